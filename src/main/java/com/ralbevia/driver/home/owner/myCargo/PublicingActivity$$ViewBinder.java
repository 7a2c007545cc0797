/*
 * Connects each view field of PublicingActivity to the view with the matching id in its layout,
 * and sends clicks on the back button, the published tab, the publish button and the two filter
 * rows to the activity's handler methods. bind must run after the activity has set its content
 * view, so that every id can be found. unbind clears the same fields again.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

/**
 * Typed on T so the same binder can fill the fields of PublicingActivity or of a subclass of it.
 */
public class PublicingActivity$$ViewBinder<T extends PublicingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each found view is cast into its typed field
    // before the next lookup replaces it.
    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed or removed layout
    // id fails at bind time rather than leaving a null field; the quoted text names the field and
    // method for that error message.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops a repeated click that arrives before the first one is
    // handled, so one quick double tap on back cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The publicing radio button gets no listener: the activity only rewrites its text with the
    // running count in setNoDate.
    view = finder.findRequiredView(source, R.id.publicing, "field 'publicing'");
    target.publicing = finder.castView(view, R.id.publicing, "field 'publicing'");
    view = finder.findRequiredView(source, R.id.publiced, "field 'publiced' and method 'onClickPubliced'");
    target.publiced = finder.castView(view, R.id.publiced, "field 'publiced'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPubliced();
      }
    });
    view = finder.findRequiredView(source, R.id.auth_rg, "field 'authRg'");
    target.authRg = finder.castView(view, R.id.auth_rg, "field 'authRg'");
    view = finder.findRequiredView(source, R.id.cargo_public, "field 'cargoPublic' and method 'onClickPublic'");
    target.cargoPublic = finder.castView(view, R.id.cargo_public, "field 'cargoPublic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublic();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_public_data, "field 'tvPublicData'");
    target.tvPublicData = finder.castView(view, R.id.tv_public_data, "field 'tvPublicData'");
    // The handler name is passed as it stands, onClickPublic_Dat, and must match the activity
    // method exactly.
    view = finder.findRequiredView(source, R.id.rel_public_data, "field 'relPublicData' and method 'onClickPublic_Dat'");
    target.relPublicData = finder.castView(view, R.id.rel_public_data, "field 'relPublicData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublic_Dat();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_cargo, "field 'tvPublicCargo'");
    target.tvPublicCargo = finder.castView(view, R.id.tv_public_cargo, "field 'tvPublicCargo'");
    view = finder.findRequiredView(source, R.id.rel_public_cargo, "field 'relPublicCargo' and method 'onClickCargo'");
    target.relPublicCargo = finder.castView(view, R.id.rel_public_cargo, "field 'relPublicCargo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCargo();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
    target.linearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
    view = finder.findRequiredView(source, R.id.textView19, "field 'textView19'");
    target.textView19 = finder.castView(view, R.id.textView19, "field 'textView19'");
    // The field name differs from the id here: R.id.list fills cargoList.
    view = finder.findRequiredView(source, R.id.list, "field 'cargoList'");
    target.cargoList = finder.castView(view, R.id.list, "field 'cargoList'");
    view = finder.findRequiredView(source, R.id.img_tishi, "field 'imgTishi'");
    target.imgTishi = finder.castView(view, R.id.img_tishi, "field 'imgTishi'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled so the activity stops holding its views; the click
    // listeners stay attached to the views themselves.
    target.btnBack = null;
    target.publicing = null;
    target.publiced = null;
    target.authRg = null;
    target.cargoPublic = null;
    target.relativeLayout = null;
    target.tvPublicData = null;
    target.relPublicData = null;
    target.tvPublicCargo = null;
    target.relPublicCargo = null;
    target.linearLayout6 = null;
    target.textView19 = null;
    target.cargoList = null;
    target.imgTishi = null;
    target.tishi = null;
  }
}
