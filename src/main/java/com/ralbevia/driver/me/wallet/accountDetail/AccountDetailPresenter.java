/*
 * Presenter for the account detail screen; it adds no behaviour of its own.
 */
package com.ralbevia.driver.me.wallet.accountDetail;

import com.melvolio.flroid.mvp.MvpBasePresenter;

public class AccountDetailPresenter extends MvpBasePresenter<AccountDetailView> {
}
