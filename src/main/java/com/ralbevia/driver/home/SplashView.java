/*
 * Marker view type for SplashPresenter; it adds nothing to MvpView.
 */
package com.ralbevia.driver.home;

import com.melvolio.flroid.mvp.MvpView;

public interface SplashView extends MvpView {
}
