/*
 * Sends ratings for a waybill to the server in two directions: commentConsignor rates the
 * consignor and CommentCarrier rates the carrier. Each method copies its string arguments into a
 * request bean, shows a loading indicator and posts through the shared service API. A reply with
 * success set shows the message and closes the screen. A reply without it shows the message and
 * keeps the screen open, and a transport failure only hides the indicator.
 */
package com.ralbevia.driver.home.myWaybill.presenter;

import com.ralbevia.driver.home.myWaybill.mvpview.CommentView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierCommentConsignorInBean;
import com.ralbevia.driver.model.bean.CarrierCommentConsignorOutBean;
import com.ralbevia.driver.model.bean.CommentInBean;
import com.ralbevia.driver.model.bean.CommentOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentPresenter extends MvpBasePresenter<CommentView> {

    /**
     * Scores arrive as strings and are copied unchanged into the bean; nothing here checks their
     * range or whether they are empty.
     */
    public void commentConsignor(String waybill_id,String cargo_authenticity
            ,String freight_settlement
            ,String service_attitude
            ,String consignor_content)
    {
        CarrierCommentConsignorInBean in=new CarrierCommentConsignorInBean();
        in.waybillId=waybill_id;
        in.cargoAuthenticity=cargo_authenticity;
        in.freightSettlement=freight_settlement;
        in.serviceAttitude=service_attitude;
        in.consignorContent=consignor_content;
        if (getView() != null) {
            getView().showLoading("加载数据中");
        }
        RalbeviaApi.getRalbeviaServiceApi().carrierCommentConsignor(in, new Callback<CarrierCommentConsignorOutBean>() {
            @Override
            public void success(CarrierCommentConsignorOutBean out, Response response) {
                // The screen closes only when success is set; a reply with success false hides the
                // loading indicator and shows the server message.
                if(out.success) {

                    if (getView() != null) {
                        getView().hideLoading();
                        getView().success(out.message);
                        // The message is shown before finishing, so the view gets the text before
                        // it is closed.
                        getView().finishActivity();
                    }
                } else if (getView() != null) {
                    getView().hideLoading();
                    getView().success(out.message);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if(getView()!=null)
                {
                    getView().hideLoading();

                }

            }
        });
    }

    /**
     * The bean fields are named for the carrier side, and the text passed as consignor_content is
     * sent as carrierContent.
     */
    public void CommentCarrier(String waybill_id
            ,String cargo_safety
            ,String transport_timelinses
            ,String service_attitude
            ,String consignor_content)
    {
        CommentInBean in=new CommentInBean();
        in.waybillId=waybill_id;
        in.cargoSafety=cargo_safety;
        in.transportTimeliness =transport_timelinses;
        in.serviceAttitude =service_attitude;
        in.carrierContent =consignor_content;
        if (getView() != null) {
            getView().showLoading("加载数据中");
        }
        // Uses the consignor-to-carrier endpoint, which is separate from the carrier-to-consignor
        // one above.
        RalbeviaApi.getRalbeviaServiceApi().consignorCommentCarrier (in, new Callback<CommentOutBean>() {
            @Override
            public void success(CommentOutBean out, Response response) {
                if(out.success)
                {

                    if(getView()!=null)
                    {
                        getView().hideLoading();
                        getView().success(out.message);
                        getView().finishActivity() ;

                    }
                }
                else if(getView()!=null)
                {
                    getView().hideLoading();
                    // The view's success method also displays the server message when success is
                    // false, so one view method shows both outcomes.
                    getView().success(out.message);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // No message is shown and finishActivity is not called; the view only loses its
                // loading indicator.
                if(getView()!=null)
                {
                    getView().hideLoading();

                }

            }
        });
    }
}
