/*
 * View contract for ReviewPresenter, receiving uploaded picture IDs with request codes.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.melvolio.flroid.mvp.MvpView;

public interface ReviewView extends MvpView {
	void setPicId(String id, int requestCode);

}
