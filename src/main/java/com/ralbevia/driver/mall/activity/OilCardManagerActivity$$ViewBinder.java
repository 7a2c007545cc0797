/*
 * Binds the oil card manager screen's views to the activity's fields once its layout is inflated,
 * finding each view by id through the finder and casting it to the field's type. The back button,
 * the add text and the search box also get click listeners that call the activity's matching
 * no-argument handlers. unbind clears the same nine fields so the activity stops holding the
 * views.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.SwipeListView;

public class OilCardManagerActivity$$ViewBinder<T extends OilCardManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView treats a missing id as an error and uses the quoted description to name
        // the field and method in that error.
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap on back calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClickAdd'");
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickAdd();
            }
        });
        // relativeLayout is only stored; no listener is attached to it.
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.serchtext, "field 'serchtext' and method 'onClickSearch'");
        target.serchtext = finder.castView(view, R.id.serchtext, "field 'serchtext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickSearch();
            }
        });
        view = finder.findRequiredView(source, R.id.linearLayout1, "field 'linearLayout1'");
        target.linearLayout1 = finder.castView(view, R.id.linearLayout1, "field 'linearLayout1'");
        // The layout id list is bound to the field oilCarlList, so the id and the field name
        // differ here.
        view = finder.findRequiredView(source, R.id.list, "field 'oilCarlList'");
        target.oilCarlList = finder.castView(view, R.id.list, "field 'oilCarlList'");
        view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
        target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
        view = finder.findRequiredView(source, R.id.img_tishi, "field 'imgTishi'");
        target.imgTishi = finder.castView(view, R.id.img_tishi, "field 'imgTishi'");
        view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'");
        target.tvTishi = finder.castView(view, R.id.tv_tishi, "field 'tvTishi'");
    }

    /**
     * Sets to null every field that bind assigned, in the same order; the click listeners stay
     * attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.tvAdd = null;
        target.relativeLayout = null;
        target.serchtext = null;
        target.linearLayout1 = null;
        target.oilCarlList = null;
        target.tishi = null;
        target.imgTishi = null;
        target.tvTishi = null;
    }
}
