/*
 * Defines the calls EvaluationPresenter makes: the evaluation list on success, then its size so
 * the view can show an empty state at 0.
 */
package com.ralbevia.driver.mall.goodsDetails.productAndEvaluation;

import com.ralbevia.driver.model.bean.GetGoodsEvaluationOutBean;
import com.melvolio.flroid.mvp.MvpView;

import java.util.List;

public interface EvaluationView extends MvpView {
    void setevaluationInfo(List<GetGoodsEvaluationOutBean.ResultEntity.GeListEntity> geList);
    void setNoDate(int size);
}
