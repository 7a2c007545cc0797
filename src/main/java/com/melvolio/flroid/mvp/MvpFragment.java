package com.melvolio.flroid.mvp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

/**
 * Fragment counterpart of MvpActivity. The presenter is made in onCreate; this fragment is
 * attached as its view in onViewCreated and detached in onDestroyView, so a subclass may use
 * presenter once super.onViewCreated has returned, and no callback reaches unbound views.
 * getContext() comes from Fragment.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpBasePresenter<V>> extends Fragment
        implements MvpView {

    protected P presenter;

    private ProgressDialog progressDialog;

    public abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView((V) this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        presenter.detachView();
    }

    @Override
    public void showLoading(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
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
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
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
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
