/*
 * Looks up the four text views of one maintenance row, stores them in a
 * VehicleMaintenanceRecordAdapter.ViewHolder, and nulls them again on unbind. Every lookup is
 * required, so a row layout lacking any of these ids fails when the holder is built. That happens
 * in the ViewHolder constructor each time the adapter inflates a new row.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class VehicleMaintenanceRecordAdapter$ViewHolder$$ViewBinder<T extends VehicleMaintenanceRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_maintenance_content, "field 'tvMaintenanceContent'");
        target.tvMaintenanceContent = (TextView) finder.castView(view, R.id.tv_maintenance_content, "field 'tvMaintenanceContent'");
        view = finder.findRequiredView(source, R.id.tv_maintenance_date, "field 'tvMaintenanceDate'");
        target.tvMaintenanceDate = (TextView) finder.castView(view, R.id.tv_maintenance_date, "field 'tvMaintenanceDate'");
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
        target.tvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        view = finder.findRequiredView(source, R.id.tv_delect, "field 'tvDelect'");
        target.tvDelect = (TextView) finder.castView(view, R.id.tv_delect, "field 'tvDelect'");
    }

    /**
     * After this the holder has no views, so setData cannot be used on it until it is bound again.
     */
    @Override public void unbind(T target) {
        target.tvMaintenanceContent = null;
        target.tvMaintenanceDate = null;
        target.tvEdit = null;
        target.tvDelect = null;
    }
}
