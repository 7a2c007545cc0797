/*
 * Binds DriverCheckActivity's five view fields to their layout views by id and wires the back and
 * driver-check buttons to the activity's click methods; unbind clears the same fields.
 */
package com.ralbevia.driver.me.driverCheck;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class DriverCheckActivity$$ViewBinder<T extends DriverCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the source, so
    // every bound view must exist in the layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.driver_check_text, "field 'driverCheckText'");
    target.driverCheckText = finder.castView(view, R.id.driver_check_text, "field 'driverCheckText'");
    view = finder.findRequiredView(source, R.id.driver_check_text2, "field 'driverCheckText2'");
    target.driverCheckText2 = finder.castView(view, R.id.driver_check_text2, "field 'driverCheckText2'");
    view = finder.findRequiredView(source, R.id.btn_driver_check, "field 'btnDriverCheck' and method 'onClickDriverCheck'");
    target.btnDriverCheck = finder.castView(view, R.id.btn_driver_check, "field 'btnDriverCheck'");
    // The same debounce keeps a double tap from sending two driver-check requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDriverCheck();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field releases the activity's references to the views after unbinding.
    target.btnBack = null;
    target.topBar = null;
    target.driverCheckText = null;
    target.driverCheckText2 = null;
    target.btnDriverCheck = null;
  }
}
