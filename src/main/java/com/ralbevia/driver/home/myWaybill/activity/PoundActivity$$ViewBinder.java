/*
 * Connects PoundActivity to its laid-out views. bind looks up each required view by id in the
 * given source, casts it and stores it in the matching field of the target. unbind clears those
 * same fields. The back button also gets a click listener that calls backClick on the target.
 * ButterKnife.bind on the activity drives bind, so the layout must be set before it runs.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.widget.ExpandImageShow;

public class PoundActivity$$ViewBinder<T extends PoundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description in its message when the id is absent,
        // so every view listed here must exist in the inflated layout.
        view = (View) finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // reaches backClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.loadPoundImg, "field 'loadPoundImg'");
        target.loadPoundImg = finder.castView(view, R.id.loadPoundImg, "field 'loadPoundImg'");
        view = (View) finder.findRequiredView(source, R.id.dischargeImg, "field 'dischargeImg'");
        target.dischargeImg = finder.castView(view, R.id.dischargeImg, "field 'dischargeImg'");
        view = (View) finder.findRequiredView(source, R.id.accident_Layout, "field 'accidentLayout'");
        target.accidentLayout = finder.castView(view, R.id.accident_Layout, "field 'accidentLayout'");
        view = (View) finder.findRequiredView(source, R.id.total_real_load_num, "field 'totalRealLoadNum'");
        target.totalRealLoadNum = finder.castView(view, R.id.total_real_load_num, "field 'totalRealLoadNum'");
        view = (View) finder.findRequiredView(source, R.id.total_real_discharge_num, "field 'totalRealDischargeNum'");
        target.totalRealDischargeNum = finder.castView(view, R.id.total_real_discharge_num, "field 'totalRealDischargeNum'");
        view = (View) finder.findRequiredView(source, R.id.goods_unit_name, "field 'goodsUnitName'");
        target.goodsUnitName = finder.castView(view, R.id.goods_unit_name, "field 'goodsUnitName'");
        // Two separate ids are bound to two fields, goodsUnitName and good_unit_name; setData
        // writes the same goods_unit_name value into both.
        view = (View) finder.findRequiredView(source, R.id.good_unit_name, "field 'good_unit_name'");
        target.good_unit_name = finder.castView(view, R.id.good_unit_name, "field 'good_unit_name'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout9, "field 'linearLayout9'");
        target.linearLayout9 = finder.castView(view, R.id.linearLayout9, "field 'linearLayout9'");
    }

    @Override
    public void unbind(T target) {
        // Unbind nulls the nine fields set in bind, dropping the activity's references to its
        // views.
        target.btnBack = null;
        target.loadPoundImg = null;
        target.dischargeImg = null;
        target.accidentLayout = null;
        target.totalRealLoadNum = null;
        target.totalRealDischargeNum = null;
        target.goodsUnitName = null;
        target.good_unit_name = null;
        target.linearLayout9 = null;
    }
}
