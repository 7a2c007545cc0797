/*
 * Shows a rating confirm dialog built from the grad_dialog layout, with no title and a
 * caller-supplied message, and finishes the calling Activity on the confirm button. show stores
 * the Activity in a field that the shared listener reads when a button is pressed.
 */
package com.ralbevia.driver.myDialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.R;

/**
 * 评级
 */
public class GradDialog {
    Activity context;

    public void show(Activity context, String message) {
        this.context = context;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setPositiveButton("确定", dialogButtonClickListener);
        builder.setNegativeButton("取消", dialogButtonClickListener);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The grad_dialog layout must contain the login_message TextView, or the setText below
        // throws a NullPointerException.
        View layout = inflater.inflate(R.layout.grad_dialog, null);
        TextView loginMessage = (TextView) layout
                .findViewById(R.id.login_message);
        loginMessage.setText(message);
        TextView chooseCar = (TextView) layout
                .findViewById(R.id.choose_car);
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
            // Both buttons dismiss the dialog; only the confirm button also finishes the Activity.
            dialog.dismiss();
        }
    };
}
