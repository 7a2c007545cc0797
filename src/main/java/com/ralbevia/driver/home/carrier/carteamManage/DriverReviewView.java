/*
 * View contract that receives an uploaded picture id with its request code.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.melvolio.flroid.mvp.MvpView;

public interface DriverReviewView extends MvpView {
	void setPicId(String picid, int requestCode);
}
