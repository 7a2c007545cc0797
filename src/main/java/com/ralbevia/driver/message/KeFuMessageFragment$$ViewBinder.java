/*
 * Attaches the fragment's XListView and FrameLayout fields to the views with ids list_message and
 * framelayout, failing through findRequiredView if either is missing, and nulls both fields in
 * unbind.
 */
package com.ralbevia.driver.message;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class KeFuMessageFragment$$ViewBinder<T extends KeFuMessageFragment> implements ButterKnife.ViewBinder<T> {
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
