package com.ralbevia.driver.me.wallet.topup;

import com.melvolio.flroid.mvp.MvpBasePresenter;

public class TopupPresenter extends MvpBasePresenter<TopupView> {

    /**
     * TopupActivity filters out empty input before this is called, and the amount arrives as the
     * raw text.
     */
    void topup(String money){
    }
}
