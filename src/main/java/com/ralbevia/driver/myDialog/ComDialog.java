/*
 * Shows a two-button dialog with a text body and, on the positive button, opens the dialer with
 * the body text as the number. The five-argument show lets the caller pick the title and both
 * button labels, while the three-argument one fixes the labels to call and cancel. Both overloads
 * store context and message in fields that the single shared listener reads at click time.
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

public class ComDialog {
    private String message;
    private Context context;

    /**
     * The argument order differs from the three-argument overload: here message comes before
     * title. Whatever the yes label reads, pressing it still dials the message as a tel: number.
     */
    public void show(Context context, String message,String title,String yes,String no) {
        this.message = message;
        this.context = context;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setTitle(title);
        builder.setPositiveButton(yes, dialogButtonClickListener);
        builder.setNegativeButton(no, dialogButtonClickListener);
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
                    // ACTION_DIAL only opens the dialer with the number prefilled; NEW_TASK is set
                    // because the context may not be an Activity.
                    Intent phoneIntent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + message));
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(phoneIntent);
                    break;
            }
            // Runs after every button press in the shared listener, so both buttons close the
            // dialog.
            dialog.dismiss();
        }
    };
}
