/*
 * Holds the parsed mall index reply: the envelope wraps a ResultBean of four int ids for the
 * mall's insurance, oil and auto-parts entries.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class MallIndexOutBean {

    /**
     * success : true
     * error_code : 0
     * message : returned successfully
     * result : {"insurance_typeId":4,"oil_typeId":3,"oil_productId":11,"autoParts_typeId":2}
     */

    @SerializedName("success")
    public boolean success;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {
        /**
         * insurance_typeId : 4
         * oil_typeId : 3
         * oil_productId : 11
         * autoParts_typeId : 2
         */

        @SerializedName("insurance_typeId")
        public int insuranceTypeId;
        @SerializedName("oil_typeId")
        public int oilTypeId;
        @SerializedName("oil_productId")
        public int oilProductId;
        @SerializedName("autoParts_typeId")
        public int autoPartsTypeId;
    }
}
