/*
 * Builds a new-version dialog whose body lists the release notes held by Config.getVersionInfo.
 * show turns the semicolon-separated versionDetail into numbered lines and prefixes the version
 * name. It then shows the text in a BaseDialog inflated from the check_update layout, whose button
 * listener dismisses the dialog.
 */
package com.ralbevia.driver.myDialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.GetVersionInfoOutBean;

public class CheckUpdateDialog {
    Activity context;
    private String detail;

    public void show(Activity context) {
        GetVersionInfoOutBean.ResultEntity info = Config.getVersionInfo();
        if (info != null) {
            // For a versionDetail of "fix crash;new map" the loop below yields "1、fix crash\n2、new
            // map"; each number comes from the entry's index in the split array.
            String[] details = info.versionDetail.split(";");
            StringBuffer buffer = new StringBuffer();
            if (details != null) {
                for (int i = 0; i < details.length; i++) {
                    if (!TextUtils.isEmpty(details[i])) {
                        // i + 1 is summed as an int before the string is joined, since + is
                        // evaluated left to right, so index 0 gives "1、".
                        buffer.append(i + 1 + "、" + details[i]);
                        if (i < details.length - 1) {
                            buffer.append("\n");
                        }
                    }
                }
            }
            // When getVersionInfo returns null this line is skipped, so detail keeps the value
            // from an earlier show call on this instance, or null on the first call.
            detail = "最新版本：" + info.versionInfo + "\n\n更新内容：\n" + buffer.toString();
        }

        this.context = context;
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setTitle("发现新版本");
        builder.setPositiveButton("立即更新", dialogButtonClickListener);
        builder.setNegativeButton("取消", dialogButtonClickListener);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.check_update, null);
        TextView loginMessage = (TextView) layout
                .findViewById(R.id.login_message);
        loginMessage.setText(detail);
        builder.setContentView(layout);
        BaseDialog dialog = builder.create();
        dialog.show();
    }

    private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    break;
            }
            dialog.dismiss();
        }
    };
}
