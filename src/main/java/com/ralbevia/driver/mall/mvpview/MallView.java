/*
 * View contract for the mall home, receiving goods ids and hot goods as raw JSON.
 */
package com.ralbevia.driver.mall.mvpview;

import com.melvolio.flroid.mvp.MvpView;

import org.json.JSONObject;

public interface MallView extends MvpView {
    void setGoodsId(JSONObject goodsId);

    void setHotGoodsData(JSONObject hotGoodsData);

}
