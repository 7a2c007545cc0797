/*
 * Binds the waybill-detail screen's views into the activity's fields and routes the back button's
 * click to backClick. unbind clears the same five fields. A missing id makes findRequiredView fail
 * during binding.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class Owner_MyWaybillDetailActivity$$ViewBinder<T extends Owner_MyWaybillDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The shipping-list layout is only bound here; the activity controls its visibility
        // itself.
        view = finder.findRequiredView(source, R.id.waybill_no_layout, "field 'waybill_no_layout'");
        target.waybill_no_layout = finder.castView(view, R.id.waybill_no_layout, "field 'waybill_no_layout'");

        view = finder.findRequiredView(source, R.id.driver_list, "field 'driverList'");
        target.driverList  = finder.castView(view, R.id.driver_list, "field 'driverList'");
        // The back button's view is both stored and given the debouncing listener before the
        // variable is reused for the next lookup.
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.backClick();
            }
        });

        view = finder.findRequiredView(source, R.id.goods_num_text, "field 'goodsNumText'");
        target.goodsNumText  = finder.castView(view, R.id.goods_num_text, "field 'goodsNumText'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content  = finder.castView(view, R.id.content, "field 'content'");
    }

    /**
     * The fields are nulled in the same set that bind filled.
     */
    @Override public void unbind(T target) {
        target.waybill_no_layout = null;
        target.driverList  = null;
        target.btnBack = null;
        target.goodsNumText  = null;
        target.content  = null;
    }
}
