/*
 * Empty view contract for the goods colour selection presenter.
 */
package com.ralbevia.driver.mall.goodsDetails.selectColor;

import com.melvolio.flroid.mvp.MvpView;

public interface SelectGoodsColorView extends MvpView {
}
