/*
 * Fills AccountDetailActivity's view fields from its layout by id: the back button, the top bar,
 * the three filter radio buttons, their radio group, a container layout and the view pager. bind
 * looks each view up through the Finder, which fails when a required id is missing, and casts it
 * to the field's declared type. No click listeners are attached here; the activity wires its own
 * pager and radio group listeners after binding. unbind nulls the same eight fields.
 */
package com.ralbevia.driver.me.wallet.accountDetail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class AccountDetailActivity$$ViewBinder<T extends AccountDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.ad_all, "field 'adAll'");
    target.adAll = finder.castView(view, R.id.ad_all, "field 'adAll'");
    view = finder.findRequiredView(source, R.id.ad_reduce, "field 'adReduce'");
    target.adReduce = finder.castView(view, R.id.ad_reduce, "field 'adReduce'");
    view = finder.findRequiredView(source, R.id.ad_add, "field 'adAdd'");
    target.adAdd = finder.castView(view, R.id.ad_add, "field 'adAdd'");
    view = finder.findRequiredView(source, R.id.ad_rg, "field 'adRg'");
    target.adRg = finder.castView(view, R.id.ad_rg, "field 'adRg'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.topBar = null;
    target.adAll = null;
    target.adReduce = null;
    target.adAdd = null;
    target.adRg = null;
    target.relativeLayout = null;
    target.viewpager = null;
  }
}
