/*
 * Empty view contract used by the address add and edit presenter.
 */
package com.ralbevia.driver.mall.mvpview;

import com.melvolio.flroid.mvp.MvpView;

public interface AddAdressView extends MvpView {
}
