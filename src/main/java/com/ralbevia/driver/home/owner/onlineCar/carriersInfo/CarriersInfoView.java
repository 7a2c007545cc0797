/*
 * Adds to the MVP view the callback that tells the screen a carrier was added.
 */
package com.ralbevia.driver.home.owner.onlineCar.carriersInfo;

import com.melvolio.flroid.mvp.MvpView;

public interface CarriersInfoView extends MvpView {

    void viewChange(boolean isSuccess);
}
