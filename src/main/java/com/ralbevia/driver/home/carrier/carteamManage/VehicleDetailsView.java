/*
 * Empty view contract for the vehicle detail screen, adding nothing to MvpView.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.melvolio.flroid.mvp.MvpView;

public interface VehicleDetailsView extends MvpView {
}
