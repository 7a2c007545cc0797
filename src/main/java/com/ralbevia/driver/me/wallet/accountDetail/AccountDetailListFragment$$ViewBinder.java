/*
 * Wires the account detail fragment's list and empty-text fields to the views with those ids in
 * the given source, and clears both fields on unbind. A required view that is missing makes the
 * bind fail with the quoted field name.
 */
package com.ralbevia.driver.me.wallet.accountDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class AccountDetailListFragment$$ViewBinder<T extends com.ralbevia.driver.me.wallet.accountDetail.AccountDetailListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.empty = null;
  }
}
