/*
 * Connects RequestRefundActivity's layout views to its nine fields and its back and submit
 * methods, then clears those fields on unbind. bind finds each id through the Finder in the given
 * source, casts it to the field's type and stores it. The two buttons also receive debouncing
 * listeners that call onClickBack and onClickSubmit. A required lookup that finds nothing is
 * reported with the description naming the field.
 */
package com.ralbevia.driver.mall.RequestRefund;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class RequestRefundActivity$$ViewBinder<T extends RequestRefundActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The spinner tuihuoYuanying and the EditTexts are only bound here; their adapter and
     * selection listener are set later by the activity's initView.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = finder.findRequiredView(source, R.id.navi_title, "field 'naviTitle'");
        target.naviTitle = finder.castView(view, R.id.navi_title, "field 'naviTitle'");
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.tuihuo, "field 'tuihuo'");
        target.tuihuo = finder.castView(view, R.id.tuihuo, "field 'tuihuo'");
        view = finder.findRequiredView(source, R.id.tuihuo_yuanying, "field 'tuihuoYuanying'");
        target.tuihuoYuanying = finder.castView(view, R.id.tuihuo_yuanying, "field 'tuihuoYuanying'");
        view = finder.findRequiredView(source, R.id.edt_tuihuo, "field 'edtTuihuo'");
        target.edtTuihuo = finder.castView(view, R.id.edt_tuihuo, "field 'edtTuihuo'");
        view = finder.findRequiredView(source, R.id.zuiduo_money, "field 'zuiduoMoney'");
        target.zuiduoMoney = finder.castView(view, R.id.zuiduo_money, "field 'zuiduoMoney'");
        view = finder.findRequiredView(source, R.id.edt_tuihuo_money, "field 'edtTuihuoMoney'");
        target.edtTuihuoMoney = finder.castView(view, R.id.edt_tuihuo_money, "field 'edtTuihuoMoney'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClickSubmit'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        // The submit listener forwards to onClickSubmit, which validates before anything is sent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
    }

    /**
     * Clears the same nine fields bind set; listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.naviTitle = null;
        target.topBar = null;
        target.tuihuo = null;
        target.tuihuoYuanying = null;
        target.edtTuihuo = null;
        target.zuiduoMoney = null;
        target.edtTuihuoMoney = null;
        target.btnLogin = null;
    }
}
