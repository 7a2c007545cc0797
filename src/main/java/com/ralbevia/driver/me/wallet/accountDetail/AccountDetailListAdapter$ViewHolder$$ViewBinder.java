/*
 * Looks up the five text views of one account detail list row by id and stores them on a
 * ViewHolder. It fails through the Finder when any id is missing, and unbind clears all five. The
 * ViewHolder constructor triggers this binding once per inflated row.
 */
package com.ralbevia.driver.me.wallet.accountDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class AccountDetailListAdapter$ViewHolder$$ViewBinder<T extends AccountDetailListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvSerialNum, "field 'tvSerialNum'");
    target.tvSerialNum = finder.castView(view, R.id.tvSerialNum, "field 'tvSerialNum'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvTradeT, "field 'tvTradeT'");
    target.tvTradeT = finder.castView(view, R.id.tvTradeT, "field 'tvTradeT'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
  }

  @Override public void unbind(T target) {
    target.tvType = null;
    target.tvSerialNum = null;
    target.tvState = null;
    target.tvTradeT = null;
    target.tvMoney = null;
  }
}
