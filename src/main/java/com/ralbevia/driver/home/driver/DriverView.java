/*
 * View contract letting DriverPresenter ask the fragment to relaunch the app.
 */
package com.ralbevia.driver.home.driver;

import com.melvolio.flroid.mvp.MvpView;

public interface DriverView extends MvpView {
  void restartApp(boolean success);
}
