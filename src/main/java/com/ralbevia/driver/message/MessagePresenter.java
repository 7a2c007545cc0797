/*
 * Presenter for MessageFragment, adding nothing to its MvpBasePresenter base.
 */
package com.ralbevia.driver.message;

import com.melvolio.flroid.mvp.MvpBasePresenter;

public class MessagePresenter extends MvpBasePresenter<MessageView> {


}
