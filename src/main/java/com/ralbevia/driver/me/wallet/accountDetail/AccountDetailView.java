/*
 * View contract for the account detail screen, adding nothing to MvpView.
 */
package com.ralbevia.driver.me.wallet.accountDetail;

import com.melvolio.flroid.mvp.MvpView;

public interface AccountDetailView extends MvpView  {
}
