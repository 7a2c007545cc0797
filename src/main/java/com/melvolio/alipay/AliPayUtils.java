package com.melvolio.alipay;

import android.app.Activity;

/**
 * Builds the order information handed to PayTask.pay.
 */
public class AliPayUtils {

    /**
     * The order information for one payment: trade number, subject, body and the price in yuan,
     * as key="value" pairs joined by "&". The string is not signed: this app holds no merchant key.
     */
    public static String pay(Activity activity, String subject, String body, String price, String tradeNo) {
        StringBuilder sb = new StringBuilder();
        sb.append("out_trade_no=\"").append(tradeNo).append("\"");
        sb.append("&subject=\"").append(subject).append("\"");
        sb.append("&body=\"").append(body).append("\"");
        sb.append("&total_fee=\"").append(price).append("\"");
        sb.append("&service=\"mobile.securitypay.pay\"");
        sb.append("&payment_type=\"1\"");
        sb.append("&_input_charset=\"utf-8\"");
        return sb.toString();
    }
}
