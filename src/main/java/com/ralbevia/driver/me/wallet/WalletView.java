/*
 * The view contract for WalletPresenter; it declares nothing beyond MvpView.
 */
package com.ralbevia.driver.me.wallet;

import com.melvolio.flroid.mvp.MvpView;

public interface WalletView extends MvpView {
}
