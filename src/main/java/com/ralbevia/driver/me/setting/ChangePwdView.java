/*
 * Marker view contract for the password change screen; it adds nothing to MvpView.
 */
package com.ralbevia.driver.me.setting;

import com.melvolio.flroid.mvp.MvpView;

public interface ChangePwdView extends MvpView {
}
