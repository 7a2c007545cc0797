/*
 * View interface for the choose-car screen; it declares no methods of its own.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import com.melvolio.flroid.mvp.MvpView;

public interface ChooseCarView extends MvpView {

}
