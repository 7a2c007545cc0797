/*
 * Presenter for ScoreView; it adds nothing beyond MvpBasePresenter.
 */
package com.ralbevia.driver.me.score;

import com.melvolio.flroid.mvp.MvpBasePresenter;

public class ScorePresenter extends MvpBasePresenter<ScoreView> {

}
