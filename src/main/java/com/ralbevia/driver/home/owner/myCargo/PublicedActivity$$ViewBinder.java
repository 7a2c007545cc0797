/*
 * Wires the views of PublicedActivity to its fields and click methods through ButterKnife. bind
 * looks up each view by resource id in the source, casts it to the field's declared type and
 * stores it on the target. For five of the views it also installs a DebouncingOnClickListener that
 * forwards the click to a no-argument method on the target. unbind only clears the stored fields,
 * so bind has to run after the layout is inflated and before any field is read.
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
 * The type bound T is PublicedActivity or a subclass, and the binder writes straight into its
 * package-private fields. That direct access only works because this class sits in the same
 * package.
 */
public class PublicedActivity$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCargo.PublicedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The steps repeat the same pattern for each view: findRequiredView, then castView, then
   * optionally setOnClickListener. Each description string names the field, and the method when
   * there is one, so a failed lookup or cast can report which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is fetched once into the shared local variable. It is then used both for the field
    // assignment and for the click listener, so one view serves two bindings.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = (ImageView) finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // Taps go through DebouncingOnClickListener rather than a plain listener, so rapid repeated
    // taps are collapsed before reaching onClick. The parameter p0 is ignored because the target
    // methods take no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.publicing, "field 'publicing' and method 'onClickPublicing'");
    target.publicing = (RadioButton) finder.castView(view, R.id.publicing, "field 'publicing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublicing();
      }
    });
    // publiced, authRg, relativeLayout, tvPublicData, tvPublicCargo, linearLayout6, textView19,
    // cargoList, imgTishi and tishi get no listener here. Any behaviour on them is set elsewhere,
    // for example the item listener on cargoList in the activity.
    view = finder.findRequiredView(source, R.id.publiced, "field 'publiced'");
    target.publiced = (RadioButton) finder.castView(view, R.id.publiced, "field 'publiced'");
    view = finder.findRequiredView(source, R.id.auth_rg, "field 'authRg'");
    target.authRg = (RadioGroup) finder.castView(view, R.id.auth_rg, "field 'authRg'");
    view = finder.findRequiredView(source, R.id.cargo_public, "field 'cargoPublic' and method 'onClickPublic'");
    target.cargoPublic = (TextView) finder.castView(view, R.id.cargo_public, "field 'cargoPublic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublic();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_public_data, "field 'tvPublicData'");
    target.tvPublicData = (TextView) finder.castView(view, R.id.tv_public_data, "field 'tvPublicData'");
    view = finder.findRequiredView(source, R.id.rel_public_data, "field 'relPublicData' and method 'onClickBack'");
    target.relPublicData = (LinearLayout) finder.castView(view, R.id.rel_public_data, "field 'relPublicData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_cargo, "field 'tvPublicCargo'");
    target.tvPublicCargo = (TextView) finder.castView(view, R.id.tv_public_cargo, "field 'tvPublicCargo'");
    view = finder.findRequiredView(source, R.id.rel_public_cargo, "field 'relPublicCargo' and method 'onClickCargo'");
    target.relPublicCargo = (LinearLayout) finder.castView(view, R.id.rel_public_cargo, "field 'relPublicCargo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCargo();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
    target.linearLayout6 = (LinearLayout) finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
    view = finder.findRequiredView(source, R.id.textView19, "field 'textView19'");
    target.textView19 = (TextView) finder.castView(view, R.id.textView19, "field 'textView19'");
    // The field name differs from the resource id here: id list is stored as cargoList.
    view = finder.findRequiredView(source, R.id.list, "field 'cargoList'");
    target.cargoList = (XListView) finder.castView(view, R.id.list, "field 'cargoList'");
    view = finder.findRequiredView(source, R.id.img_tishi, "field 'imgTishi'");
    target.imgTishi = (ImageView) finder.castView(view, R.id.img_tishi, "field 'imgTishi'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = (FrameLayout) finder.castView(view, R.id.tishi, "field 'tishi'");
  }

  /**
   * Sets every field assigned in bind back to null, in the same order. The click listeners
   * attached in bind are left on the views.
   */
  @Override public void unbind(T target) {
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
