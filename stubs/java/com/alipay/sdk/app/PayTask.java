// Stand-in for Alipay's payment task, com.alipay.sdk.app.PayTask (billing; not served): answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for Alipay's payment task (com.alipay.sdk.app.PayTask), a billing service that no
 * registry serves and that can't be reached. pay answers unpaid, in the result format
 * "resultStatus={..};memo={..};result={..}" that com.melvolio.alipay.PayResult reads: status
 * 6001, the payment not completed. Never 9000.
 */
public class PayTask {

    /**
     * Set only by tests (from this package, or by reflection) to make pay answer paid (9000).
     * Nothing in the app sets it; a test that sets it clears it again.
     */
    static volatile boolean answerPaid;

    /**
     * The activity would host Alipay's own screens; there are none here.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Pays for orderInfo and returns the result string. Unpaid unless a test set answerPaid.
     */
    public String pay(String orderInfo) {
        if (answerPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={支付未完成：没有可用的支付宝};result={}";
    }
}
