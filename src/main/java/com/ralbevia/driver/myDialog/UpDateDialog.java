/*
 * Shows an update dialog on UpDateBaseDialog whose content is the update_layout view with its
 * progress bar; each show call builds and displays a new dialog.
 */
package com.ralbevia.driver.myDialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.ralbevia.driver.R;

public class UpDateDialog {

    Activity context;

    public void show(Activity context) {
        this.context = context;
        UpDateBaseDialog.Builder builder = new UpDateBaseDialog.Builder(context);
        builder.setTitle("下载更新");// 标题
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.update_layout, null);// 获取自定义布局
        final ProgressBar bar = (ProgressBar) layout.findViewById(R.id.progressBar);
        builder.setContentView(layout);// 设置布局
        builder.create().show();
    }
}
