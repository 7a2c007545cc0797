/*
 * Asks the user to confirm an Alipay payment in an AlertDialog and, on confirmation, runs the
 * Alipay PayTask on a new thread. The raw result string comes back through mHandler, which turns
 * the status code into one of three messages for the PickerListener passed to pay. The listener
 * field is shared state: each pay call replaces it, so a result still in flight from an earlier
 * payment goes to the newest listener.
 */
package com.ralbevia.driver.myDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.melvolio.alipay.AliPayUtils;
import com.melvolio.alipay.PayResult;

public class PayDialog {

    AlertDialog dialog;
    Activity context;
    PickerListener listener;

    public PayDialog(Activity context) {
        this.context = context;
    }

    /**
     * Builds the order string on the calling thread, then hands it to a worker thread whose
     * SDK_PAY_FLAG message carries the result back to mHandler's thread instead of the worker.
     */
    private void gotoPay(final String subject, final String body, final String price, final String tradeno) {
        final String orderInfo = AliPayUtils.pay(context, subject, body, price, tradeno);
        Log.d("aa", orderInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                String result = alipay.pay(orderInfo);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Passes a fixed deposit-confirmation prompt as the dialog message.
     */
    public void pay(final String subject, final String body, final String price, final String tradeno, PickerListener pickerListener) {
        pay(subject, body, price, tradeno, "需要您支付保证金\n确认支付宝支付?", pickerListener);
    }

    /**
     * Cancel only dismisses the prompt, so the listener is called only after the confirm button
     * starts a payment.
     */
    public void pay(final String subject, final String body, final String price, final String tradeno, String msg, PickerListener pickerListener) {
        this.listener = pickerListener;
        new AlertDialog.Builder(context).setTitle("交易提示").setMessage(msg).setNeutralButton("确认", new DialogInterface.OnClickListener() {//添加普通按钮
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                gotoPay(subject, body, price, tradeno);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    public interface PickerListener {
        void pay(String result);
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs
     * PayDialog, and handleMessage and the listener run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw string from PayTask.pay; PayResult parses it so
                    // getResultStatus can supply the code compared below.
                    PayResult payResult = new PayResult((String) msg.obj);

                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();

                    // A null status falls through to the failure message, because TextUtils.equals
                    // treats null as unequal to "9000" and "8000".
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (listener != null) listener.pay("支付成功");
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            if (listener != null) listener.pay("支付结果确认中");
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            if (listener != null) listener.pay("支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
