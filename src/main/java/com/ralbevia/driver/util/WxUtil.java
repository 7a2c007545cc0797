package com.ralbevia.driver.util;

import com.ralbevia.driver.Config;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.UUID;

/**
 * 微信支付请求
 */
public class WxUtil {

    /**
     * The pay request for the prepay id the server returned, for this app's WeChat account
     * (Constant's app id and merchant id). It carries no signature: the app holds no key.
     */
    public static PayReq getReq(String prepayId) {
        PayReq req = new PayReq();
        if (Config.isDriverApp()) {
            req.appId = Constant.DRIVER_APP_ID;
            req.partnerId = Constant.DRIVER_PARTNERID;
        } else {
            req.appId = Constant.OWNER_APP_ID;
            req.partnerId = Constant.OWNER_PARTNERID;
        }
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        return req;
    }
}
