/*
 * Connects DriverFragment's fields to views in its inflated layout and routes clicks on five of
 * them to the fragment's handler methods. bind looks up each required view by id and casts it into
 * the matching field. For clickable views it also installs a debouncing listener that calls the
 * handler. unbind nulls the same eight fields so the fragment holds no views after teardown. The
 * description strings passed to the finder name the field and method concerned, for the error
 * raised when a required view is absent.
 */
package com.ralbevia.driver.home.driver;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.slider.library.SliderLayout;
import com.ralbevia.driver.R;

public class DriverFragment$$ViewBinder<T extends DriverFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so every listed id must exist in
    // the inflated layout.
    view = finder.findRequiredView(source, R.id.home_tvTitle, "field 'homeTvTitle'");
    target.homeTvTitle = finder.castView(view, R.id.home_tvTitle, "field 'homeTvTitle'");
    view = finder.findRequiredView(source, R.id.customer_service, "field 'customerService' and method 'onClickCustomerService'");
    target.customerService = finder.castView(view, R.id.customer_service, "field 'customerService'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickCustomerService();
        }
      });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.slider, "field 'slider'");
    target.slider = finder.castView(view, R.id.slider, "field 'slider'");
    view = finder.findRequiredView(source, R.id.public_cargo, "field 'publicCargo' and method 'onClickPublicCargo'");
    target.publicCargo = finder.castView(view, R.id.public_cargo, "field 'publicCargo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickPublicCargo();
        }
      });
    // The mycargo view triggers onClickAuth, myorder triggers onClickChest and mycar triggers
    // onClickExitCarTeam; the handler names do not follow the field names.
    view = finder.findRequiredView(source, R.id.mycargo, "field 'mycargo' and method 'onClickAuth'");
    target.mycargo = finder.castView(view, R.id.mycargo, "field 'mycargo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickAuth();
        }
      });
    view = finder.findRequiredView(source, R.id.myorder, "field 'myorder' and method 'onClickChest'");
    target.myorder = finder.castView(view, R.id.myorder, "field 'myorder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickChest();
        }
      });
    view = finder.findRequiredView(source, R.id.mycar, "field 'mycar' and method 'onClickExitCarTeam'");
    target.mycar = finder.castView(view, R.id.mycar, "field 'mycar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickExitCarTeam();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Reached from DriverFragment.onDestroyView through ButterKnife.unbind; the fields then stay
    // null until bind runs again.
    target.homeTvTitle = null;
    target.customerService = null;
    target.relativeLayout = null;
    target.slider = null;
    target.publicCargo = null;
    target.mycargo = null;
    target.myorder = null;
    target.mycar = null;
  }
}
