/*
 * View contract for MessageFragment, adding no methods to MvpView.
 */
package com.ralbevia.driver.message;

import com.melvolio.flroid.mvp.MvpView;

public interface MessageView extends MvpView {
}
