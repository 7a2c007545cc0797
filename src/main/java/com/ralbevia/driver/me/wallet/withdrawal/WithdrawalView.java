/*
 * View contract for the withdrawal screen, adding nothing to MvpView.
 */
package com.ralbevia.driver.me.wallet.withdrawal;

import com.melvolio.flroid.mvp.MvpView;

public interface WithdrawalView extends MvpView{
}
