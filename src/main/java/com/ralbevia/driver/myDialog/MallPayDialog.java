/*
 * Bottom-anchored payment sheet with two payment buttons; a tap reports "alipay" or "weixin" to
 * the OnPayListener passed in and then dismisses the sheet. All setup runs once, from the
 * constructor through init.
 */
package com.ralbevia.driver.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ralbevia.driver.R;

public class MallPayDialog extends Dialog {

    /**
     * Receives the chosen method as a string, either "alipay" or "weixin".
     */
    public interface OnPayListener {
        void pay(String type);
    }

    private OnPayListener onPayListener;

    private View.OnClickListener zfbListener;
    private View.OnClickListener wxListener;

    /**
     * onPayListener must be non-null, since both button handlers call it without a check.
     */
    public MallPayDialog(Context context, OnPayListener onPayListener) {
        super(context);
        this.onPayListener = onPayListener;
        init();
    }

    private void init() {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 这是取消标题
        this.setContentView(R.layout.activity_pay);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.payDialogStyle);
        WindowManager wm = window.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Full screen width in pixels, so with gravity BOTTOM the sheet spans edge to edge along
        // the bottom.
        wl.width = outMetrics.widthPixels;//窗口宽度为手机宽度
        window.setAttributes(wl);
        Button zfbBtn = (Button) findViewById(R.id.zfbBtn);
        Button wxBtn = (Button) findViewById(R.id.wxBtn);

        zfbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayListener.pay("alipay");
                MallPayDialog.this.dismiss();
            }
        });
        wxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayListener.pay("weixin");
                MallPayDialog.this.dismiss();
            }
        });


    }


}
