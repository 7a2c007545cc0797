/*
 * Marker view contract for the carrier home screen; adds nothing to MvpView.
 */
package com.ralbevia.driver.home.carrier;

import com.melvolio.flroid.mvp.MvpView;

public interface CarrierHomeView extends MvpView {
}
