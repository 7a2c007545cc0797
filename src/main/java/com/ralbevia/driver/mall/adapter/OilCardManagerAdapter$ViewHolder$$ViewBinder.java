/*
 * Ties the ten views of one oil-card row to the fields of an OilCardManagerAdapter.ViewHolder and
 * clears them again. The holder's constructor calls ButterKnife.bind, which uses this binder's
 * bind to fill the fields. bind looks up each id through the Finder and casts the view to the
 * field's type, and unbind nulls the same ten fields.
 */
package com.ralbevia.driver.mall.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralbevia.driver.R;

public class OilCardManagerAdapter$ViewHolder$$ViewBinder<T extends OilCardManagerAdapter.ViewHolder>
    implements ViewBinder<T> {
  /**
   * findRequiredView fails with an exception when the row lacks an id, and castView fails on a
   * view of the wrong type. The quoted field name appears in that error.
   */
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oil_name, "field 'oilName'");
    target.oilName = finder.castView(view, R.id.oil_name, "field 'oilName'");
    view = finder.findRequiredView(source, R.id.oil_type, "field 'oilType'");
    target.oilType = finder.castView(view, R.id.oil_type, "field 'oilType'");
    view = finder.findRequiredView(source, R.id.oil_number, "field 'oilNumber'");
    target.oilNumber = finder.castView(view, R.id.oil_number, "field 'oilNumber'");
    view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault'");
    target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'");
    view = finder.findRequiredView(source, R.id.hidden, "field 'hidden'");
    target.hidden = finder.castView(view, R.id.hidden, "field 'hidden'");
    view = finder.findRequiredView(source, R.id.item_right_txt, "field 'itemRightTxt'");
    target.itemRightTxt = finder.castView(view, R.id.item_right_txt, "field 'itemRightTxt'");
    view = finder.findRequiredView(source, R.id.item_right_add, "field 'itemRightAdd'");
    target.itemRightAdd = finder.castView(view, R.id.item_right_add, "field 'itemRightAdd'");
    view = finder.findRequiredView(source, R.id.item_right_top, "field 'itemRightTop'");
    target.itemRightTop = finder.castView(view, R.id.item_right_top, "field 'itemRightTop'");
    view = finder.findRequiredView(source, R.id.item_right, "field 'itemRight'");
    target.itemRight = finder.castView(view, R.id.item_right, "field 'itemRight'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  /**
   * Clears every reference bind set. Nothing in OilCardManagerAdapter calls this, so each holder
   * keeps its views while the row's tag holds it.
   */
  @Override
  public void unbind(T target) {
    target.oilName = null;
    target.oilType = null;
    target.oilNumber = null;
    target.tvDefault = null;
    target.hidden = null;
    target.itemRightTxt = null;
    target.itemRightAdd = null;
    target.itemRightTop = null;
    target.itemRight = null;
    target.cardView = null;
  }
}
