/*
 * Callbacks that RefreshCargoPresenter uses to deliver uploaded picture and voice ids.
 */
package com.ralbevia.driver.home.owner.myCargo;

import com.melvolio.flroid.mvp.MvpView;

public interface RefreshCargoView extends MvpView{
    void setPicId(String path, int requestCode);
    void setVoice(String voiceId);
}
