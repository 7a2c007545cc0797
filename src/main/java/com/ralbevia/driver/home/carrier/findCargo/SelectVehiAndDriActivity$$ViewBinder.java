/*
 * Connects SelectVehiAndDriActivity to its layout: bind finds seven required views by id, casts
 * each into the field of the same name, and attaches debouncing click listeners to three of them.
 * The back image calls onClickBack, the add-car text calls onClickAddCar, and the confirm button
 * calls onClickSure. unbind clears all seven fields. castView will fail if a layout view's type
 * does not match the field's declared type, such as list not being a ListView4ScrollView.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.ListView4ScrollView;

public class SelectVehiAndDriActivity$$ViewBinder<T extends SelectVehiAndDriActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The following four views are stored only as fields and get no listener.
    view = finder.findRequiredView(source, R.id.tv_add_route, "field 'tvAddRoute'");
    target.tvAddRoute = finder.castView(view, R.id.tv_add_route, "field 'tvAddRoute'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.rel_model, "field 'relModel'");
    target.relModel = finder.castView(view, R.id.rel_model, "field 'relModel'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    // Starts the chooser flow whose result the activity handles in onActivityResult.
    view = finder.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onClickAddCar'");
    target.tvAddCar = finder.castView(view, R.id.tv_add_car, "field 'tvAddCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddCar();
      }
    });
    // The handler name differs from the id: tapping btn_addRoute runs onClickSure.
    view = finder.findRequiredView(source, R.id.btn_addRoute, "field 'btnAddRoute' and method 'onClickSure'");
    target.btnAddRoute = finder.castView(view, R.id.btn_addRoute, "field 'btnAddRoute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSure();
      }
    });
  }

  /**
   * Releases the same seven views that bind assigned.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvAddRoute = null;
    target.relativeLayout = null;
    target.relModel = null;
    target.list = null;
    target.tvAddCar = null;
    target.btnAddRoute = null;
  }
}
