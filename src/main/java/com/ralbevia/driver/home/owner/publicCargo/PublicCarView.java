/*
 * Callbacks the cargo presenter uses to hand back uploaded image and voice ids.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import com.melvolio.flroid.mvp.MvpView;

public interface PublicCarView extends MvpView {
    void setPicId(String path, int key);
    void setVoice(String path);

}
