/*
 * View contract that ScoreActivity implements; it declares nothing beyond MvpView.
 */
package com.ralbevia.driver.me.score;

import com.melvolio.flroid.mvp.MvpView;

public interface ScoreView extends MvpView {

}
