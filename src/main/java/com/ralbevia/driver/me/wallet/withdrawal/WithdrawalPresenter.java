package com.ralbevia.driver.me.wallet.withdrawal;

import com.melvolio.flroid.mvp.MvpBasePresenter;

public class WithdrawalPresenter extends MvpBasePresenter<WithdrawalView> {

    /**
     * All withdrawal inputs, including the amount, arrive as strings.
     */
    void withdrawal(String money, String account, String name, String password, String type) {
    }
}
