/*
 * Binds a vehicle row's plate button and info text to CarInfoAdapter.ViewHolder by id. unbind
 * clears both fields.
 */
package com.ralbevia.driver.home.owner.myCar.carInfo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class CarInfoAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCar.carInfo.CarInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Throws with this field description if the row layout lacks the id.
    view = (View) finder.findRequiredView(source, R.id.car_plate, "field 'carPlate'");
    target.carPlate = (Button) finder.castView(view, R.id.car_plate, "field 'carPlate'");
    view = (View) finder.findRequiredView(source, R.id.car_info, "field 'carInfo'");
    target.carInfo = (TextView) finder.castView(view, R.id.car_info, "field 'carInfo'");
  }

  @Override
  public void unbind(T target) {
    target.carPlate = null;
    target.carInfo = null;
  }
}
