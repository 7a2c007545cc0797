/*
 * Callbacks the refund presenter needs beyond MvpView: quoted refund, mailing result, submission
 * result.
 */
package com.ralbevia.driver.mall.RequestRefund;

import com.melvolio.flroid.mvp.MvpView;

public interface RequestRefundView extends MvpView {
    void setRefundMoney(double money,int refundIntegral,int exchangeId);
    void submitSuccess(boolean success);
    void isToFinish(boolean isFinish);
}
