/*
 * Presenter for ChestView, adding no behaviour to MvpBasePresenter. ChestActivity creates it.
 */
package com.ralbevia.driver.home.carrier.chest;

import com.melvolio.flroid.mvp.MvpBasePresenter;

public class ChestPresenter extends MvpBasePresenter<ChestView> {

}
