/*
 * Builds a dialog with a title, content and two buttons. Builder setters only record values.
 * create() inflates dialog_base, hides each part left unset, wires the buttons to the recorded
 * listeners and sets the result as the dialog's view. Each create() call makes a new dialog from
 * the same recorded values.
 */
package com.ralbevia.driver.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralbevia.driver.R;

/**
 * The app's text dialog: a title, the caller's content view and two buttons, built with Builder.
 * A button click only calls back the caller's listener with BUTTON_POSITIVE or BUTTON_NEGATIVE;
 * closing the dialog is left to that listener.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Its fields start null and create() reads them. The two listeners are the exception: each
     * button click reads its listener from the builder at click time. So calling setPositiveButton
     * after create() swaps the listener of the built dialog but not its text.
     */
    public static class Builder {
        private Context context;
        private String title;
        private View contentView;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * The text decides whether the button shows. When text is given, pass a listener too,
         * since the click calls it without a null check.
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * With no title set the title row is hidden (GradDialog shows only its content); a button
         * whose text was not set is hidden.
         */
        public BaseDialog create() {
            // Final so the click handlers can pass this very dialog to the listener, which can
            // then dismiss it.
            final BaseDialog dialog = new BaseDialog(context);
            // Must come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_base, null);

            TextView titleView = (TextView) layout.findViewById(R.id.dialog_title);
            if (title != null) {
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (contentView != null) {
                FrameLayout content = (FrameLayout) layout.findViewById(R.id.dialog_content);
                // The content view gets a parent here, so a view that already has one makes
                // addView throw. The same view therefore can't go into two dialogs or into a
                // second create().
                content.addView(contentView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            Button positiveButton = (Button) layout.findViewById(R.id.dialog_positive);
            if (positiveButtonText != null) {
                positiveButton.setText(positiveButtonText);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // BUTTON_POSITIVE tells a listener shared by both buttons which one was
                        // pressed; BUTTON_NEGATIVE does the same below.
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                positiveButton.setVisibility(View.GONE);
            }

            Button negativeButton = (Button) layout.findViewById(R.id.dialog_negative);
            if (negativeButtonText != null) {
                negativeButton.setText(negativeButtonText);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
                negativeButton.setVisibility(View.GONE);
            }

            // The inflated layout becomes the whole window content, taking the place of the
            // platform title that was turned off above.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
