/*
 * Declares no methods of its own; the presenter relies only on MvpView's members.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.melvolio.flroid.mvp.MvpView;

public interface CargoDetailsView extends MvpView {
}
