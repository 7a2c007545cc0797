/*
 * Shows a confirm dialog built on BaseDialog as soon as it is constructed: a title, the message in
 * the login_text_message layout, a confirm button wired to the caller's listener and a cancel
 * button that only dismisses.
 */
package com.ralbevia.driver.myDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.R;

public class TipDialog {
    private Context context;
    private String message;

    public TipDialog(Context context, String title, String message, DialogInterface.OnClickListener dialogButtonClickListener) {
        this.message = message;
        this.context = context;
        show(context, title, message, dialogButtonClickListener);
    }

    public void show(Context context, String title, String message, DialogInterface.OnClickListener dialogButtonClickListener) {
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setTitle(title);// 标题
        builder.setPositiveButton("确定", dialogButtonClickListener);
        // this. selects the dismissing field, not the parameter of the same name; field
        // initializers run before the constructor body, so the field is set even when show is
        // called from the constructor.
        builder.setNegativeButton("取消", this.dialogButtonClickListener);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.login_text_message, null);// 获取自定义布局
        TextView loginMessage = (TextView) layout.findViewById(R.id.login_message);
        loginMessage.setText(message);// 设置信息
        builder.setContentView(layout);// 设置布局
        builder.create().show();
    }

    private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };
}
