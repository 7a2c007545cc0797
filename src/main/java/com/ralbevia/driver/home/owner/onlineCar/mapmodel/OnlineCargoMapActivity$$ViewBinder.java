/*
 * Ties the views of an inflated OnlineCargoMapActivity layout to the activity's fields and wires
 * six of them to click methods, then clears the fields again. bind looks up each id in source
 * through the finder, which throws when a required view is missing, casts it to the field's type
 * and stores it on target. unbind nulls the same fifteen fields. bind has to run after the layout
 * has been set, or every lookup fails.
 */
package com.ralbevia.driver.home.owner.onlineCar.mapmodel;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class OnlineCargoMapActivity$$ViewBinder<T extends com.ralbevia.driver.home.owner.onlineCar.mapmodel.OnlineCargoMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The text passed with each id only appears in the error raised when the view is missing or has
   * the wrong type. It names the field and, where there is one, the click method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reassigned for every lookup, so each setOnClickListener has to come straight after
    // its own lookup and before the next reassignment. Otherwise the listener lands on the wrong
    // view.
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.location_errInfo_text, "field 'locationErrInfoText'");
    target.locationErrInfoText = finder.castView(view, R.id.location_errInfo_text, "field 'locationErrInfoText'");
    view = finder.findRequiredView(source, R.id.gps_locate_button, "field 'gpsLocateButton'");
    target.gpsLocateButton = finder.castView(view, R.id.gps_locate_button, "field 'gpsLocateButton'");
    view = finder.findRequiredView(source, R.id.gps_follow_button, "field 'gpsFollowButton'");
    target.gpsFollowButton = finder.castView(view, R.id.gps_follow_button, "field 'gpsFollowButton'");
    view = finder.findRequiredView(source, R.id.gps_rotate_button, "field 'gpsRotateButton'");
    target.gpsRotateButton = finder.castView(view, R.id.gps_rotate_button, "field 'gpsRotateButton'");
    view = finder.findRequiredView(source, R.id.gps_radio_group, "field 'gpsRadioGroup'");
    target.gpsRadioGroup = finder.castView(view, R.id.gps_radio_group, "field 'gpsRadioGroup'");
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap on back calls onClickBack once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // p0 is ignored. Each listener calls one fixed method on target, which the anonymous class
        // captures because it is final.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickBack();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_selectmodel, "field 'tvSelectmodel' and method 'onClickSelectmodel'");
    target.tvSelectmodel = finder.castView(view, R.id.tv_selectmodel, "field 'tvSelectmodel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickSelectmodel();
        }
      });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_city_left, "field 'tvCityLeft' and method 'onClickStartPlace'");
    target.tvCityLeft = finder.castView(view, R.id.tv_city_left, "field 'tvCityLeft'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickStartPlace();
        }
      });
    view = finder.findRequiredView(source, R.id.textView27, "field 'textView27'");
    target.textView27 = finder.castView(view, R.id.textView27, "field 'textView27'");
    view = finder.findRequiredView(source, R.id.tv_city_right, "field 'tvCityRight' and method 'onClickEndPlace'");
    target.tvCityRight = finder.castView(view, R.id.tv_city_right, "field 'tvCityRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickEndPlace();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cargo_model, "field 'tvCargoModel' and method 'onClickModel'");
    target.tvCargoModel = finder.castView(view, R.id.tv_cargo_model, "field 'tvCargoModel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickModel();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_nums, "field 'tvNums' and method 'onClickNums'");
    target.tvNums = finder.castView(view, R.id.tv_nums, "field 'tvNums'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickNums();
        }
      });
    view = finder.findRequiredView(source, R.id.linearLayout10, "field 'linearLayout10'");
    target.linearLayout10 = finder.castView(view, R.id.linearLayout10, "field 'linearLayout10'");
  }

  /**
   * Only the fields are cleared. The click listeners stay on their views and still refer to target
   * for as long as those views exist.
   */
  @Override public void unbind(T target) {
    target.mapView = null;
    target.locationErrInfoText = null;
    target.gpsLocateButton = null;
    target.gpsFollowButton = null;
    target.gpsRotateButton = null;
    target.gpsRadioGroup = null;
    target.btnBack = null;
    target.tvSelectmodel = null;
    target.relativeLayout = null;
    target.tvCityLeft = null;
    target.textView27 = null;
    target.tvCityRight = null;
    target.tvCargoModel = null;
    target.tvNums = null;
    target.linearLayout10 = null;
  }
}
