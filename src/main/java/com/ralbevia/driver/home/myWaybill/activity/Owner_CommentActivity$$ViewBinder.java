/*
 * Binds the comment screen's views from the inflated layout into the activity's fields, and routes
 * clicks on the back and confirm buttons to the activity's handler methods; unbind clears those
 * same fields. Each lookup uses findRequiredView, so if an id is absent from the source, binding
 * fails there instead of leaving a null field.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class Owner_CommentActivity$$ViewBinder<T extends Owner_CommentActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same local view is stored in the field and then given the listener, so it must not
        // be reassigned between these steps. The debouncing listener filters clicks that arrive in
        // quick succession.
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.backClick();
            }
        });

        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content  = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'backConfirmBtn'");
        target.confirmBtn = finder.castView(view, R.id.confirmBtn, "field 'confirmBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.backConfirmBtn();
            }
        });

        // The three rating bars are bound without listeners, because the activity only reads their
        // values when the confirm dialog is accepted.
        view = finder.findRequiredView(source, R.id.cargo_safety_Rating, "field 'cargoSafetyRating'");
        target.cargoSafetyRating  = finder.castView(view, R.id.cargo_safety_Rating, "field 'cargoSafetyRating'");
        view = finder.findRequiredView(source, R.id.transport_timelinses_Rating, "field 'transportTimelinsesRating'");
        target.transportTimelinsesRating  = finder.castView(view, R.id.transport_timelinses_Rating, "field 'transportTimelinsesRating'");
        view = finder.findRequiredView(source, R.id.service_attitude_Rating, "field 'serviceAttitudeRating'");
        target.serviceAttitudeRating  = finder.castView(view, R.id.service_attitude_Rating, "field 'serviceAttitudeRating'");
    }

    /**
     * Only the fields are nulled; the click listeners stay on the views.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.content  = null;
        target.confirmBtn = null;
        target.cargoSafetyRating  = null;
        target.transportTimelinsesRating  = null;
        target.serviceAttitudeRating  = null;
    }
}
