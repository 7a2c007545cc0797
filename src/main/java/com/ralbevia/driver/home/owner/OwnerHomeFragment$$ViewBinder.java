/*
 * Connects OwnerHomeFragment's view fields and click handlers to the views of an inflated layout.
 * bind looks up each id through the Finder, casts the view to the field's type and stores it on
 * the target; for seven of the ten views it also attaches a debouncing listener that calls the
 * matching fragment method. unbind clears the same ten fields. bind must run before the fragment
 * touches any of these fields. The description string passed with each id names the field and
 * method, and Butter Knife puts it in the error it raises when a required view is missing or has
 * the wrong type.
 */
package com.ralbevia.driver.home.owner;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.slider.library.SliderLayout;
import com.ralbevia.driver.R;

/**
 * The type parameter lets the same binder serve OwnerHomeFragment or a subclass, since the fields
 * and handlers it touches are declared there.
 */
public class OwnerHomeFragment$$ViewBinder<T extends OwnerHomeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; it holds the found view only until the cast stores it and any
        // listener has been attached.
        View view;
        view = (View) finder.findRequiredView(source, R.id.home_tvTitle, "field 'homeTvTitle'");
        target.homeTvTitle = (TextView) finder.castView(view, R.id.home_tvTitle, "field 'homeTvTitle'");
        // findRequiredView fails at once if the layout lacks this id, so a renamed or removed id
        // in the layout breaks binding rather than leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.customer_service, "field 'customerService' and method 'onClickCustomerService'");
        target.customerService = (TextView) finder.castView(view, R.id.customer_service, "field 'customerService'");
        // The debouncing listener stops a quick second tap from calling the handler again, so one
        // burst of taps opens the target screen once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickCustomerService();
                    }
                }
        );
        // relativeLayout, slider and homeTvTitle get no listener here; taps on individual slides
        // are wired per slide by the fragment's setAdListData.
        view = (View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = (View) finder.findRequiredView(source, R.id.slider, "field 'slider'");
        target.slider = (SliderLayout) finder.castView(view, R.id.slider, "field 'slider'");
        view = (View) finder.findRequiredView(source, R.id.public_cargo, "field 'publicCargo' and method 'onclickItemPublicCargo'");
        target.publicCargo = (TextView) finder.castView(view, R.id.public_cargo, "field 'publicCargo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onclickItemPublicCargo();
                    }
                }
        );
        view = (View) finder.findRequiredView(source, R.id.mycargo, "field 'mycargo' and method 'onClickMyCargo'");
        target.mycargo = (TextView) finder.castView(view, R.id.mycargo, "field 'mycargo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickMyCargo();
                    }
                }
        );
        view = (View) finder.findRequiredView(source, R.id.myorder, "field 'myorder' and method 'onClickMyWaybill'");
        target.myorder = (TextView) finder.castView(view, R.id.myorder, "field 'myorder'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickMyWaybill();
                    }
                }
        );
        view = (View) finder.findRequiredView(source, R.id.mycar, "field 'mycar' and method 'onClickMyCarList'");
        target.mycar = (TextView) finder.castView(view, R.id.mycar, "field 'mycar'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickMyCarList();
                    }
                }
        );
        view = (View) finder.findRequiredView(source, R.id.online_car, "field 'onlineCar' and method 'onClickOnlineCarList'");
        target.onlineCar = (TextView) finder.castView(view, R.id.online_car, "field 'onlineCar'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickOnlineCarList();
                    }
                }
        );
        view = (View) finder.findRequiredView(source, R.id.auth, "field 'auth' and method 'onClickAuth'");
        target.auth = (TextView) finder.castView(view, R.id.auth, "field 'auth'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickAuth();
                    }
                }
        );
    }

    /**
     * Only nulls the fields; the listeners stay on the views themselves. The fragment reaches this
     * through ButterKnife.unbind in onDestroyView.
     */
    @Override
    public void unbind(T target) {
        target.homeTvTitle = null;
        target.customerService = null;
        target.relativeLayout = null;
        target.slider = null;
        target.publicCargo = null;
        target.mycargo = null;
        target.myorder = null;
        target.mycar = null;
        target.onlineCar = null;
        target.auth = null;
    }
}
