/*
 * Looks up each view that MessageFragment binds, casts it into the matching field, and connects
 * the two radio buttons to the fragment's onClick through a debouncing listener. The finder throws
 * if a required id is missing, so the inflated layout must contain every id used here. unbind
 * nulls the same seven fields so the fragment stops holding its views.
 */
package com.ralbevia.driver.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for every lookup, so each clickable view gets its listener
   * right after its field is set and before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_system, "field 'messageSystem' and method 'onClick'");
    target.messageSystem = finder.castView(view, R.id.message_system, "field 'messageSystem'");
    // DebouncingOnClickListener ignores a click that arrives while another is still being handled,
    // so rapid taps on one tab lead to a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sys_red_point, "field 'sysRedPoint'");
    target.sysRedPoint = finder.castView(view, R.id.sys_red_point, "field 'sysRedPoint'");
    view = finder.findRequiredView(source, R.id.message_customer, "field 'messageCustomer' and method 'onClick'");
    target.messageCustomer = finder.castView(view, R.id.message_customer, "field 'messageCustomer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_red_point, "field 'kefuRedPoint'");
    target.kefuRedPoint = finder.castView(view, R.id.kefu_red_point, "field 'kefuRedPoint'");
    view = finder.findRequiredView(source, R.id.message_rg, "field 'messageRg'");
    target.messageRg = finder.castView(view, R.id.message_rg, "field 'messageRg'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.messageSystem = null;
    target.sysRedPoint = null;
    target.messageCustomer = null;
    target.kefuRedPoint = null;
    target.messageRg = null;
    target.relativeLayout = null;
    target.viewPager = null;
  }
}
