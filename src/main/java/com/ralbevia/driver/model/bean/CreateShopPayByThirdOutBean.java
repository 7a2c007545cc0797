/*
 * Gson-mapped reply whose result object holds two strings, payInfo and prePaySeqId. result stays
 * null when the reply has no result key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class CreateShopPayByThirdOutBean {

    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("result")
    public ResultEntity result;
    @SerializedName("success")
    public boolean success;

    public static class ResultEntity {

        @SerializedName("payInfo")
        public String payInfo;
        @SerializedName("prePaySeqId")
        public String prePaySeqId;
    }
}
