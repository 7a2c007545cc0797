/*
 * Callbacks the upload presenter uses to hand server-issued picture and voice ids back to the
 * screen.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import com.melvolio.flroid.mvp.MvpView;

public interface EditCargoTemView extends MvpView {
    /**
     * 设置图片返回的Id
     * */
    void setPicId(String id,int requestCode);
    /**
     * 设置语音返回的Id
     * */
    void setVoice(String id);
}
