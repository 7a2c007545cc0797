/*
 * Binds MainActivity's layout views into its fields by resource ID, and clears those fields again.
 * bind looks up each required view through the finder and casts it to the field's type. For the
 * four tab buttons it also attaches a click listener that forwards to target.onClick. unbind nulls
 * the same eight fields, so the activity keeps no view references afterwards.
 */
package com.ralbevia.driver.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the ID is absent, so every ID
    // listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.framelayout_content, "field 'framelayoutContent'");
    target.framelayoutContent = finder.castView(view, R.id.framelayout_content, "field 'framelayoutContent'");
    view = finder.findRequiredView(source, R.id.sy, "field 'sy' and method 'onClick'");
    target.sy = finder.castView(view, R.id.sy, "field 'sy'");
    // The debouncing listener ignores repeated clicks that come in quick succession, so a rapid
    // double tap reaches onClick once; all four tab buttons share that single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sy_red_point, "field 'syRedPoint'");
    target.syRedPoint = finder.castView(view, R.id.sy_red_point, "field 'syRedPoint'");
    view = finder.findRequiredView(source, R.id.xx, "field 'xx' and method 'onClick'");
    target.xx = finder.castView(view, R.id.xx, "field 'xx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xx_red_point, "field 'xxRedPoint'");
    target.xxRedPoint = finder.castView(view, R.id.xx_red_point, "field 'xxRedPoint'");
    view = finder.findRequiredView(source, R.id.hy, "field 'hy' and method 'onClick'");
    target.hy = finder.castView(view, R.id.hy, "field 'hy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gr, "field 'gr' and method 'onClick'");
    target.gr = finder.castView(view, R.id.gr, "field 'gr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rgTab only gets a field and no listener; it is the container of the tab buttons.
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
    target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
  }

  @Override public void unbind(T target) {
    // Clears exactly the fields set in bind; the click listeners stay attached to the views
    // themselves.
    target.framelayoutContent = null;
    target.sy = null;
    target.syRedPoint = null;
    target.xx = null;
    target.xxRedPoint = null;
    target.hy = null;
    target.gr = null;
    target.rgTab = null;
  }
}
