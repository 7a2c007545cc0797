/*
 * Fills a tool grid cell's ViewHolder with its icon and label views from the inflated item view,
 * and unbind nulls both. findRequiredView fails if either id is absent from the item layout.
 */
package com.ralbevia.driver.home.carrier.chest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class ChestActivity$ToolAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.home.carrier.chest.ChestActivity.ToolAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_tool, "field 'imgTool'");
    target.imgTool = finder.castView(view, R.id.img_tool, "field 'imgTool'");
    view = finder.findRequiredView(source, R.id.tv_tool, "field 'tvTool'");
    target.tvTool = finder.castView(view, R.id.tv_tool, "field 'tvTool'");
  }

  /**
   * Dropping these references lets the holder stop pointing at the cell's views.
   */
  @Override public void unbind(T target) {
    target.imgTool = null;
    target.tvTool = null;
  }
}
