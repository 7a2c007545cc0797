package com.melvolio.flroid.mvp;

import android.content.Context;

/**
 * What a presenter may ask of its screen. MvpActivity and MvpFragment implement all of it, so a
 * screen only adds the methods of its own view interface.
 */
public interface MvpView {

    /**
     * Shows a blocking progress dialog with msg until hideLoading.
     */
    void showLoading(String msg);

    void hideLoading();

    void showError(String msg);

    /**
     * code is the server's error code (or the error text when the request failed); only msg is
     * shown.
     */
    void showError(String code, String msg);

    void success(String msg);

    Context getContext();
}
