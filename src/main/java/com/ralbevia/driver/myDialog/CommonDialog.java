/*
 * Shows a fixed-title confirm dialog with caller-chosen button labels and a text body, and
 * finishes the calling Activity when the positive button is pressed. show keeps the Activity in a
 * field that the shared listener uses at click time.
 */
package com.ralbevia.driver.myDialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.R;

public class CommonDialog {
    Activity context;

    /**
     * Takes an Activity rather than a Context because the positive button calls finish on it. A
     * second show call on the same instance changes which Activity gets finished.
     */
    public void show(Activity context, String message, String yes, String no) {
        this.context = context;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setTitle("提示");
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

    private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    //返回
                    context.finish();
                    break;
            }
            dialog.dismiss();
        }
    };
}
