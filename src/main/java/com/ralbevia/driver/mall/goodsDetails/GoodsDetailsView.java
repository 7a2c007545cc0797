/*
 * Defines the calls GoodsDetailsPresenter makes on its view: the product detail fields, the error
 * code of a rejected detail request, and the computed shipping cost.
 */
package com.ralbevia.driver.mall.goodsDetails;

import com.ralbevia.driver.model.bean.GetProductDetailOutBean;
import com.melvolio.flroid.mvp.MvpView;

import java.util.List;

public interface GoodsDetailsView extends MvpView {
    void setGoodsInfo(String thumb
            , String jsonString
            , String productPrice
            , String shopName
            , String shopPhone
            , String specJson
            , String NameValuejson
            , List<GetProductDetailOutBean.ResultEntity.GoodsListEntity> goodsList
            , String mobileDesc
            , String imgJson
            , String takeaway
            , String regionId);
    void isHaveGoods(String noHaveGoods);

    /**
     * Despite its name, the second argument receives the presenter's "province city" label, or
     * null when no location is known.
     */
    void setShipCost(double result, String regionId);
}
