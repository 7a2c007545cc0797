/*
 * Wires CreateQRActivity's views: bind finds each view by id in source, casts it into the matching
 * target field and hooks the back button to onClickBack, while unbind clears the same four fields.
 * The target fields must be visible in this package, since they are assigned directly.
 */
package com.ralbevia.driver.qrCode.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class CreateQRActivity$$ViewBinder<T extends com.ralbevia.driver.qrCode.scan.CreateQRActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the activity layout must contain all four
    // ids.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener filters out rapid repeated clicks before they reach onClickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.textView45, "field 'textView45'");
    target.textView45 = finder.castView(view, R.id.textView45, "field 'textView45'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.topBar = null;
    target.imageView = null;
    target.textView45 = null;
  }
}
