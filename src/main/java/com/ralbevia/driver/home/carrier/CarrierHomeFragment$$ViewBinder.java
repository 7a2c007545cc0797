/*
 * Connects CarrierHomeFragment's view fields to the inflated layout and routes clicks to its
 * handler methods. bind looks up each of twelve ids in source and casts the view into the matching
 * field. For the nine clickable ids, it also installs a DebouncingOnClickListener that calls the
 * fragment's handler. unbind clears the same twelve fields. bind must run before the fragment
 * reads any of these fields. unbind belongs after the view is torn down, so the fragment holds no
 * references to destroyed views.
 */
package com.ralbevia.driver.home.carrier;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.slider.library.SliderLayout;
import com.ralbevia.driver.R;

/**
 * The type parameter ties the binder to CarrierHomeFragment or a subclass, which lets it write the
 * package-visible fields and call the handlers directly.
 */
public class CarrierHomeFragment$$ViewBinder<T extends CarrierHomeFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws if an id is absent from the layout, using the description string in
   * its message. castView does the same if the view is not the field's type. A layout missing or
   * retyping any of these ids therefore fails as soon as binding runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each listener must be attached right after its lookup
    // and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.scan_QRcode, "field 'scanQRcode' and method 'onClickScanQRcode'");
    target.scanQRcode = finder.castView(view, R.id.scan_QRcode, "field 'scanQRcode'");
    // DebouncingOnClickListener ignores clicks that follow too closely on one already handled. A
    // rapid double tap therefore calls the handler once instead of opening the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickScanQRcode();
      }
    });
    // homeTvTitle, relativeLayout and slider only get their field assigned; no click listener is
    // attached to them.
    view = finder.findRequiredView(source, R.id.home_tvTitle, "field 'homeTvTitle'");
    target.homeTvTitle = finder.castView(view, R.id.home_tvTitle, "field 'homeTvTitle'");
    view = finder.findRequiredView(source, R.id.customer_service, "field 'customerService' and method 'onClickCustomerService'");
    target.customerService = finder.castView(view, R.id.customer_service, "field 'customerService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCustomerService();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.slider, "field 'slider'");
    target.slider = finder.castView(view, R.id.slider, "field 'slider'");
    view = finder.findRequiredView(source, R.id.driver_find_cargo, "field 'driverFindCargo' and method 'onClickFindCargo'");
    target.driverFindCargo = finder.castView(view, R.id.driver_find_cargo, "field 'driverFindCargo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFindCargo();
      }
    });
    view = finder.findRequiredView(source, R.id.myorder, "field 'myorder' and method 'onClickMyOrder'");
    target.myorder = finder.castView(view, R.id.myorder, "field 'myorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMyOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.driver_fav_owner, "field 'driverFavOwner' and method 'onClickFav_owner'");
    target.driverFavOwner = finder.castView(view, R.id.driver_fav_owner, "field 'driverFavOwner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFav_owner();
      }
    });
    view = finder.findRequiredView(source, R.id.driver_chest, "field 'driverChest' and method 'onClickChest'");
    target.driverChest = finder.castView(view, R.id.driver_chest, "field 'driverChest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickChest();
      }
    });
    view = finder.findRequiredView(source, R.id.driver_myCar, "field 'driverMyCar' and method 'onClickMyCar'");
    target.driverMyCar = finder.castView(view, R.id.driver_myCar, "field 'driverMyCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMyCar();
      }
    });
    view = finder.findRequiredView(source, R.id.driver_auth, "field 'driverAuth' and method 'onClickAuth'");
    target.driverAuth = finder.castView(view, R.id.driver_auth, "field 'driverAuth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAuth();
      }
    });
    view = finder.findRequiredView(source, R.id.driver_exit_carTeam, "field 'driverExitCarTeam' and method 'onClickExitCarTeam'");
    target.driverExitCarTeam = finder.castView(view, R.id.driver_exit_carTeam, "field 'driverExitCarTeam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickExitCarTeam();
      }
    });
  }

  /**
   * Sets every field bound above to null. The listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.scanQRcode = null;
    target.homeTvTitle = null;
    target.customerService = null;
    target.relativeLayout = null;
    target.slider = null;
    target.driverFindCargo = null;
    target.myorder = null;
    target.driverFavOwner = null;
    target.driverChest = null;
    target.driverMyCar = null;
    target.driverAuth = null;
    target.driverExitCarTeam = null;
  }
}
