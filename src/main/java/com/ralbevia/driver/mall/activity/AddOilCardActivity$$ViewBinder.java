/*
 * Connects the add or edit oil-card screen to its layout. bind looks up thirteen views by id in
 * the source and stores each in the matching field of the target activity. It also attaches click
 * listeners to seven of those views, each calling one of the activity's handler methods. unbind
 * nulls the same thirteen fields. The activity calls ButterKnife.bind(this) after setContentView,
 * which reaches bind here, so every id must exist in the inflated layout or binding fails at that
 * point.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class AddOilCardActivity$$ViewBinder<T extends com.ralbevia.driver.mall.activity.AddOilCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The listener is a DebouncingOnClickListener, so a repeat tap that arrives before the first
    // has been handled is dropped; the same pattern repeats for each clickable view below. The
    // View argument is ignored because every handler here takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Views with no handler, like this one, are only stored; no listener is attached.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.oil, "field 'oil' and method 'onClickOil'");
    target.oil = finder.castView(view, R.id.oil, "field 'oil'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOil();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.petrochemical, "field 'petrochemical' and method 'onClickPetrochemical'");
    target.petrochemical = finder.castView(view, R.id.petrochemical, "field 'petrochemical'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPetrochemical();
      }
    });
    view = finder.findRequiredView(source, R.id.oil_number, "field 'oilNumber'");
    target.oilNumber = finder.castView(view, R.id.oil_number, "field 'oilNumber'");
    view = finder.findRequiredView(source, R.id.oil_number_delect, "field 'oilNumberDelect' and method 'onClickDeleteNumber'");
    target.oilNumberDelect = finder.castView(view, R.id.oil_number_delect, "field 'oilNumberDelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteNumber();
      }
    });
    view = finder.findRequiredView(source, R.id.oil_mome, "field 'oilMome'");
    target.oilMome = finder.castView(view, R.id.oil_mome, "field 'oilMome'");
    view = finder.findRequiredView(source, R.id.oil_mome_detect, "field 'oilMomeDetect' and method 'onClickDeleteMome'");
    target.oilMomeDetect = finder.castView(view, R.id.oil_mome_detect, "field 'oilMomeDetect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteMome();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault'");
    target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'");
    view = finder.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onClickSwitch'");
    target.imgSwitch = finder.castView(view, R.id.img_switch, "field 'imgSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitch();
      }
    });
    view = finder.findRequiredView(source, R.id.default_address, "field 'defaultAddress'");
    target.defaultAddress = finder.castView(view, R.id.default_address, "field 'defaultAddress'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.relativeLayout = null;
    target.oil = null;
    target.title = null;
    target.petrochemical = null;
    target.oilNumber = null;
    target.oilNumberDelect = null;
    target.oilMome = null;
    target.oilMomeDetect = null;
    target.tvDefault = null;
    target.imgSwitch = null;
    target.defaultAddress = null;
    target.btnSave = null;
  }
}
