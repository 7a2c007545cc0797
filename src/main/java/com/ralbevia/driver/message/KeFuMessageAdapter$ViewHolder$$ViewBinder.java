/*
 * Binds each of the five views of a KeFuMessageAdapter.ViewHolder row by resource id, and clears
 * them again. bind looks up every view under source with findRequiredView, which fails at once if
 * the id is absent. castView then converts the view to the field's declared type, and the quoted
 * field name only feeds the error text. unbind nulls the same five fields so the holder drops its
 * view references.
 */
package com.ralbevia.driver.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class KeFuMessageAdapter$ViewHolder$$ViewBinder<T extends KeFuMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_image, "field 'messageImage'");
    target.messageImage = finder.castView(view, R.id.message_image, "field 'messageImage'");
    view = finder.findRequiredView(source, R.id.message_type, "field 'messageType'");
    target.messageType = finder.castView(view, R.id.message_type, "field 'messageType'");
    view = finder.findRequiredView(source, R.id.message_time, "field 'messageTime'");
    target.messageTime = finder.castView(view, R.id.message_time, "field 'messageTime'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.textView37, "field 'textView37'");
    target.textView37 = finder.castView(view, R.id.textView37, "field 'textView37'");
  }

  @Override public void unbind(T target) {
    target.messageImage = null;
    target.messageType = null;
    target.messageTime = null;
    target.message = null;
    target.textView37 = null;
  }
}
