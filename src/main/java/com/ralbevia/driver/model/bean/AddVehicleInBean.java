/*
 * Gson-mapped request describing a vehicle: plate number, length, type and three image strings
 * under snake_case keys.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class AddVehicleInBean {
    /**
     * insurance_policy : 4blACSgb+a68DnNRJ9++m3Fq1ewbpDNv7/PC4qs5tsd6EIH1IIdk1lpsX9VxnIzt69XiNWuheBsKOlmvq0YzYuU0fNzlMYHddZcxCYcfM3I+fRVZcQlC1FodqPmNGK7udG8vw5U1aUh/0E200NIRu1I6nTHEA8W4ONvs0UL+2/5oeL0tf/L96fdWKBOvNM+3
     * operation_img : 4blACSgb+a68DnNRJ9++m3Fq1ewbpDNv7/PC4qs5tsd6EIH1IIdk1lpsX9VxnIzt69XiNWuheBsKOlmvq0YzYuU0fNzlMYHddZcxCYcfM3I+fRVZcQlC1FodqPmNGK7udG8vw5U1aUh/0E200NIRu1I6nTHEA8W4ONvs0UL+2/5oeL0tf/L96fdWKBOvNM+3
     * plate_no :
     * registration_img : 4blACSgb+a68DnNRJ9++m3Fq1ewbpDNv7/PC4qs5tsd6EIH1IIdk1lpsX9VxnIzt69XiNWuheBsKOlmvq0YzYuU0fNzlMYHddZcxCYcfM3I+fRVZcQlC1FodqPmNGK7udG8vw5U1aUh/0E200NIRu1I6nTHEA8W4ONvs0UL+2/5oeL0tf/L96fdWKBOvNM+3
     * vehicle_length : 17.5
     * vehicle_type : 01
     */

    @SerializedName("insurance_policy")
    public String insurancePolicy;
    @SerializedName("operation_img")
    public String operationImg;
    /**
     * With a default Gson, null fields are left out, so unset images simply do not appear in the
     * JSON.
     */
    @SerializedName("plate_no")
    public String plateNo;
    @SerializedName("registration_img")
    public String registrationImg;
    /**
     * Length and type are strings, so "17.5" and "01" keep their exact text, including the leading
     * zero in the type.
     */
    @SerializedName("vehicle_length")
    public String vehicleLength;
    @SerializedName("vehicle_type")
    public String vehicleType;
}
