/*
 * Presenter for the choose-car screen that adds no behavior to its base class.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import com.melvolio.flroid.mvp.MvpBasePresenter;

public class ChooseCarPresenter extends MvpBasePresenter<ChooseCarView> {

}
