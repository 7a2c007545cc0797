/*
 * Binds the adapter row holder's fields to views in a row layout and releases them again. bind
 * looks up each resource id in source through the finder, casts the view to the field's declared
 * type and stores it on the target; unbind sets every one of those fields back to null. The two
 * methods cover the same eighteen fields, so a field added to the holder has to be added to both.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

/**
 * The bound on T lets this binder fill a PublicingAdapter.ViewHolder or any subclass of it, since
 * it only writes fields declared on that holder.
 */
public class PublicingAdapter$ViewHolder$$ViewBinder<T extends PublicingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is cast and stored on the target
    // before the next lookup replaces it.
    View view;
    // findRequiredView fails rather than returning null when the id is absent from source, and the
    // quoted field name goes into that failure's message, so a row layout without tv_devidable
    // stops binding at this step.
    view = (View) finder.findRequiredView(source, R.id.tv_devidable, "field 'tvDevidable'");
    // castView checks the found view against the field's type, so an id that exists but names a
    // non-TextView also fails here instead of later in setData.
    target.tvDevidable = (TextView) finder.castView(view, R.id.tv_devidable, "field 'tvDevidable'");
    view = (View) finder.findRequiredView(source, R.id.tv_start_city, "field 'tvStartCity'");
    target.tvStartCity = (TextView) finder.castView(view, R.id.tv_start_city, "field 'tvStartCity'");
    view = (View) finder.findRequiredView(source, R.id.tv_start_aere, "field 'tvStartAere'");
    target.tvStartAere = (TextView) finder.castView(view, R.id.tv_start_aere, "field 'tvStartAere'");
    view = (View) finder.findRequiredView(source, R.id.tv_satrt_des, "field 'tvSatrtDes'");
    target.tvSatrtDes = (TextView) finder.castView(view, R.id.tv_satrt_des, "field 'tvSatrtDes'");
    view = (View) finder.findRequiredView(source, R.id.tv_cargo_des, "field 'tvCargoDes'");
    target.tvCargoDes = (TextView) finder.castView(view, R.id.tv_cargo_des, "field 'tvCargoDes'");
    view = (View) finder.findRequiredView(source, R.id.tv_cargo_num, "field 'tvCargoNum'");
    target.tvCargoNum = (TextView) finder.castView(view, R.id.tv_cargo_num, "field 'tvCargoNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_cargo_model, "field 'tvCargoModel'");
    target.tvCargoModel = (TextView) finder.castView(view, R.id.tv_cargo_model, "field 'tvCargoModel'");
    view = (View) finder.findRequiredView(source, R.id.tv_end_city, "field 'tvEndCity'");
    target.tvEndCity = (TextView) finder.castView(view, R.id.tv_end_city, "field 'tvEndCity'");
    view = (View) finder.findRequiredView(source, R.id.tv_end_aere, "field 'tvEndAere'");
    target.tvEndAere = (TextView) finder.castView(view, R.id.tv_end_aere, "field 'tvEndAere'");
    view = (View) finder.findRequiredView(source, R.id.tv_end_des, "field 'tvEndDes'");
    target.tvEndDes = (TextView) finder.castView(view, R.id.tv_end_des, "field 'tvEndDes'");
    view = (View) finder.findRequiredView(source, R.id.textView31, "field 'textView31'");
    target.textView31 = (TextView) finder.castView(view, R.id.textView31, "field 'textView31'");
    view = (View) finder.findRequiredView(source, R.id.tv_cargo_data, "field 'tvCargoData'");
    target.tvCargoData = (TextView) finder.castView(view, R.id.tv_cargo_data, "field 'tvCargoData'");
    view = (View) finder.findRequiredView(source, R.id.tv_cargo_edit, "field 'tvCargoEdit'");
    target.tvCargoEdit = (TextView) finder.castView(view, R.id.tv_cargo_edit, "field 'tvCargoEdit'");
    view = (View) finder.findRequiredView(source, R.id.tv_cargo_delect, "field 'tvCargoDelect'");
    target.tvCargoDelect = (TextView) finder.castView(view, R.id.tv_cargo_delect, "field 'tvCargoDelect'");
    view = (View) finder.findRequiredView(source, R.id.tv_grad_num, "field 'tvGradNum'");
    target.tvGradNum = (TextView) finder.castView(view, R.id.tv_grad_num, "field 'tvGradNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_cargo_remain, "field 'tvCargoRemain'");
    target.tvCargoRemain = (TextView) finder.castView(view, R.id.tv_cargo_remain, "field 'tvCargoRemain'");
    // Of all the fields, only cargoTem and cardView are not TextViews; their casts demand a
    // LinearLayout and a CardView in the layout.
    view = (View) finder.findRequiredView(source, R.id.cargo_tem, "field 'cargoTem'");
    target.cargoTem = (LinearLayout) finder.castView(view, R.id.cargo_tem, "field 'cargoTem'");
    view = (View) finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = (CardView) finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the holder stop keeping its row's views alive; after unbind,
    // any use of these fields throws until bind runs again.
    target.tvDevidable = null;
    target.tvStartCity = null;
    target.tvStartAere = null;
    target.tvSatrtDes = null;
    target.tvCargoDes = null;
    target.tvCargoNum = null;
    target.tvCargoModel = null;
    target.tvEndCity = null;
    target.tvEndAere = null;
    target.tvEndDes = null;
    target.textView31 = null;
    target.tvCargoData = null;
    target.tvCargoEdit = null;
    target.tvCargoDelect = null;
    target.tvGradNum = null;
    target.tvCargoRemain = null;
    target.cargoTem = null;
    target.cardView = null;
  }
}
