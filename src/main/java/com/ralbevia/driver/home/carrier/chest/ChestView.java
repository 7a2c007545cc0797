/*
 * View contract for ChestActivity that adds nothing to MvpView.
 */
package com.ralbevia.driver.home.carrier.chest;

import com.melvolio.flroid.mvp.MvpView;

public interface ChestView extends MvpView {
}
