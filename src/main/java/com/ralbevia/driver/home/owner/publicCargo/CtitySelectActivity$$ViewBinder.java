/*
 * Binds the views of the city-selection screen to the fields of a CtitySelectActivity and routes
 * clicks on five of them to its handler methods. bind looks up each view by id in the source,
 * casts it to the field's type and stores it in the target. It attaches a listener to the back
 * button, the province, city and district tabs, and the confirm button. unbind only clears the
 * fields; the listeners set in bind stay on the views. Every lookup uses findRequiredView, so the
 * layout must contain all listed ids.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * Bind and unbind must cover the same fields; a field added to the activity needs a matching line
 * in both.
 */
public class CtitySelectActivity$$ViewBinder<T extends CtitySelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the field and method in that error message.
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
        // castView casts to the target field's type, so the view in the layout must match the
        // field's declared type or binding fails here.
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        // DebouncingOnClickListener collapses rapid repeat clicks, so one tap runs onClickClose
        // once even if the view reports several clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
        target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.edit_city_input, "field 'editCityInput'");
        target.editCityInput = finder.castView(view, R.id.edit_city_input, "field 'editCityInput'");
        view = finder.findRequiredView(source, R.id.grid_hostriy, "field 'gridHostriy'");
        target.gridHostriy = finder.castView(view, R.id.grid_hostriy, "field 'gridHostriy'");
        view = finder.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4'");
        target.linearLayout4 = finder.castView(view, R.id.linearLayout4, "field 'linearLayout4'");
        // The province tab uses the same debounced pattern; its handler resets the deeper levels
        // and rebuilds the province grid.
        view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onClickProvince'");
        target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickProvince();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_line_province, "field 'tvLineProvince'");
        target.tvLineProvince = finder.castView(view, R.id.tv_line_province, "field 'tvLineProvince'");
        // Clicks on the city tab go to onClickCity, which only acts once a province has been
        // chosen.
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClickCity'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCity();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_line_city, "field 'tvLineCity'");
        target.tvLineCity = finder.castView(view, R.id.tv_line_city, "field 'tvLineCity'");
        // Clicks on the district tab go to onClickEare, which shows prompts only.
        view = finder.findRequiredView(source, R.id.tv_eare, "field 'tvEare' and method 'onClickEare'");
        target.tvEare = finder.castView(view, R.id.tv_eare, "field 'tvEare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEare();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_line_eare, "field 'tvLineEare'");
        target.tvLineEare = finder.castView(view, R.id.tv_line_eare, "field 'tvLineEare'");
        view = finder.findRequiredView(source, R.id.linearLayout7, "field 'linearLayout7'");
        target.linearLayout7 = finder.castView(view, R.id.linearLayout7, "field 'linearLayout7'");
        view = finder.findRequiredView(source, R.id.textView34, "field 'textView34'");
        target.textView34 = finder.castView(view, R.id.textView34, "field 'textView34'");
        view = finder.findRequiredView(source, R.id.grid_pronice, "field 'gridPronice'");
        target.gridPronice = finder.castView(view, R.id.grid_pronice, "field 'gridPronice'");
        view = finder.findRequiredView(source, R.id.grid_city, "field 'gridCity'");
        target.gridCity = finder.castView(view, R.id.grid_city, "field 'gridCity'");
        view = finder.findRequiredView(source, R.id.grid_eare, "field 'gridEare'");
        target.gridEare = finder.castView(view, R.id.grid_eare, "field 'gridEare'");
        view = finder.findRequiredView(source, R.id.edit_city_des, "field 'editCityDes'");
        target.editCityDes = finder.castView(view, R.id.edit_city_des, "field 'editCityDes'");
        view = finder.findRequiredView(source, R.id.rel_city_des, "field 'relCityDes'");
        target.relCityDes = finder.castView(view, R.id.rel_city_des, "field 'relCityDes'");
        // The confirm button's handler builds the result intent and finishes the activity.
        view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure' and method 'onClickSure'");
        target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSure();
            }
        });
        view = finder.findRequiredView(source, R.id.scrollView2, "field 'scrollView2'");
        target.scrollView2 = finder.castView(view, R.id.scrollView2, "field 'scrollView2'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvPlace = null;
        target.relativeLayout = null;
        target.editCityInput = null;
        target.gridHostriy = null;
        target.linearLayout4 = null;
        target.tvProvince = null;
        target.tvLineProvince = null;
        target.tvCity = null;
        target.tvLineCity = null;
        target.tvEare = null;
        target.tvLineEare = null;
        target.linearLayout7 = null;
        target.textView34 = null;
        target.gridPronice = null;
        target.gridCity = null;
        target.gridEare = null;
        target.editCityDes = null;
        target.relCityDes = null;
        target.tvPublicSure = null;
        target.scrollView2 = null;
    }
}
