// Stand-in for WeChat's API handle, com.tencent.mm.sdk.openapi.IWXAPI (billing; not served).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Stand-in for WeChat's API handle (com.tencent.mm.sdk.openapi.IWXAPI), a billing service that no
 * registry serves. The calls the app makes: registerApp, getWXAppSupportAPI, sendReq.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * The API level of the installed WeChat; 0 when there is none.
     */
    int getWXAppSupportAPI();

    /**
     * Hands req to WeChat; false when it could not be sent.
     */
    boolean sendReq(PayReq req);
}
