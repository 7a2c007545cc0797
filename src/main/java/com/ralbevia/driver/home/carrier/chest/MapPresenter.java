/*
 * Presenter for MapView that adds no behaviour to MvpBasePresenter.
 */
package com.ralbevia.driver.home.carrier.chest;

import com.melvolio.flroid.mvp.MvpBasePresenter;

public class MapPresenter extends MvpBasePresenter<MapView>{
}
