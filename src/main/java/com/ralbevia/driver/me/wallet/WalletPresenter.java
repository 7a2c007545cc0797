/*
 * A presenter typed to WalletView that adds no behaviour of its own.
 */
package com.ralbevia.driver.me.wallet;

import com.melvolio.flroid.mvp.MvpBasePresenter;

public class WalletPresenter extends MvpBasePresenter<WalletView> {
}
