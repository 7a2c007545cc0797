/*
 * Loads one product's details from the goods service and passes the fields to the attached view.
 * When the product has at least one goods entry, it then requests the shipping cost for the first
 * entry, using the device location from Config when there is one. Both requests finish in
 * asynchronous Retrofit callbacks. Each callback checks getView() for null first, because the view
 * may have been detached by the time the response arrives. If the detail request fails, the
 * loading indicator is hidden and a network message may be shown; if the shipping-cost request
 * fails, nothing happens.
 */
package com.ralbevia.driver.mall.goodsDetails;

import com.amap.api.location.AMapLocation;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.model.api.CountHostShipCostInBean;
import com.ralbevia.driver.model.api.CountHostShipCostOutBean;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetProductDetailInBean;
import com.ralbevia.driver.model.bean.GetProductDetailOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GoodsDetailsPresenter extends MvpBasePresenter<GoodsDetailsView> {

    /**
     * Resolves an image name to the string RalbeviaApi.getImg builds for it.
     */
    public String getImg(String imgname) {
        return RalbeviaApi.getImg(imgname);
    }

    public void getProductDetail(int productId) {
        GetProductDetailInBean inBean = new GetProductDetailInBean();
        inBean.productId = productId;
        RalbeviaApi.setIfToken(false);

        RalbeviaApi.getRalbeviaGoodsServiceApi().getProductDetail(inBean, new Callback<GetProductDetailOutBean>() {
            @Override
            public void success(GetProductDetailOutBean getProductDetailOutBean, Response response) {
                if (getProductDetailOutBean.success) {
                    if (getView() != null) {
                        // The arguments follow the parameter order of
                        // GoodsDetailsView.setGoodsInfo: the product name goes into the parameter
                        // the view calls jsonString, attrJson goes into NameValuejson, and the
                        // shop name, phone and regionId come from result.shop.
                        getView().setGoodsInfo(getProductDetailOutBean.result.thumb
                                , getProductDetailOutBean.result.name
                                , getProductDetailOutBean.result.priceRange
                                , getProductDetailOutBean.result.shop.shopName
                                , getProductDetailOutBean.result.shop.phoneNum
                                , getProductDetailOutBean.result.specJson
                                , getProductDetailOutBean.result.attrJson
                                , getProductDetailOutBean.result.goodsList
                                , getProductDetailOutBean.result.mobileDesc
                                , getProductDetailOutBean.result.imgJson
                                , getProductDetailOutBean.result.takeaway
                                , getProductDetailOutBean.result.shop.regionId);
                        // The shipping cost is requested only when a view is attached and the
                        // goods list is non-empty, and only for index 0. For example, a product
                        // with three goods entries is priced by the goodsId of the first one.
                        if (getProductDetailOutBean.result.goodsList.size()>0){
                        countHostShipCost(getProductDetailOutBean.result.goodsList.get(0).goodsId);

                        }
                    }
                } else {
                    // On a non-success reply, the error code and message are shown, and the same
                    // code is passed to isHaveGoods so the view can react to that specific code.
                    if (getView() != null) {
                        getView().showError(getProductDetailOutBean.errorCode, getProductDetailOutBean.message);
                        getView().isHaveGoods(getProductDetailOutBean.errorCode);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() !=null){
                    getView().hideLoading();

                    // The network message is shown only when the error's text contains
                    // "retrofit.RetrofitError"; in every other case the loading indicator is
                    // hidden without any message.
                    if (error.toString().contains("retrofit.RetrofitError")){
                        getView().showError("网络不给力，请稍后重试");
                    }
                }
            }
        });

    }

    /**
     * Builds a one-item request with quantity 1 and reports the result to setShipCost together
     * with a "province city" label. Without a location, regionId stays unset and the label passed
     * on is null. For example, a province "A" and city "B" give the label "A B".
     */
    private void countHostShipCost(int goodsId) {
        CountHostShipCostInBean inBean = new CountHostShipCostInBean();
        AMapLocation location = Config.getLocation();
        String regionName = null;
        if (location != null) {
            inBean.regionId = location.getAdCode();
            regionName = location.getProvince() + " " + location.getCity();
        }
        inBean.num = 1;
        CountHostShipCostInBean.ItemsEntity itemsEntity = new CountHostShipCostInBean.ItemsEntity();
        itemsEntity.goodsId = goodsId;
        inBean.items = new ArrayList<CountHostShipCostInBean.ItemsEntity>();
        inBean.items.add(itemsEntity);

        // regionName is assigned twice, so a final copy is needed before the anonymous callback
        // can capture it.
        final String finalStr = regionName;
        RalbeviaApi.getRalbeviaGoodsServiceApi().countHostShipCost(inBean, new Callback<CountHostShipCostOutBean>() {
            @Override
            public void success(CountHostShipCostOutBean countHostShipCostOutBean, Response response) {
                if (countHostShipCostOutBean.success && getView() != null) {
                    getView().setShipCost(countHostShipCostOutBean.result, finalStr);
                }
            }

            // On failure, setShipCost is never called, so the view keeps whatever shipping display
            // it already had.
            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });
    }

}
