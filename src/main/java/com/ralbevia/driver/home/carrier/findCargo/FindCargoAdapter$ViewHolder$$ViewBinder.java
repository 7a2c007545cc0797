/*
 * Connects each widget field of FindCargoAdapter.ViewHolder to its view inside an inflated list
 * row, and clears those fields again. ButterKnife.bind, called in the holder's constructor,
 * reaches this class through ButterKnife's "$$ViewBinder" naming convention and passes a finder
 * plus the row view as source. bind assigns every field and unbind sets the same fields back to
 * null. A new @Bind field in the holder therefore needs both a lookup here and a null-out in
 * unbind, or it stays unset or stays referenced.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;

/**
 * T is bounded by the holder type so that bind and unbind can write its package-private fields
 * directly, without reflection.
 */
public class FindCargoAdapter$ViewHolder$$ViewBinder<T extends FindCargoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{


    /**
     * For each field, findRequiredView looks up the id inside source and fails with the quoted
     * field description if it is absent. castView then converts the result to the field's declared
     * type and fails with the same description if the widget class differs. Lookups run top to
     * bottom, so the first missing or mistyped view stops binding and leaves every later field
     * unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view1=(View) finder.findRequiredView(source, R.id.tv_devidable,"field 'tvDevidable'");
        target.tvDevidable=(TextView) finder.castView(view1,R.id.tv_devidable,"field 'tvDevidable'");

        View view2=(View) finder.findRequiredView(source, R.id.tv_arried_date,"field 'tvArriedDate'");
        target.tvArriedDate=(TextView) finder.castView(view2,R.id.tv_arried_date,"field 'tvArriedDate'");

        // imgIcon is cast to the custom RoundImageView, so the row layout must declare that class
        // at this id and not a plain ImageView.
        View view3=(View) finder.findRequiredView(source, R.id.imgIcon,"field 'imgIcon'");
        target.imgIcon=(RoundImageView) finder.castView(view3,R.id.imgIcon,"field 'imgIcon'");

        View view4=(View) finder.findRequiredView(source, R.id.me_tvName,"field 'meTvName'");
        target.meTvName=(TextView) finder.castView(view4,R.id.me_tvName,"field 'meTvName'");

        View view5=(View) finder.findRequiredView(source, R.id.ranting1,"field 'ranting1'");
        target.ranting1=(ImageView) finder.castView(view5,R.id.ranting1,"field 'ranting1'");

        View view6=(View) finder.findRequiredView(source, R.id.ranting2,"field 'ranting2'");
        target.ranting2=(ImageView) finder.castView(view6,R.id.ranting2,"field 'ranting2'");

        View view7=(View) finder.findRequiredView(source, R.id.ranting3,"field 'ranting3'");
        target.ranting3=(ImageView) finder.castView(view7,R.id.ranting3,"field 'ranting3'");

        // linearLayout6 is bound even though the adapter code never reads it, so the id must still
        // exist in the row layout or binding fails here.
        View view8=(View) finder.findRequiredView(source,R.id.linearLayout6,"field 'linearLayout6'");
        target.linearLayout6=(LinearLayout)finder.castView(view8,R.id.linearLayout6,"field 'linearLayout6'");

        View view9=(View) finder.findRequiredView(source, R.id.praise,"field 'praise'");
        target.praise=(TextView) finder.castView(view9,R.id.praise,"field 'praise'");

        View view10=(View) finder.findRequiredView(source, R.id.tv_cargo_model,"field 'tvCargoModel'");
        target.tvCargoModel=(TextView) finder.castView(view10,R.id.tv_cargo_model,"field 'tvCargoModel'");

        View view11=(View) finder.findRequiredView(source,R.id.tv_cargo_remain,"field 'tvCargoRemain'");
        target.tvCargoRemain=(TextView) finder.castView(view11,R.id.tv_cargo_remain,"field 'tvCargoRemain'");

        // The view at rbPerson must be a RatingBar, because setData calls setNumStars on it.
        View view12=(View) finder.findRequiredView(source, R.id.rbPerson,"field 'rbPerson'");
        target.rbPerson=(RatingBar) finder.castView(view12,R.id.rbPerson,"field 'rbPerson'");

        View view13=(View) finder.findRequiredView(source, R.id.tvPhone,"field 'tvPhone'");
        target.tvPhone=(TextView) finder.castView(view13,R.id.tvPhone,"field 'tvPhone'");

        View view14=(View) finder.findRequiredView(source, R.id.tv_grad,"field 'tvGrad'");
        target.tvGrad=(TextView) finder.castView(view14,R.id.tv_grad,"field 'tvGrad'");

        // rlInfo must be a RelativeLayout in the layout, since the cast uses that exact class.
        View view15=(View) finder.findRequiredView(source, R.id.rlInfo,"field 'rlInfo'");
        target.rlInfo=(RelativeLayout) finder.castView(view15,R.id.rlInfo,"field 'rlInfo'");

        View view16=(View) finder.findRequiredView(source,R.id.tv_start_city,"field 'tvStartCity'");
        target.tvStartCity=(TextView) finder.castView(view16,R.id.tv_start_city,"field 'tvStartCity'");

       View view17=(View) finder.findRequiredView(source,R.id.tv_start_aere,"field 'tvStartAere'");
        target.tvStartAere=(TextView) finder.castView(view17,R.id.tv_start_aere,"field 'tvStartAere'");

        View view18=(View) finder.findRequiredView(source, R.id.tv_start_des,"field 'tvStartDes'");
        target.tvStartDes=(TextView) finder.castView(view18,R.id.tv_start_des,"field 'tvStartDes'");

        View view19=(View) finder.findRequiredView(source, R.id.tv_end_city,"field 'tvEndCity'");
        target.tvEndCity=(TextView) finder.castView(view19,R.id.tv_end_city,"field 'tvEndCity'");

        View view20=(View) finder.findRequiredView(source, R.id.tv_end_aere,"field 'tvEndAere'");
        target.tvEndAere=(TextView) finder.castView(view20,R.id.tv_end_aere,"field 'tvEndAere'");

        View view21=(View) finder.findRequiredView(source, R.id.tv_end_des,"field 'tvEndDes'");
        target.tvEndDes=(TextView) finder.castView(view21,R.id.tv_end_des,"field 'tvEndDes'");

        View view22=(View) finder.findRequiredView(source,R.id.tv_cargo_details,"field 'tvCargoDetails'");
        target.tvCargoDetails=(TextView) finder.castView(view22,R.id.tv_cargo_details,"field 'tvCargoDetails'");

        // card_view must be the support-library CardView imported above, not the framework one,
        // for this cast to succeed.
        View view23=(View) finder.findRequiredView(source,R.id.card_view,"field 'cardView'");
        target.cardView=(CardView) finder.castView(view23,R.id.card_view,"field 'cardView'");

    }


    /**
     * Releases the holder's references to all 23 widgets assigned in bind, in the same order. The
     * views themselves are not changed, and calling bind again reassigns them.
     */
    @Override
    public void unbind(T target) {
        target.tvDevidable=null;
        target.tvArriedDate=null;
        target.imgIcon=null;
        target.meTvName=null;
        target.ranting1=null;
        target.ranting2=null;
        target.ranting3=null;
        target.linearLayout6=null;
        target.praise=null;
        target.tvCargoModel=null;
        target.tvCargoRemain=null;
        target.rbPerson=null;
        target.tvPhone=null;
        target.tvGrad=null;
        target.rlInfo=null;
        target.tvStartCity=null;
        target.tvStartAere=null;
        target.tvStartDes=null;
        target.tvEndCity=null;
        target.tvEndAere=null;
        target.tvEndDes=null;
        target.tvCargoDetails=null;
        target.cardView=null;
    }
}
