/*
 * Binds each view of one car-list row to the matching field of the adapter's row holder, and
 * clears those fields on unbind. The holder's constructor runs bind with the row view as source,
 * so each inflated row gets its own holder with its own references. No listeners are attached
 * here; the holder sets a row's click handling when it fills in that row's data. Every lookup is
 * required, so the row layout must contain each listed id.
 */
package com.ralbevia.driver.home.owner.myCar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;

public class MyCarListActivity$MyCarListAdapter$ViewHolder$$ViewBinder<T extends MyCarListActivity.MyCarListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the ids in a fixed order: first the header views (icon, name, badges, rating), then the
   * start and end address texts, then the plate text and the four action views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // imgIcon is cast to the holder's rounded image type, and castView raises an error naming the
    // field if the layout's view is of another type.
    view = finder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.imgIcon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.me_tvName, "field 'meTvName'");
    target.meTvName = finder.castView(view, R.id.me_tvName, "field 'meTvName'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    // imageView5 and imageView6 are the two badge images whose visibility the holder later
    // switches according to the carrier's auth status.
    view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
    target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view = finder.findRequiredView(source, R.id.imageView6, "field 'imageView6'");
    target.imageView6 = finder.castView(view, R.id.imageView6, "field 'imageView6'");
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
    target.linearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
    view = finder.findRequiredView(source, R.id.praise, "field 'praise'");
    target.praise = finder.castView(view, R.id.praise, "field 'praise'");
    // rbPerson is a rating bar whose number of stars the holder sets from the row data.
    view = finder.findRequiredView(source, R.id.rbPerson, "field 'rbPerson'");
    target.rbPerson = finder.castView(view, R.id.rbPerson, "field 'rbPerson'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.imgPhone, "field 'imgPhone'");
    target.imgPhone = finder.castView(view, R.id.imgPhone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.tvStartPro, "field 'tvStartPro'");
    target.tvStartPro = finder.castView(view, R.id.tvStartPro, "field 'tvStartPro'");
    view = finder.findRequiredView(source, R.id.tvStartArea, "field 'tvStartArea'");
    target.tvStartArea = finder.castView(view, R.id.tvStartArea, "field 'tvStartArea'");
    view = finder.findRequiredView(source, R.id.tvStartDes, "field 'tvStartDes'");
    target.tvStartDes = finder.castView(view, R.id.tvStartDes, "field 'tvStartDes'");
    view = finder.findRequiredView(source, R.id.tvEndPro, "field 'tvEndPro'");
    target.tvEndPro = finder.castView(view, R.id.tvEndPro, "field 'tvEndPro'");
    view = finder.findRequiredView(source, R.id.tvEndArea, "field 'tvEndArea'");
    target.tvEndArea = finder.castView(view, R.id.tvEndArea, "field 'tvEndArea'");
    view = finder.findRequiredView(source, R.id.tvEndDes, "field 'tvEndDes'");
    target.tvEndDes = finder.castView(view, R.id.tvEndDes, "field 'tvEndDes'");
    view = finder.findRequiredView(source, R.id.tvCarNum, "field 'tvCarNum'");
    target.tvCarNum = finder.castView(view, R.id.tvCarNum, "field 'tvCarNum'");
    // The four action views are bound as text views, and the holder gives them listeners for the
    // driver, vehicle, delete and route screens.
    view = finder.findRequiredView(source, R.id.btnQuDriver, "field 'btnQuDriver'");
    target.btnQuDriver = finder.castView(view, R.id.btnQuDriver, "field 'btnQuDriver'");
    view = finder.findRequiredView(source, R.id.btnQuVehicle, "field 'btnQuVehicle'");
    target.btnQuVehicle = finder.castView(view, R.id.btnQuVehicle, "field 'btnQuVehicle'");
    view = finder.findRequiredView(source, R.id.btnDel, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btnDel, "field 'btnDel'");
    view = finder.findRequiredView(source, R.id.btnroute, "field 'btnroute'");
    target.btnroute = finder.castView(view, R.id.btnroute, "field 'btnroute'");
  }

  /**
   * Nulls every field that bind set, in the same order. needInflate is not a bound field and keeps
   * its value.
   */
  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.meTvName = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.linearLayout6 = null;
    target.praise = null;
    target.rbPerson = null;
    target.tvNum = null;
    target.imgPhone = null;
    target.rlInfo = null;
    target.tvStartPro = null;
    target.tvStartArea = null;
    target.tvStartDes = null;
    target.tvEndPro = null;
    target.tvEndArea = null;
    target.tvEndDes = null;
    target.tvCarNum = null;
    target.btnQuDriver = null;
    target.btnQuVehicle = null;
    target.btnDel = null;
    target.btnroute = null;
  }
}
