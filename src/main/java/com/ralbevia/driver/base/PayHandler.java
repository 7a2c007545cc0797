package com.ralbevia.driver.base;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralbevia.driver.mall.activity.MallOrderListActivity;
import com.ralbevia.driver.mall.activity.PaySucessActivity;
import com.melvolio.alipay.PayResult;

/**
 * Handles the pay SDK result message. Only what == SDK_PAY_FLAG is acted on, and any other message
 * code is ignored.
 */
public class PayHandler extends Handler {

	private static final int SDK_PAY_FLAG = 1;
	private Context context;
	private int orderId;

	public PayHandler(Context context) {
		this.context = context;
	}

	public PayHandler(Context context,int orderId) {
		this.orderId=orderId;
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case SDK_PAY_FLAG: {
			PayResult payResult = new PayResult((String) msg.obj);
			payResult.getResult();
			String resultStatus = payResult.getResultStatus();
			
			// Status "9000" opens, after a 100 ms delay on a new Handler bound to this thread, the
			// payment-success screen of the paid order, or the mall order list when no single
			// order is known (orderId 0). "8000" and every other status only show a toast and stay
			// on the current screen.
			if (TextUtils.equals(resultStatus, "9000")) {
				android.os.Handler handler = new android.os.Handler();
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						Intent intent = new Intent(context, orderId == 0
								? MallOrderListActivity.class : PaySucessActivity.class);
						intent.putExtra("orderId", orderId);
						context.startActivity(intent);
					}
				}, 100);
			} else {
				// 判断resultStatus 为非"9000"则代表可能支付失败
				// "8000"代表支付结果还在等待确认
				if (TextUtils.equals(resultStatus, "8000")) {
					Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();

				} else {
					// 其他值判断为支付失败
					Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();

				}
			}
			break;
		}
		default:
			break;
		}
	}
}
