/*
 * Shows a customer-service confirm dialog with a phone number as its body and, on the call button,
 * places the call directly through ACTION_CALL. Both show overloads store the context and number
 * in fields and build a BaseDialog from the login_text_message layout. They share one button
 * listener that reads those fields when a button is pressed, so calling show again on the same
 * instance replaces the number any open dialog will call.
 */
package com.ralbevia.driver.myDialog;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.R;

public class CallPhoneDialog {
    private String message;
    private Context context;

    public void show(Context context, String message) {
        this.message = message;
        this.context = context;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setTitle("联系客服");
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
     * Variant with a caller-supplied title; the message is still the number that gets called.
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
                    // ACTION_CALL starts the call without the dialer's confirmation step, which is
                    // why it needs CALL_PHONE at run time. FLAG_ACTIVITY_NEW_TASK lets a
                    // non-Activity context start it.
                    Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + message));
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //检查拨号权限
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Without the granted permission the call is not started, and this check
                        // does not request the permission itself.
                        return;
                    }else {
                        context.startActivity(phoneIntent);
                    }
                    break;
            }
            dialog.dismiss();
        }
    };
}
