/*
 * Declares the account endpoints as a Retrofit interface. Each method posts its in bean as the
 * request body to the path on its annotation and returns at once. The parsed out bean, or the
 * failure, reaches the callback later. Topup's result is an order serial string, and withdrawal's
 * result reuses getUserAccount's result type.
 */
package com.ralbevia.driver.model.api;

import com.ralbevia.driver.model.bean.BillListInBean;
import com.ralbevia.driver.model.bean.BillListOutBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdInBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdOutBean;
import com.ralbevia.driver.model.bean.GetUserAccountInBean;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.model.bean.TopupInBean;
import com.ralbevia.driver.model.bean.TopupOutBean;
import com.ralbevia.driver.model.bean.WithdrawalInBean;
import com.ralbevia.driver.model.bean.WithdrawalOutBean;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * The points account service, posted under /account/: the account with its bills, its top-ups
 * and withdrawals, and payments of mall orders.
 */
public interface RalbeviaUserAccountService {

    /**
     * Shares its request and response types with createShopZfbPay; only the posted path differs.
     */
    @POST("/account/createShopWxPay")
    void createShopWxPay(@Body CreateShopPayByThirdInBean in,
            Callback<CreateShopPayByThirdOutBean> callback);

    @POST("/account/createShopZfbPay")
    void createShopZfbPay(@Body CreateShopPayByThirdInBean in,
            Callback<CreateShopPayByThirdOutBean> callback);

    @POST("/account/getBillList")
    void getBillList(@Body BillListInBean in, Callback<BillListOutBean> callback);

    @POST("/account/getUserAccount")
    void getUserAccount(@Body GetUserAccountInBean in, Callback<GetUserAccountOutBean> callback);

    @POST("/account/topup")
    void topup(@Body TopupInBean in, Callback<TopupOutBean> callback);

    /**
     * The callback's bean carries the account that is left after the withdrawal.
     */
    @POST("/account/withdrawal")
    void withdrawal(@Body WithdrawalInBean in, Callback<WithdrawalOutBean> callback);
}
