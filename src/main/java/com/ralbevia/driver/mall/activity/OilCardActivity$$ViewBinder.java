/*
 * Binds OilCardActivity's views from its layout. bind looks up each required view by resource id,
 * casts it into the matching field of the target, and attaches debounced click listeners that
 * forward to backClick, payClick, selectClick and pointCheckClick. unbind sets the same twelve
 * fields back to null. bind has to run before the activity reads any of these fields, because
 * until then they are null.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.GridView4ScrollView;

public class OilCardActivity$$ViewBinder<T extends OilCardActivity>  implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source; the quoted text only names the field
    // and method in ButterKnife's error for that case.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    // The grids, input fields and text views bound from here on get no listener; the activity
    // attaches its own item-click and text-change listeners after bind.
    view = finder.findRequiredView(source, R.id.btnGridview, "field 'btnGridview'");
    target.btnGridview = finder.castView(view, R.id.btnGridview, "field 'btnGridview'");
    view = finder.findRequiredView(source, R.id.moneyGridView, "field 'moneyGridView'");
    target.moneyGridView = finder.castView(view, R.id.moneyGridView, "field 'moneyGridView'");
    view = finder.findRequiredView(source, R.id.moneyEx, "field 'moneyEx'");
    target.moneyEx = finder.castView(view, R.id.moneyEx, "field 'moneyEx'");
    view = finder.findRequiredView(source, R.id.inputMoneyLayout, "field 'inputMoneyLayout'");
    target.inputMoneyLayout = finder.castView(view, R.id.inputMoneyLayout, "field 'inputMoneyLayout'");
    // payBtn is both stored and wired, so the activity can enable, disable and relabel the same
    // view whose clicks reach payClick.
    view = finder.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'payClick'");
    target.payBtn = finder.castView(view, R.id.payBtn, "field 'payBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.payClick();
      }
    });
    view = finder.findRequiredView(source, R.id.selectBtn, "field 'selectBtn' and method 'selectClick'");
    target.selectBtn = finder.castView(view, R.id.selectBtn, "field 'selectBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectClick();
      }
    });
    view = finder.findRequiredView(source, R.id.cardInput, "field 'cardInput'");
    target.cardInput = finder.castView(view, R.id.cardInput, "field 'cardInput'");
    view = finder.findRequiredView(source, R.id.usePoint, "field 'usePoint'");
    target.usePoint = finder.castView(view, R.id.usePoint, "field 'usePoint'");
    view = finder.findRequiredView(source, R.id.deductionPointTv, "field 'deductionPointTv'");
    target.deductionPointTv = finder.castView(view, R.id.deductionPointTv, "field 'deductionPointTv'");
    view = finder.findRequiredView(source, R.id.pointsTv, "field 'pointsTv'");
    target.pointsTv = finder.castView(view, R.id.pointsTv, "field 'pointsTv'");
    // When pointCheckClick runs, the CheckBox has already toggled, so isChecked inside it reports
    // the new state.
    view = finder.findRequiredView(source, R.id.pointCheckBox, "field 'pointCheckBox' and method 'pointCheckClick'");
    target.pointCheckBox = finder.castView(view, R.id.pointCheckBox, "field 'pointCheckBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pointCheckClick();
      }
    });
  }

  /**
   * Only the field references are dropped; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.btnGridview = null;
    target.moneyGridView = null;
    target.moneyEx = null;
    target.inputMoneyLayout = null;
    target.payBtn = null;
    target.selectBtn = null;
    target.cardInput = null;
    target.usePoint = null;
    target.deductionPointTv = null;
    target.pointsTv = null;
    target.pointCheckBox = null;
  }
}
