/*
 * Adds no methods to MvpView, so the presenter calls only MvpView's methods.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import com.melvolio.flroid.mvp.MvpView;

public interface AddRouteView extends MvpView {

}
