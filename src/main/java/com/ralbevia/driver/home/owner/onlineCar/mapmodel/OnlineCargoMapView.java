package com.ralbevia.driver.home.owner.onlineCar.mapmodel;

import com.melvolio.flroid.mvp.MvpView;

/**
 * Marker type for this screen. It adds nothing beyond MvpView.
 */
public interface OnlineCargoMapView extends MvpView {
}
