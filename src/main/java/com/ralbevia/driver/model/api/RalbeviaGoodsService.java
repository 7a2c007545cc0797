/*
 * Declares the mall-side client calls as a Retrofit 1 interface, which a RestAdapter turns into a
 * working client. Each method POSTs its request bean to its route, with the adapter's converter
 * turning the bean into the body, and then passes the parsed reply bean or a RetrofitError to the
 * given Callback. Every method returns void and takes a Callback last, so Retrofit runs the call
 * asynchronously and results exist only inside the callback, never after the call returns. Several
 * methods share a name and differ only in their bean type, and that type alone picks the route.
 * Some beans serve two routes, so a field added for one call is also sent by the other.
 */
package com.ralbevia.driver.model.api;

import com.ralbevia.driver.model.bean.AdListOutBean;
import com.ralbevia.driver.model.bean.AddShipAddressInBean;
import com.ralbevia.driver.model.bean.AddShipAddressOutBean;
import com.ralbevia.driver.model.bean.AddToCartInBean;
import com.ralbevia.driver.model.bean.AddToCartOutBean;
import com.ralbevia.driver.model.bean.CountOrdersShipCostOutBean;
import com.ralbevia.driver.model.bean.CountShipCostInBean;
import com.ralbevia.driver.model.bean.CountShipCostOutBean;
import com.ralbevia.driver.model.bean.DefaultOilCardOutBean;
import com.ralbevia.driver.model.bean.DelFromCartInBean;
import com.ralbevia.driver.model.bean.DelFromCartOutBean;
import com.ralbevia.driver.model.bean.DeleteAddresOutBean;
import com.ralbevia.driver.model.bean.DeleteAddressInBean;
import com.ralbevia.driver.model.bean.DeleteInBean;
import com.ralbevia.driver.model.bean.DeleteOilCardInBean;
import com.ralbevia.driver.model.bean.DeleteOilCardOutBean;
import com.ralbevia.driver.model.bean.DeleteOutBean;
import com.ralbevia.driver.model.bean.DetailInBean;
import com.ralbevia.driver.model.bean.DetailOutBean;
import com.ralbevia.driver.model.bean.EvaluateOrderInBean;
import com.ralbevia.driver.model.bean.EvaluateOrderOutBean;
import com.ralbevia.driver.model.bean.ExchangeApplyInBean;
import com.ralbevia.driver.model.bean.ExchangeApplyOutBean;
import com.ralbevia.driver.model.bean.ExchangeMailSubmitInBean;
import com.ralbevia.driver.model.bean.ExchangeMailSubmitOutBean;
import com.ralbevia.driver.model.bean.ExchangeSubmitInBean;
import com.ralbevia.driver.model.bean.ExchangeSubmitOutBean;
import com.ralbevia.driver.model.bean.GetCartGoodsListInBean;
import com.ralbevia.driver.model.bean.GetCartGoodsListOutBean;
import com.ralbevia.driver.model.bean.GetExchangeInBean;
import com.ralbevia.driver.model.bean.GetExchangeOutBean;
import com.ralbevia.driver.model.bean.GetGoodsEvaluationInBean;
import com.ralbevia.driver.model.bean.GetGoodsEvaluationOutBean;
import com.ralbevia.driver.model.bean.GetOilCardListInBean;
import com.ralbevia.driver.model.bean.GetOilCardListOutBean;
import com.ralbevia.driver.model.bean.GetProductDetailInBean;
import com.ralbevia.driver.model.bean.GetProductDetailOutBean;
import com.ralbevia.driver.model.bean.GetShipAddressListInBean;
import com.ralbevia.driver.model.bean.GetShipAddressListOutBean;
import com.ralbevia.driver.model.bean.GetShopAddressInBean;
import com.ralbevia.driver.model.bean.GetShopAddressOutBean;
import com.ralbevia.driver.model.bean.GoddscountInBean;
import com.ralbevia.driver.model.bean.GoddscountOutBean;
import com.ralbevia.driver.model.bean.HotGoodsOutBean;
import com.ralbevia.driver.model.bean.MallIndexOutBean;
import com.ralbevia.driver.model.bean.MallOrderInBean;
import com.ralbevia.driver.model.bean.MallOrderOutBean;
import com.ralbevia.driver.model.bean.OrderCancelInBean;
import com.ralbevia.driver.model.bean.OrderCancelOutBean;
import com.ralbevia.driver.model.bean.RechargeInBean;
import com.ralbevia.driver.model.bean.RechargeOutBean;
import com.ralbevia.driver.model.bean.SaveOilCardOutBean;
import com.ralbevia.driver.model.bean.SearchGoodsInBean;
import com.ralbevia.driver.model.bean.ShopcountInBean;
import com.ralbevia.driver.model.bean.ShopcountOutBean;
import com.ralbevia.driver.model.bean.SubmitOrderInBean;
import com.ralbevia.driver.model.bean.SubmitOrderOutBean;
import com.ralbevia.driver.model.bean.SubmitOrdersInBean;
import com.ralbevia.driver.model.bean.SubmitOrdersOutBean;
import com.ralbevia.driver.model.bean.UpdateDefaultInBean;
import com.ralbevia.driver.model.bean.UpdateDefaultOilInBean;
import com.ralbevia.driver.model.bean.UpdateDefaultOilOutBean;
import com.ralbevia.driver.model.bean.UpdateDefaultOutBean;
import com.ralbevia.driver.model.bean.UpdateOilCardInBean;
import com.ralbevia.driver.model.bean.UpdateOilCardOutBean;
import com.ralbevia.driver.model.bean.UpdateShipAddressOutBean;
import com.ralbevia.driver.model.bean.confirmReceivedInBean;
import com.ralbevia.driver.model.bean.confirmReceivedOutBean;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * The mall service, posted under /goods/: goods, cart, orders, returns, ship addresses and oil
 * cards. Names the mall uses twice get a segment naming their resource: /goods/address/,
 * /goods/oilcard/, /goods/cart/count and /goods/order/delete.
 */
public interface RalbeviaGoodsService {

    /**
     * Takes the same AddShipAddressInBean as update, which posts to /goods/update, so one filled
     * bean can create an address here or edit one there; only the route and the reply type tell
     * the two calls apart.
     */
    @POST("/goods/add")
    void add(@Body AddShipAddressInBean in, Callback<AddShipAddressOutBean> callback);

    @POST("/goods/addToCart")
    void addToCart(@Body AddToCartInBean in, Callback<AddToCartOutBean> callback);

    @POST("/goods/confirmReceived")
    void confirmReceived(@Body confirmReceivedInBean in, Callback<confirmReceivedOutBean> callback);

    /**
     * count is overloaded, and the compiler picks the overload from the static type of the bean:
     * count(new GoddscountInBean(), cb) posts here, while count(new ShopcountInBean(), cb) posts
     * to /goods/cart/count.
     */
    @POST("/goods/count")
    void count(@Body GoddscountInBean in, Callback<GoddscountOutBean> callback);

    @POST("/goods/cart/count")
    void count(@Body ShopcountInBean in, Callback<ShopcountOutBean> callback);

    @POST("/goods/countHostShipCost")
    void countHostShipCost(@Body CountHostShipCostInBean in,
            Callback<CountHostShipCostOutBean> callback);

    /**
     * Sends the same CountShipCostInBean as countShipCost but parses the reply as
     * CountOrdersShipCostOutBean, so one filled bean can go to either route, and only the method
     * called decides which reply type is expected.
     */
    @POST("/goods/countOrdersShipCost")
    void countOrdersShipCost(@Body CountShipCostInBean in,
            Callback<CountOrdersShipCostOutBean> callback);

    @POST("/goods/countShipCost")
    void countShipCost(@Body CountShipCostInBean in, Callback<CountShipCostOutBean> callback);

    /**
     * delete overloads split like count: a DeleteAddressInBean goes to /goods/address/delete and a
     * DeleteInBean to /goods/order/delete, each with its own reply type.
     */
    @POST("/goods/address/delete")
    void delete(@Body DeleteAddressInBean in, Callback<DeleteAddresOutBean> callback);

    @POST("/goods/order/delete")
    void delete(@Body DeleteInBean in, Callback<DeleteOutBean> callback);

    @POST("/goods/deleteOilCard")
    void deleteOilCard(@Body DeleteOilCardInBean in, Callback<DeleteOilCardOutBean> callback);

    @POST("/goods/delFromCart")
    void delFromCart(@Body DelFromCartInBean in, Callback<DelFromCartOutBean> callback);

    @POST("/goods/detail")
    void detail(@Body DetailInBean in, Callback<DetailOutBean> callback);

    @POST("/goods/evaluateOrder")
    void evaluateOrder(@Body EvaluateOrderInBean in, Callback<EvaluateOrderOutBean> callback);

    @POST("/goods/exchangeApply")
    void exchangeApply(@Body ExchangeApplyInBean in, Callback<ExchangeApplyOutBean> callback);

    @POST("/goods/exchangeMailSubmit")
    void exchangeMailSubmit(@Body ExchangeMailSubmitInBean in,
            Callback<ExchangeMailSubmitOutBean> callback);

    @POST("/goods/exchangeSubmit")
    void exchangeSubmit(@Body ExchangeSubmitInBean in, Callback<ExchangeSubmitOutBean> callback);

    @POST("/goods/getAdList")
    void getAdList(Callback<AdListOutBean> callback);

    @POST("/goods/getCartGoodsList")
    void getCartGoodsList(@Body GetCartGoodsListInBean in,
            Callback<GetCartGoodsListOutBean> callback);

    /**
     * Of the two getDefault overloads only this one takes no bean, so getDefault(cb) reaches
     * /goods/oilcard/getDefault and getDefault(bean, cb) reaches /goods/address/getDefault.
     */
    @POST("/goods/oilcard/getDefault")
    void getDefault(Callback<DefaultOilCardOutBean> callback);

    @POST("/goods/address/getDefault")
    void getDefault(@Body GetShopAddressInBean in, Callback<GetShopAddressOutBean> callback);

    /**
     * Retrofit sends the path exactly as written, upper-case G included, so the route string has
     * to match the server's character for character.
     */
    @POST("/goods/GetExchange")
    void GetExchange(@Body GetExchangeInBean in, Callback<GetExchangeOutBean> callback);

    @POST("/goods/getGoodsEvaluation")
    void getGoodsEvaluation(@Body GetGoodsEvaluationInBean in,
            Callback<GetGoodsEvaluationOutBean> callback);

    @POST("/goods/getHotGoodsList")
    void getHotGoodsList(Callback<HotGoodsOutBean> callback);

    @POST("/goods/getIndex")
    void getIndex(Callback<MallIndexOutBean> callback);

    @POST("/goods/getOilCardList")
    void getOilCardList(@Body GetOilCardListInBean in, Callback<GetOilCardListOutBean> callback);

    /**
     * getOilProductDetail and getProductDetail take and return the same bean types, so the route
     * is the only thing that separates the two lookups, and both replies are parsed the same way.
     */
    @POST("/goods/getOilProductDetail")
    void getOilProductDetail(@Body GetProductDetailInBean in,
            Callback<GetProductDetailOutBean> callback);

    @POST("/goods/getProductDetail")
    void getProductDetail(@Body GetProductDetailInBean in,
            Callback<GetProductDetailOutBean> callback);

    @POST("/goods/getShipAddressList")
    void getShipAddressList(@Body GetShipAddressListInBean in,
            Callback<GetShipAddressListOutBean> callback);

    @POST("/goods/orderCancel")
    void orderCancel(@Body OrderCancelInBean in, Callback<OrderCancelOutBean> callback);

    @POST("/goods/orderList")
    void orderList(@Body MallOrderInBean in, Callback<MallOrderOutBean> callback);

    @POST("/goods/recharge")
    void recharge(@Body RechargeInBean in, Callback<RechargeOutBean> callback);

    /**
     * saveOilCard and updateOilCard both send UpdateOilCardInBean; the route decides which action
     * runs, and each call has its own reply type.
     */
    @POST("/goods/saveOilCard")
    void saveOilCard(@Body UpdateOilCardInBean in, Callback<SaveOilCardOutBean> callback);

    /**
     * Reuses HotGoodsOutBean, the reply type of getHotGoodsList, so a search reply has the same
     * shape as the hot goods list and can go through the same handling.
     */
    @POST("/goods/searchGoodsList")
    void searchGoodsList(@Body SearchGoodsInBean in, Callback<HotGoodsOutBean> callback);

    /**
     * submitOrder and submitOrders differ by one letter in both method and path but use separate
     * beans, so calling the wrong one sends a different body shape.
     */
    @POST("/goods/submitOrder")
    void submitOrder(@Body SubmitOrderInBean in, Callback<SubmitOrderOutBean> callback);

    @POST("/goods/submitOrders")
    void submitOrders(@Body SubmitOrdersInBean in, Callback<SubmitOrdersOutBean> callback);

    @POST("/goods/update")
    void update(@Body AddShipAddressInBean in, Callback<UpdateShipAddressOutBean> callback);

    /**
     * updateDefault overloads split like count: an UpdateDefaultInBean goes to the address route
     * and an UpdateDefaultOilInBean to the oil-card route.
     */
    @POST("/goods/address/updateDefault")
    void updateDefault(@Body UpdateDefaultInBean in, Callback<UpdateDefaultOutBean> callback);

    @POST("/goods/oilcard/updateDefault")
    void updateDefault(@Body UpdateDefaultOilInBean in, Callback<UpdateDefaultOilOutBean> callback);

    @POST("/goods/updateOilCard")
    void updateOilCard(@Body UpdateOilCardInBean in, Callback<UpdateOilCardOutBean> callback);
}
