// Stand-in for WeChat's API factory, com.tencent.mm.sdk.openapi.WXAPIFactory (billing; not served): answers unpaid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Stand-in for WeChat's API factory (com.tencent.mm.sdk.openapi.WXAPIFactory), a billing service
 * that no registry serves. WeChat can't be had here, so the handle it makes answers as on a device
 * without WeChat: registering fails, the supported API level is 0 (so the app reports that
 * WeChat pay is not supported), and no pay request is sent: nothing is ever paid.
 */
public class WXAPIFactory {

    private static final String TAG = "WXAPIFactory";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new NoWeChatApi(appId);
    }

    private static class NoWeChatApi implements IWXAPI {

        private final String appId;

        NoWeChatApi(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            Log.w(TAG, "WeChat is not installed: app " + appId + " not registered");
            return false;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0;
        }

        @Override
        public boolean sendReq(PayReq req) {
            Log.w(TAG, "WeChat is not installed: pay request " + req.prepayId + " of " + appId + " not sent");
            return false;
        }
    }
}
