/*
 * Connects each widget field of the cargo list row holder to its view in an inflated row layout,
 * and clears those fields again. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's binary class name plus the $$ViewBinder suffix, and calls bind with the row view as
 * the source. unbind is the reverse step. Both methods touch the same sixteen fields, so a field
 * added to the holder needs a line in each.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

/**
 * The type bound lets bind write the holder's package-private fields directly. The class must stay
 * in the holder's package and keep this exact name, or the name-based lookup will not find it.
 */
public class PublicedAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCargo.PublicedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair looks up the id in source and then casts it to the field's declared type.
     * findRequiredView throws with the quoted field description if the layout lacks the id, so a
     * row layout missing any of these ids fails at bind time instead of leaving a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_devidable, "field 'tvDevidable'");
        target.tvDevidable = finder.castView(view, R.id.tv_devidable, "field 'tvDevidable'");
        view = finder.findRequiredView(source, R.id.tv_start_city, "field 'tvStartCity'");
        target.tvStartCity = finder.castView(view, R.id.tv_start_city, "field 'tvStartCity'");
        view = finder.findRequiredView(source, R.id.tv_start_aere, "field 'tvStartAere'");
        target.tvStartAere = finder.castView(view, R.id.tv_start_aere, "field 'tvStartAere'");
        view = finder.findRequiredView(source, R.id.tv_satrt_des, "field 'tvSatrtDes'");
        target.tvSatrtDes = finder.castView(view, R.id.tv_satrt_des, "field 'tvSatrtDes'");
        view = finder.findRequiredView(source, R.id.tv_cargo_des, "field 'tvCargoDes'");
        target.tvCargoDes = finder.castView(view, R.id.tv_cargo_des, "field 'tvCargoDes'");
        view = finder.findRequiredView(source, R.id.tv_cargo_num, "field 'tvCargoNum'");
        target.tvCargoNum = finder.castView(view, R.id.tv_cargo_num, "field 'tvCargoNum'");
        view = finder.findRequiredView(source, R.id.tv_cargo_model, "field 'tvCargoModel'");
        target.tvCargoModel = finder.castView(view, R.id.tv_cargo_model, "field 'tvCargoModel'");
        view = finder.findRequiredView(source, R.id.tv_end_city, "field 'tvEndCity'");
        target.tvEndCity = finder.castView(view, R.id.tv_end_city, "field 'tvEndCity'");
        view = finder.findRequiredView(source, R.id.tv_end_aere, "field 'tvEndAere'");
        target.tvEndAere = finder.castView(view, R.id.tv_end_aere, "field 'tvEndAere'");
        view = finder.findRequiredView(source, R.id.tv_end_des, "field 'tvEndDes'");
        target.tvEndDes = finder.castView(view, R.id.tv_end_des, "field 'tvEndDes'");
        view = finder.findRequiredView(source, R.id.textView31, "field 'textView31'");
        target.textView31 = finder.castView(view, R.id.textView31, "field 'textView31'");
        view = finder.findRequiredView(source, R.id.tv_cargo_data, "field 'tvCargoData'");
        target.tvCargoData = finder.castView(view, R.id.tv_cargo_data, "field 'tvCargoData'");
        view = finder.findRequiredView(source, R.id.tv_cargo_edit, "field 'tvCargoEdit'");
        target.tvCargoEdit = finder.castView(view, R.id.tv_cargo_edit, "field 'tvCargoEdit'");
        view = finder.findRequiredView(source, R.id.tv_cargo_delect, "field 'tvCargoDelect'");
        target.tvCargoDelect = finder.castView(view, R.id.tv_cargo_delect, "field 'tvCargoDelect'");
        view = finder.findRequiredView(source, R.id.tv_grad_num, "field 'tvGradNum'");
        target.tvGradNum = finder.castView(view, R.id.tv_grad_num, "field 'tvGradNum'");
        // This field is cast to CardView rather than TextView, so the layout element with this id
        // must be a CardView.
        view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    }

    /**
     * Setting every field back to null drops the holder's references to the row views. The holder
     * cannot display anything until it is bound again.
     */
    @Override public void unbind(T target) {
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
        target.cardView = null;
    }
}
