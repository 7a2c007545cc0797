/*
 * Asks for confirmation and, on the exit button, sends the user to the home screen and ends the
 * process. Two show overloads, one for an Activity and one for any Context, build the same
 * BaseDialog from the login_text_message layout and store the context in a field. One shared
 * listener reads that field when a button is pressed.
 */
package com.ralbevia.driver.myDialog;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.R;

public class ExitDialog {
    Context context;

    /**
     * Stores the Activity as a plain Context, so it behaves exactly like the Context overload
     * below.
     */
    public void show(Activity context, String message) {
        this.context = context;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setTitle("提示");
        builder.setPositiveButton("退出", dialogButtonClickListener);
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
                    //退出
                    if (Build.VERSION.SDK_INT > 7) {
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        // NEW_TASK is required because the stored field may hold a non-Activity
                        // Context.
                        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(startMain);
                        // System.exit does not return, so on this path the dismiss call after the
                        // switch is never reached. The home screen is launched first so the user
                        // lands there once the process ends.
                        System.exit(0);
                    } else {//android2.1
                        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        am.restartPackage(context.getPackageName());
                    }
                    break;
            }
            // Reached for the cancel button and for the older-API exit path.
            dialog.dismiss();
        }
    };

    /**
     * Stores the Context the exit button uses, as the Activity overload does.
     */
    public void show(Context context, String message) {
        this.context = context;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setTitle("提示");
        builder.setPositiveButton("退出", dialogButtonClickListener);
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
}
