/*
 * Requests the evaluations of one product from the goods service and forwards them to
 * EvaluationView. A loading indicator is shown before the request and hidden in every outcome. On
 * success the view receives the list and then its size. A rejected reply shows the server's error
 * code and message, while a transport failure only hides the indicator.
 */
package com.ralbevia.driver.mall.goodsDetails.productAndEvaluation;

import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetGoodsEvaluationInBean;
import com.ralbevia.driver.model.bean.GetGoodsEvaluationOutBean;
import com.melvolio.flroid.mvp.MvpBasePresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EvaluationPresenter extends MvpBasePresenter<EvaluationView> {


    /**
     * page and size are assigned only here, so every request asks for page 0 with 15 items.
     */
    private int page =0;
    private int size=15;
    public void getGoodsEvaluation(int productId) {

        final GetGoodsEvaluationInBean inBean = new GetGoodsEvaluationInBean();
        inBean.productId = productId;
        inBean.page = page;
        inBean.size = size;

        if(getView() != null){
            getView().showLoading("获取商品评价");
        }
        RalbeviaApi.getRalbeviaGoodsServiceApi().getGoodsEvaluation(inBean, new Callback<GetGoodsEvaluationOutBean>() {
            @Override
            public void success(GetGoodsEvaluationOutBean getGoodsEvaluationOutBean, Response response) {
                if (getGoodsEvaluationOutBean.success) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().setevaluationInfo(getGoodsEvaluationOutBean.result.geList);
                        getView().setNoDate(getGoodsEvaluationOutBean.result.geList.size());
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showError(getGoodsEvaluationOutBean.errorCode, getGoodsEvaluationOutBean.message);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
