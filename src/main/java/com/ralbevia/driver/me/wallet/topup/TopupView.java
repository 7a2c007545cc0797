/*
 * Callback through which the top-up presenter hands a created order to payment.
 */
package com.ralbevia.driver.me.wallet.topup;

import com.melvolio.flroid.mvp.MvpView;

public interface TopupView extends MvpView {
    void setPay(String product, String productDes, String amount, String serialNum);

}
