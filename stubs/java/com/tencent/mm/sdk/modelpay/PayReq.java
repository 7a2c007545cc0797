// Stand-in for WeChat's pay request, com.tencent.mm.sdk.modelpay.PayReq (billing; not served).
package com.tencent.mm.sdk.modelpay;

/**
 * Stand-in for WeChat's payment request (com.tencent.mm.sdk.modelpay.PayReq), part of a billing
 * service that no registry serves. It carries the fields util/WxUtil.getReq fills in.
 */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
}
