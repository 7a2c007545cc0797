/*
 * Marks the settings screen as an MVP view; it declares no methods.
 */
package com.ralbevia.driver.me.setting;

import com.melvolio.flroid.mvp.MvpView;

public interface SettingView extends MvpView {
}
