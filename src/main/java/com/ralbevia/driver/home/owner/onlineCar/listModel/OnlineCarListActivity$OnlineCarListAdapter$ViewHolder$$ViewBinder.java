/*
 * Binds the nineteen views of one list row to the fields of the adapter's ViewHolder. The
 * ViewHolder constructor runs bind once for each newly inflated row, with that row as source.
 * Recycled rows reuse the holder stored in the view's tag and are not bound again. No click
 * listeners are set here, because setDate attaches them each time a row is filled.
 */
package com.ralbevia.driver.home.owner.onlineCar.listModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;

public class OnlineCarListActivity$OnlineCarListAdapter$ViewHolder$$ViewBinder<T extends OnlineCarListActivity.OnlineCarListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call searches only within the row view passed as source, so the ids must
   * come from the row layout and not from the activity layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same view variable is reused for each id in turn, and each lookup is cast straight into
    // its field.
    View view;
    view = finder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.imgIcon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.me_tvName, "field 'meTvName'");
    target.meTvName = finder.castView(view, R.id.me_tvName, "field 'meTvName'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
    target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view = finder.findRequiredView(source, R.id.imageView6, "field 'imageView6'");
    target.imageView6 = finder.castView(view, R.id.imageView6, "field 'imageView6'");
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
    target.linearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
    view = finder.findRequiredView(source, R.id.praise, "field 'praise'");
    target.praise = finder.castView(view, R.id.praise, "field 'praise'");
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
    // btnJiaRu is cast to the field's declared TextView type, so the layout element must be a
    // TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.btn_jiaRu, "field 'btnJiaRu'");
    target.btnJiaRu = finder.castView(view, R.id.btn_jiaRu, "field 'btnJiaRu'");
  }

  /**
   * Clears the field references only, and nothing in this class calls unbind for the holder.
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
    target.btnJiaRu = null;
  }
}
