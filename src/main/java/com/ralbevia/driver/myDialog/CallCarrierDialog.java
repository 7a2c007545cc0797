/*
 * Shows a confirm dialog whose body is a phone number and, on the call button, opens the system
 * dialer with that number filled in. Each show overload stores the context and number in fields
 * and builds a BaseDialog from the login_text_message layout. Both buttons share one listener,
 * which reads those fields when pressed, so the latest show call on an instance decides which
 * number is dialed.
 */
package com.ralbevia.driver.myDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.R;

/**
 * 联系承运人，确认后打开拨号界面。
 */

public class CallCarrierDialog {
    private String message;
    private Context context;

    public void show(Context context, String message) {
        this.message = message;
        this.context = context;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setTitle("联系该承运人");
        builder.setPositiveButton("呼叫", dialogButtonClickListener);
        builder.setNegativeButton("取消", dialogButtonClickListener);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.login_text_message, null);
        TextView loginMessage = (TextView) layout
                .findViewById(R.id.login_message);
        loginMessage.setText(message);
        builder.setContentView(layout);
        BaseDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Same as the two-argument overload except that the caller supplies the title; the message is
     * still the number that gets dialed.
     */
    public void show(Context context, String title, String message) {
        this.message = message;
        this.context = context;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setTitle(title);
        builder.setPositiveButton("呼叫", dialogButtonClickListener);
        builder.setNegativeButton("取消", dialogButtonClickListener);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.login_text_message, null);
        TextView loginMessage = (TextView) layout
                .findViewById(R.id.login_message);
        loginMessage.setText(message);
        builder.setContentView(layout);
        BaseDialog dialog = builder.create();
        dialog.show();
    }

    private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // ACTION_DIAL only prefills the dialer and does not need the CALL_PHONE
                    // permission. The message text becomes the tel: URI, so a message of "12345"
                    // opens the dialer showing 12345.
                    Intent phoneIntent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + message));
                    // Needed because the stored context may not be an Activity, and starting an
                    // activity from a non-Activity context requires a new task.
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(phoneIntent);
                    break;
            }
            dialog.dismiss();
        }
    };
}
