/*
 * Finds each of the five views that a SysMessageAdapter row holder needs inside the row view and
 * casts it into the holder field of the same name. The finder throws if the row layout lacks one
 * of the ids. No click listeners are attached, so row taps reach only the list's own item
 * listener.
 */
package com.ralbevia.driver.message;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class SysMessageAdapter$ViewHolder$$ViewBinder<T extends SysMessageAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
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

  /**
   * Clears only the holder's fields and leaves the row view untouched.
   */
  @Override public void unbind(T target) {
    target.messageImage = null;
    target.messageType = null;
    target.messageTime = null;
    target.message = null;
    target.textView37 = null;
  }
}
