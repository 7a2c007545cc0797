/*
 * Binds the online car list screen's views to the activity's fields and click handlers. bind looks
 * up each required view in source by id and casts it into the matching field of target, and for
 * five of the views it attaches a click listener that calls the activity's handler. unbind sets
 * every field bound here back to null. The activity calls bind only after setContentView, so every
 * id must already exist in the layout when bind runs.
 */
package com.ralbevia.driver.home.owner.onlineCar.listModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class OnlineCarListActivity$$ViewBinder<T extends OnlineCarListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder and target are final so the anonymous listeners can capture them, and each listener
   * calls the target's method at click time. The description string passed to findRequiredView is
   * the text used in the error when the id is absent from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single variable is reused for every lookup, so each listener must be set on the view just
    // found before the variable is reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops further clicks that arrive before the pending dispatch has
    // run, so a double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_selectmodel, "field 'tvSelectmodel' and method 'onClickSelectmodel'");
    target.tvSelectmodel = finder.castView(view, R.id.tv_selectmodel, "field 'tvSelectmodel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickSelectmodel();
      }
    });
    // relativeLayout and textView27 are bound as fields only and get no click handler.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_city_left, "field 'tvCityLeft' and method 'onClickStartPlace'");
    target.tvCityLeft = finder.castView(view, R.id.tv_city_left, "field 'tvCityLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickStartPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.textView27, "field 'textView27'");
    target.textView27 = finder.castView(view, R.id.textView27, "field 'textView27'");
    view = finder.findRequiredView(source, R.id.tv_city_right, "field 'tvCityRight' and method 'onClickEndPlace'");
    target.tvCityRight = finder.castView(view, R.id.tv_city_right, "field 'tvCityRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickEndPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cargo_model, "field 'tvCargoModel' and method 'onClickModel'");
    target.tvCargoModel = finder.castView(view, R.id.tv_cargo_model, "field 'tvCargoModel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickModel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nums, "field 'tvNums' and method 'onClickNums'");
    target.tvNums = finder.castView(view, R.id.tv_nums, "field 'tvNums'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickNums();
      }
    });
    // The last five views, from linearLayout10 to changeModel, are likewise field-only bindings.
    view = finder.findRequiredView(source, R.id.linearLayout10, "field 'linearLayout10'");
    target.linearLayout10 = finder.castView(view, R.id.linearLayout10, "field 'linearLayout10'");
    view = finder.findRequiredView(source, R.id.textView46, "field 'textView46'");
    target.textView46 = finder.castView(view, R.id.textView46, "field 'textView46'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.change_model, "field 'changeModel'");
    target.changeModel = finder.castView(view, R.id.change_model, "field 'changeModel'");
  }

  /**
   * Only the field references are cleared here, and the click listeners set in bind stay attached
   * to their views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSelectmodel = null;
    target.relativeLayout = null;
    target.tvCityLeft = null;
    target.textView27 = null;
    target.tvCityRight = null;
    target.tvCargoModel = null;
    target.tvNums = null;
    target.linearLayout10 = null;
    target.textView46 = null;
    target.list = null;
    target.framelayout = null;
    target.changeModel = null;
  }
}
