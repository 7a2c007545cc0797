/*
 * Wires the seven bound views of MessageDetailActivity and its back-button handler. bind looks up
 * each view by id with findRequiredView and casts it to the field's type. It also hangs a
 * DebouncingOnClickListener on btn_back that calls onClickBack; the debouncing drops further
 * clicks until a reset posted to the main thread has run. unbind nulls the seven fields but leaves
 * the click listener on the button.
 */
package com.ralbevia.driver.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // the method too.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.navi_title, "field 'naviTitle'");
    target.naviTitle = finder.castView(view, R.id.navi_title, "field 'naviTitle'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.message_type_image, "field 'messageTypeImage'");
    target.messageTypeImage = finder.castView(view, R.id.message_type_image, "field 'messageTypeImage'");
    view = finder.findRequiredView(source, R.id.message_type, "field 'messageType'");
    target.messageType = finder.castView(view, R.id.message_type, "field 'messageType'");
    view = finder.findRequiredView(source, R.id.time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.message, "field 'tvMessage'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.naviTitle = null;
    target.topBar = null;
    target.messageTypeImage = null;
    target.messageType = null;
    target.tvTime = null;
    target.tvMessage = null;
  }
}
