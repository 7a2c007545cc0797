package com.melvolio.flroid.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

/**
 * Base of the MVP screens. onCreate makes the presenter through createPresenter and attaches this
 * screen as its view, so a subclass may use presenter once super.onCreate has returned; onDestroy
 * detaches it. Gives the MvpView methods the screens share: a plain progress dialog for loading,
 * and toasts for errors and successes.
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpBasePresenter<V>> extends FragmentActivity
        implements MvpView {

    protected P presenter;
    /**
     * This screen, set in onCreate.
     */
    protected Activity activity;

    private ProgressDialog progressDialog;

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        presenter = createPresenter();
        presenter.attachView(getMvpView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        presenter.detachView();
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * This screen as the presenter's view type.
     */
    @SuppressWarnings("unchecked")
    public V getMvpView() {
        return (V) this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String code, String msg) {
        showError(msg);
    }

    /**
     * Shows msg; subclasses call this first and then act on the exact text.
     */
    @Override
    public void success(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
