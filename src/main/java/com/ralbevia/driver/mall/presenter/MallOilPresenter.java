/*
 * Drives the oil-card recharge screen. It loads the oil product detail, the default card and the
 * user account, then places a recharge order and requests a pre-payment whose pay info goes to the
 * view's zfbPay or wxPay. Each step is a separate Retrofit call whose callback pushes data into
 * MallOilView and hides loading. The presenter holds no state, so it does not enforce any order
 * between these steps.
 */
package com.ralbevia.driver.mall.presenter;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.mall.mvpview.MallOilView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdInBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdOutBean;
import com.ralbevia.driver.model.bean.DefaultOilCardOutBean;
import com.ralbevia.driver.model.bean.GetProductDetailInBean;
import com.ralbevia.driver.model.bean.GetProductDetailOutBean;
import com.ralbevia.driver.model.bean.GetUserAccountInBean;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.model.bean.RechargeInBean;
import com.ralbevia.driver.model.bean.RechargeOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;
import com.orhanobut.logger.Logger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Presenter for oil-card recharge. The order and payment callbacks call getView() without a null
 * check, so they depend on the view still being attached when the reply arrives.
 */
public class MallOilPresenter extends MvpBasePresenter<MallOilView> {

    //获取商品图片
    public String getImg(String id) {
        return RalbeviaApi.getImg(id);
    }

    //获取商品详情
    public void getProductDetail(final int productId) {
        GetProductDetailInBean in = new GetProductDetailInBean();
        in.productId = productId;
        // Calls the view without a null check, so getProductDetail may only be called while a view
        // is attached.
        getView().showLoading("获取商品详情...");
        RalbeviaApi.getRalbeviaGoodsServiceApi().getOilProductDetail(in, new Callback<GetProductDetailOutBean>() {
            @Override
            public void success(GetProductDetailOutBean o, Response response) {
                if (getView() == null) {
                    return;
                }
                // On success the data is set before loading is hidden; a reply without the success
                // flag shows the server's code and message instead.
                if (o.success) {
                    getView().setData(o.result);
                    getView().hideLoading();

                } else {
                    getView().hideLoading();
                    getView().showError(o.errorCode, o.message);

                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                    if (error.toString().contains("retrofit.RetrofitError")) {
                        getView().showError("网络不给力，请稍后重试");
                    }
                }

            }
        });
    }

    //获取默认油卡
    public void getDefaultCard() {
        // No loading is shown here, but any successful reply hides it; a reply without the success
        // flag shows no error.
        RalbeviaApi.getRalbeviaGoodsServiceApi().getDefault(new Callback<DefaultOilCardOutBean>() {
            @Override
            public void success(DefaultOilCardOutBean defaultOilCardOutBean, Response response) {
                if (getView() == null) {
                    return;
                }
               if(defaultOilCardOutBean.success){
                  getView().setCardNumData(defaultOilCardOutBean);
                   getView().hideLoading();

               }else{
                   getView().hideLoading();
               }
            }

            // Failures are ignored: no message is shown and loading is left as it is.
            @Override
            public void failure(RetrofitError error) {
            }
        });
    }


    //查询用户账户
    public void getUserAccount() {
        GetUserAccountInBean in = new GetUserAccountInBean();
        // The account is looked up for the stored user id with the fixed role type app_user.
        in.userId = Config.getUserid();
        in.roleType = "app_user";
        RalbeviaApi.getRalbeviaUserAccountServiceApi().getUserAccount(in, new Callback<GetUserAccountOutBean>() {
            @Override
            public void success(GetUserAccountOutBean o, Response response) {
                Logger.e(o.toString());
                if (getView() == null) {
                    return;
                }
                if (o.success) {
                    getView().setUserAccount(o);
                    getView().hideLoading();


                } else {
                    getView().hideLoading();
                    getView().showError(o.errorCode, o.message);

                }
            }
            @Override
            public void failure(RetrofitError error) {
                // Unlike the other failure handlers, this one shows the network message for every
                // failure without checking the error text.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError("网络不给力，请稍后重试");
                }
            }

        });

    }

    //充值下单接口
    public  void  recharge(RechargeInBean in){

        RalbeviaApi.getRalbeviaGoodsServiceApi().recharge(in, new Callback<RechargeOutBean>() {
            @Override
            public void success(RechargeOutBean o, Response response) {
                Logger.e(o.toString());
                // A successful order is passed whole to setPayOrder, and loading is not hidden on
                // this path.
                if (o.success) {
                     getView().setPayOrder(o);

                } else {
                    getView().hideLoading();
                    getView().showError(o.errorCode, o.message);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                    // A failure only hides loading; no message is shown.
                    getView().hideLoading();
            }
        });
    }


    /**
     * 支付宝预支付
     */
    public void createShopZfbPay(CreateShopPayByThirdInBean in) {
        RalbeviaApi.getRalbeviaUserAccountServiceApi().createShopZfbPay(in, new Callback<CreateShopPayByThirdOutBean>() {
            @Override
            public void success(CreateShopPayByThirdOutBean o, Response response) {
                Logger.e(o.toString());
                if (o.success) {
                    // Only result.payInfo reaches the view; a reply without the success flag shows
                    // just the message, without the error code.
                    String payInfo = o.result.payInfo;
                    getView().zfbPay(payInfo);
                } else {
                    getView().showError(o.message);
                }

                // Runs after either branch, so loading is hidden whatever the success flag says.
                getView().hideLoading();

            }

            // Shows the raw error text instead of the generic network message, and hides
            // loading.
            @Override
            public void failure(RetrofitError error) {
                getView().hideLoading();
                getView().showError(error.toString());
            }
        });
    }

    /**
     * 微信预支付
     */
    public void createShopWxPay(CreateShopPayByThirdInBean in) {
        // Same flow as createShopZfbPay but against the createShopWxPay endpoint, with the pay
        // info going to wxPay.
        RalbeviaApi.getRalbeviaUserAccountServiceApi().createShopWxPay(in, new Callback<CreateShopPayByThirdOutBean>() {
            @Override
            public void success(CreateShopPayByThirdOutBean o, Response response) {
                Logger.e(o.toString());
                if (o.success) {
                    String payInfo = o.result.payInfo;
                    getView().wxPay(payInfo);
                } else {
                    getView().showError(o.message);
                }

                getView().hideLoading();

            }

            @Override
            public void failure(RetrofitError error) {
                getView().hideLoading();
                getView().showError(error.toString());
            }
        });

    }


}
