/*
 * View contract for the add-driver screen, adding a callback for uploaded picture ids.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import com.melvolio.flroid.mvp.MvpView;

public interface AddDriverView extends MvpView{
    /**
     * 上传图片的id
     * @param picId
     */
    void setPicId(String picId,int requestCode);
}
