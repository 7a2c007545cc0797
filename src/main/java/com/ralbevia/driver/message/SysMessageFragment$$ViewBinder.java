/*
 * Finds the XListView and the frame layout in SysMessageFragment's view and casts them into list
 * and framelayout, throwing through the finder if either id is missing; unbind nulls both fields.
 */
package com.ralbevia.driver.message;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class SysMessageFragment$$ViewBinder<T extends SysMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_message, "field 'list'");
    target.list = finder.castView(view, R.id.list_message, "field 'list'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.framelayout = null;
  }
}
