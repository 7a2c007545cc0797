/*
 * Connects DealWithActivity's layout views to its fields and click methods, and disconnects them
 * again. bind looks up each id in the given source through the Finder, casts the view to the
 * field's declared type, and stores it on the target. The back and submit buttons also get a
 * debouncing listener that forwards to onClickBack and onClickSubmit. Every lookup is required,
 * and its description string names the field so a missing view can be reported by name. unbind
 * nulls the same eleven fields so the target no longer holds the views.
 */
package com.ralbevia.driver.mall.RequestRefund;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class DealWithActivity$$ViewBinder<T extends DealWithActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The one local view is reused for each id, and each listener is attached right after its
     * cast, so it lands on the view just looked up.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // DebouncingOnClickListener filters repeat clicks that arrive before the next main-thread
        // pass, then calls onClickBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = finder.findRequiredView(source, R.id.navi_title, "field 'naviTitle'");
        target.naviTitle = finder.castView(view, R.id.navi_title, "field 'naviTitle'");
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.question_mark, "field 'questionMark'");
        target.questionMark = finder.castView(view, R.id.question_mark, "field 'questionMark'");
        view = finder.findRequiredView(source, R.id.deal_with_state, "field 'dealWithState'");
        target.dealWithState = finder.castView(view, R.id.deal_with_state, "field 'dealWithState'");
        view = finder.findRequiredView(source, R.id.txt_tui_kuang, "field 'txtTuiKuang'");
        target.txtTuiKuang = finder.castView(view, R.id.txt_tui_kuang, "field 'txtTuiKuang'");
        view = finder.findRequiredView(source, R.id.image_state, "field 'imageState'");
        target.imageState = finder.castView(view, R.id.image_state, "field 'imageState'");
        view = finder.findRequiredView(source, R.id.logistics_name1, "field 'logisticsName1'");
        target.logisticsName1 = finder.castView(view, R.id.logistics_name1, "field 'logisticsName1'");
        view = finder.findRequiredView(source, R.id.logistics_number, "field 'logisticsNumber'");
        target.logisticsNumber = finder.castView(view, R.id.logistics_number, "field 'logisticsNumber'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClickSubmit'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        // Submit taps pass through the same debouncing before onClickSubmit runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
        view = finder.findRequiredView(source, R.id.tongguo_xianshi, "field 'tongguoXianshi'");
        target.tongguoXianshi = finder.castView(view, R.id.tongguo_xianshi, "field 'tongguoXianshi'");
    }

    /**
     * Listeners set in bind are not removed here; only the field references are cleared.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.naviTitle = null;
        target.topBar = null;
        target.questionMark = null;
        target.dealWithState = null;
        target.txtTuiKuang = null;
        target.imageState = null;
        target.logisticsName1 = null;
        target.logisticsNumber = null;
        target.btnLogin = null;
        target.tongguoXianshi = null;
    }
}
