/*
 * Wires the route-list screen's views into a PublicRouteActivity and clears them again. bind looks
 * up each required view by id in source, casts it and stores it in the matching field of target.
 * It also gives the back and add-route views click listeners that call onClickClose and
 * onClickAddRoute. unbind nulls the same five fields.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class PublicRouteActivity$$ViewBinder<T extends PublicRouteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    // The description string names both the field and the method, so an error for a missing view
    // covers both uses. The lookup fails on a missing view before any listener is attached.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_route, "field 'tvAddRoute' and method 'onClickAddRoute'");
    target.tvAddRoute = finder.castView(view, R.id.tv_add_route, "field 'tvAddRoute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddRoute();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.framelayout = null;
    target.btnBack = null;
    target.tvAddRoute = null;
    target.relativeLayout = null;
    target.list = null;
  }
}
