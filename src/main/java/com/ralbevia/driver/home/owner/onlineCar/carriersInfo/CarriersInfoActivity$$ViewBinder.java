/*
 * Looks up each view of CarriersInfoActivity's layout by its resource id, stores it in the
 * matching field of the target, and then wires the click handlers so the activity can use its
 * widgets. bind must run after the layout is inflated, because every lookup is required and fails
 * if an id is absent. unbind later clears the same fields. Four buttons share the target's
 * onClick(View), which tells them apart by view id, while the back button has its own onClickBack.
 */
package com.ralbevia.driver.home.owner.onlineCar.carriersInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * Generic over the activity type, so the same binder fills the fields of CarriersInfoActivity or
 * any subclass. The fields must be non-private for these direct assignments to compile.
 */
public class CarriersInfoActivity$$ViewBinder<T extends com.ralbevia.driver.home.owner.onlineCar.carriersInfo.CarriersInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener registration below must stay directly
    // after its own lookup, while view still holds that button.
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run onClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Views without a click handler are only found and cast to the field's declared type. A layout
    // element of a different type makes the cast fail here, at bind time, rather than later.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.imgIcon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.me_tvName, "field 'meTvName'");
    target.meTvName = finder.castView(view, R.id.me_tvName, "field 'meTvName'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
    target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view = finder.findRequiredView(source, R.id.imageView6, "field 'imageView6'");
    target.imageView6 = finder.castView(view, R.id.imageView6, "field 'imageView6'");
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
    target.linearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
    view = finder.findRequiredView(source, R.id.praise, "field 'praise'");
    target.praise = finder.castView(view, R.id.praise, "field 'praise'");
    view = finder.findRequiredView(source, R.id.rbPerson, "field 'rbPerson'");
    target.rbPerson = finder.castView(view, R.id.rbPerson, "field 'rbPerson'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.imgPhone, "field 'imgPhone'");
    target.imgPhone = finder.castView(view, R.id.imgPhone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.tvStartPro, "field 'tvStartPro'");
    target.tvStartPro = finder.castView(view, R.id.tvStartPro, "field 'tvStartPro'");
    view = finder.findRequiredView(source, R.id.tvStartArea, "field 'tvStartArea'");
    target.tvStartArea = finder.castView(view, R.id.tvStartArea, "field 'tvStartArea'");
    view = finder.findRequiredView(source, R.id.tvStartDes, "field 'tvStartDes'");
    target.tvStartDes = finder.castView(view, R.id.tvStartDes, "field 'tvStartDes'");
    view = finder.findRequiredView(source, R.id.tvEndPro, "field 'tvEndPro'");
    target.tvEndPro = finder.castView(view, R.id.tvEndPro, "field 'tvEndPro'");
    view = finder.findRequiredView(source, R.id.tvEndArea, "field 'tvEndArea'");
    target.tvEndArea = finder.castView(view, R.id.tvEndArea, "field 'tvEndArea'");
    view = finder.findRequiredView(source, R.id.tvEndDes, "field 'tvEndDes'");
    target.tvEndDes = finder.castView(view, R.id.tvEndDes, "field 'tvEndDes'");
    view = finder.findRequiredView(source, R.id.tvCarNum, "field 'tvCarNum'");
    target.tvCarNum = finder.castView(view, R.id.tvCarNum, "field 'tvCarNum'");
    // The next four buttons all forward the clicked view to the same onClick(View), which switches
    // on its id. Passing p0 through is what lets that switch work.
    view = finder.findRequiredView(source, R.id.btnroute, "field 'btnroute' and method 'onClick'");
    target.btnroute = finder.castView(view, R.id.btnroute, "field 'btnroute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnQuDriver, "field 'btnQuDriver' and method 'onClick'");
    target.btnQuDriver = finder.castView(view, R.id.btnQuDriver, "field 'btnQuDriver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnQuVehicle, "field 'btnQuVehicle' and method 'onClick'");
    target.btnQuVehicle = finder.castView(view, R.id.btnQuVehicle, "field 'btnQuVehicle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaRu, "field 'jiaRu' and method 'onClick'");
    target.jiaRu = finder.castView(view, R.id.jiaRu, "field 'jiaRu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.relativeLayout = null;
    target.imgIcon = null;
    target.meTvName = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.linearLayout6 = null;
    target.praise = null;
    target.rbPerson = null;
    target.tvNum = null;
    target.imgPhone = null;
    target.rlInfo = null;
    target.tvStartPro = null;
    target.tvStartArea = null;
    target.tvStartDes = null;
    target.tvEndPro = null;
    target.tvEndArea = null;
    target.tvEndDes = null;
    target.tvCarNum = null;
    target.btnroute = null;
    target.btnQuDriver = null;
    target.btnQuVehicle = null;
    target.jiaRu = null;
  }
}
