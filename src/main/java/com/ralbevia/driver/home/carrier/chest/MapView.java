/*
 * View contract used by MapPresenter that adds nothing to MvpView.
 */
package com.ralbevia.driver.home.carrier.chest;

import com.melvolio.flroid.mvp.MvpView;

public interface MapView extends MvpView{
}
