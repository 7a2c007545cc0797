/*
 * Declares an empty presenter typed on CargoDesView through MvpBasePresenter.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import com.melvolio.flroid.mvp.MvpBasePresenter;

public class CargoDesPresenter extends MvpBasePresenter<CargoDesView> {
}
