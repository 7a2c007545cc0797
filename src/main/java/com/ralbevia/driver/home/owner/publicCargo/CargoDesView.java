/*
 * Declares an empty MvpView subtype that CargoDesPresenter is typed on.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import com.melvolio.flroid.mvp.MvpView;

public interface CargoDesView extends MvpView {
}
