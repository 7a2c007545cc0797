/*
 * Connects the fields of a QueryOrdersAdapter.ViewHolder to the views of one inflated list row,
 * and later releases them. When the holder's constructor calls ButterKnife.bind(this, view), the
 * library finds this binder for the holder class and calls bind with the row as the source. Each
 * field is filled by a lookup of its resource id, then a cast to the field's declared type. unbind
 * clears the same 33 fields. Both methods must stay in step with the @Bind annotations in
 * ViewHolder: an id added there and not here is never assigned.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

/**
 * T may be ViewHolder or any subclass of it, because bind and unbind only touch fields that
 * ViewHolder declares.
 */
public class QueryOrdersAdapter$ViewHolder$$ViewBinder<T extends QueryOrdersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Target must be the holder and source the row view given to ButterKnife.bind. The single
     * local is reused for every lookup, so each pair of lines must use the same id in both calls,
     * or a field gets the wrong view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that names the quoted field when the id is not
        // under source. Binding then stops at that id, and the fields before it are already
        // assigned.
        view = finder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
        // castView casts to the declared type of the field, here RoundImageView, and its error
        // names the quoted field if the layout holds a view of another type.
        target.imgIcon = finder.castView(view, R.id.imgIcon, "field 'imgIcon'");
        view = finder.findRequiredView(source, R.id.me_tvName, "field 'meTvName'");
        target.meTvName = finder.castView(view, R.id.me_tvName, "field 'meTvName'");
        // ranting1 to ranting3 are image views; setData only shows, hides or changes the images of
        // ranting2 and ranting3.
        view = finder.findRequiredView(source, R.id.ranting1, "field 'ranting1'");
        target.ranting1 = finder.castView(view, R.id.ranting1, "field 'ranting1'");
        view = finder.findRequiredView(source, R.id.ranting2, "field 'ranting2'");
        target.ranting2 = finder.castView(view, R.id.ranting2, "field 'ranting2'");
        view = finder.findRequiredView(source, R.id.ranting3, "field 'ranting3'");
        target.ranting3 = finder.castView(view, R.id.ranting3, "field 'ranting3'");
        view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
        target.linearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
        view = finder.findRequiredView(source, R.id.praise, "field 'praise'");
        target.praise = finder.castView(view, R.id.praise, "field 'praise'");
        // rbPerson is a RatingBar; setData sets its number of stars, not its rating.
        view = finder.findRequiredView(source, R.id.rbPerson, "field 'rbPerson'");
        target.rbPerson = finder.castView(view, R.id.rbPerson, "field 'rbPerson'");
        view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone'");
        target.imgPhone = finder.castView(view, R.id.img_phone, "field 'imgPhone'");
        view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo'");
        target.rlInfo = finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
        view = finder.findRequiredView(source, R.id.tv_start_city, "field 'tvStartCity'");
        target.tvStartCity = finder.castView(view, R.id.tv_start_city, "field 'tvStartCity'");
        view = finder.findRequiredView(source, R.id.tv_start_aere, "field 'tvStartAere'");
        target.tvStartAere = finder.castView(view, R.id.tv_start_aere, "field 'tvStartAere'");
        view = finder.findRequiredView(source, R.id.tv_start_des, "field 'tvStartDes'");
        target.tvStartDes = finder.castView(view, R.id.tv_start_des, "field 'tvStartDes'");
        view = finder.findRequiredView(source, R.id.tv_end_city, "field 'tvEndCity'");
        target.tvEndCity = finder.castView(view, R.id.tv_end_city, "field 'tvEndCity'");
        view = finder.findRequiredView(source, R.id.tv_end_aere, "field 'tvEndAere'");
        target.tvEndAere = finder.castView(view, R.id.tv_end_aere, "field 'tvEndAere'");
        view = finder.findRequiredView(source, R.id.tv_end_des, "field 'tvEndDes'");
        target.tvEndDes = finder.castView(view, R.id.tv_end_des, "field 'tvEndDes'");
        view = finder.findRequiredView(source, R.id.textView13, "field 'textView13'");
        target.textView13 = finder.castView(view, R.id.textView13, "field 'textView13'");
        // These four text views and tvCarrierFreight receive the parts of the item's
        // comma-separated memo in setData.
        view = finder.findRequiredView(source, R.id.tv_carrier_num, "field 'tvCarrierNum'");
        target.tvCarrierNum = finder.castView(view, R.id.tv_carrier_num, "field 'tvCarrierNum'");
        view = finder.findRequiredView(source, R.id.tv_carrier_car, "field 'tvCarrierCar'");
        target.tvCarrierCar = finder.castView(view, R.id.tv_carrier_car, "field 'tvCarrierCar'");
        view = finder.findRequiredView(source, R.id.tv_carrier_number, "field 'tvCarrierNumber'");
        target.tvCarrierNumber = finder.castView(view, R.id.tv_carrier_number, "field 'tvCarrierNumber'");
        view = finder.findRequiredView(source, R.id.tv_carrier_day, "field 'tvCarrierDay'");
        target.tvCarrierDay = finder.castView(view, R.id.tv_carrier_day, "field 'tvCarrierDay'");
        view = finder.findRequiredView(source, R.id.tv_carrier_freight, "field 'tvCarrierFreight'");
        target.tvCarrierFreight = finder.castView(view, R.id.tv_carrier_freight, "field 'tvCarrierFreight'");
        view = finder.findRequiredView(source, R.id.tv_eve_freight, "field 'tvEveFreight'");
        target.tvEveFreight = finder.castView(view, R.id.tv_eve_freight, "field 'tvEveFreight'");
        view = finder.findRequiredView(source, R.id.tv_grad_num, "field 'tvGradNum'");
        target.tvGradNum = finder.castView(view, R.id.tv_grad_num, "field 'tvGradNum'");
        view = finder.findRequiredView(source, R.id.tv_ave_freight, "field 'tvAveFreight'");
        target.tvAveFreight = finder.castView(view, R.id.tv_ave_freight, "field 'tvAveFreight'");
        view = finder.findRequiredView(source, R.id.eve_freignt, "field 'eveFreignt'");
        target.eveFreignt = finder.castView(view, R.id.eve_freignt, "field 'eveFreignt'");
        view = finder.findRequiredView(source, R.id.textView36, "field 'textView36'");
        target.textView36 = finder.castView(view, R.id.textView36, "field 'textView36'");
        // tvPlanDestail, tvJionCarteam and tvComplete get click listeners in getView, so they must
        // bind to views that can receive clicks.
        view = finder.findRequiredView(source, R.id.tv_plan_destail, "field 'tvPlanDestail'");
        target.tvPlanDestail = finder.castView(view, R.id.tv_plan_destail, "field 'tvPlanDestail'");
        view = finder.findRequiredView(source, R.id.tv_jion_carteam, "field 'tvJionCarteam'");
        target.tvJionCarteam = finder.castView(view, R.id.tv_jion_carteam, "field 'tvJionCarteam'");
        view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
        target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
        // cardView is a support-library CardView, so the layout's card_view must be that class for
        // the cast to succeed.
        view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
        view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
        target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    }

    /**
     * Clears each field that bind assigned, in the same order, so the holder stops holding the
     * row's views. After this call, setData would fail on the first null field until bind runs
     * again.
     */
    @Override
    public void unbind(T target) {
        target.imgIcon = null;
        target.meTvName = null;
        target.ranting1 = null;
        target.ranting2 = null;
        target.ranting3 = null;
        target.linearLayout6 = null;
        target.praise = null;
        target.rbPerson = null;
        target.tvPhone = null;
        target.imgPhone = null;
        target.rlInfo = null;
        target.tvStartCity = null;
        target.tvStartAere = null;
        target.tvStartDes = null;
        target.tvEndCity = null;
        target.tvEndAere = null;
        target.tvEndDes = null;
        target.textView13 = null;
        target.tvCarrierNum = null;
        target.tvCarrierCar = null;
        target.tvCarrierNumber = null;
        target.tvCarrierDay = null;
        target.tvCarrierFreight = null;
        target.tvEveFreight = null;
        target.tvGradNum = null;
        target.tvAveFreight = null;
        target.eveFreignt = null;
        target.textView36 = null;
        target.tvPlanDestail = null;
        target.tvJionCarteam = null;
        target.tvComplete = null;
        target.cardView = null;
        target.tvUnit = null;
    }
}
