/*
 * View contract for the driver check screen, adding nothing to MvpView.
 */
package com.ralbevia.driver.me.driverCheck;

import com.melvolio.flroid.mvp.MvpView;

public interface DriverCheckView extends MvpView {

}
