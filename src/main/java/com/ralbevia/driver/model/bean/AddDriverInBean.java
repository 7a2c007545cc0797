/*
 * Gson-mapped request describing a driver: name, ID number, phone and five image fields, each a
 * string under its snake_case key.
 */
package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

public class AddDriverInBean {
    /**
     * driver_name :
     * driving_license_img : 4blACSgb+a68DnNRJ9++m3Fq1ewbpDNv7/PC4qs5tsd6EIH1IIdk1lpsX9VxnIzt69XiNWuheBsKOlmvq0YzYuU0fNzlMYHddZcxCYcfM3I+fRVZcQlC1FodqPmNGK7udG8vw5U1aUh/0E200NIRu1I6nTHEA8W4ONvs0UL+2/5oeL0tf/L96fdWKBOvNM+3
     * head_img : 4blACSgb+a68DnNRJ9++m3Fq1ewbpDNv7/PC4qs5tsd6EIH1IIdk1lpsX9VxnIzt69XiNWuheBsKOlmvq0YzYuU0fNzlMYHddZcxCYcfM3I+fRVZcQlC1FodqPmNGK7udG8vw5U1aUh/0E200NIRu1I6nTHEA8W4ONvs0UL+2/5oeL0tf/L96fdWKBOvNM+3
     * identity_back_img : 4blACSgb+a68DnNRJ9++m3Fq1ewbpDNv7/PC4qs5tsd6EIH1IIdk1lpsX9VxnIzt69XiNWuheBsKOlmvq0YzYuU0fNzlMYHddZcxCYcfM3I+fRVZcQlC1FodqPmNGK7udG8vw5U1aUh/0E200NIRu1I6nTHEA8W4ONvs0UL+2/5oeL0tf/L96fdWKBOvNM+3
     * identity_img : 4blACSgb+a68DnNRJ9++m3Fq1ewbpDNv7/PC4qs5tsd6EIH1IIdk1lpsX9VxnIzt69XiNWuheBsKOlmvq0YzYuU0fNzlMYHddZcxCYcfM3I+fRVZcQlC1FodqPmNGK7udG8vw5U1aUh/0E200NIRu1I6nTHEA8W4ONvs0UL+2/5oeL0tf/L96fdWKBOvNM+3
     * identity_no :
     * phone_num :
     * qualification_certificate : 4blACSgb+a68DnNRJ9++m3Fq1ewbpDNv7/PC4qs5tsd6EIH1IIdk1lpsX9VxnIzt69XiNWuheBsKOlmvq0YzYuU0fNzlMYHddZcxCYcfM3I+fRVZcQlC1FodqPmNGK7udG8vw5U1aUh/0E200NIRu1I6nTHEA8W4ONvs0UL+2/5oeL0tf/L96fdWKBOvNM+3
     */

    @SerializedName("driver_name")
    public String driverName;
    /**
     * This bean holds no logic, so whatever text the caller puts in the image fields is sent as
     * is.
     */
    @SerializedName("driving_license_img")
    public String drivingLicenseImg;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("identity_back_img")
    public String identityBackImg;
    @SerializedName("identity_img")
    public String identityImg;
    /**
     * Kept as a string, so leading zeros or non-digit characters pass through unchanged.
     */
    @SerializedName("identity_no")
    public String identityNo;
    /**
     * Also a string, so leading zeros and a plus sign survive serialization.
     */
    @SerializedName("phone_num")
    public String phoneNum;
    /**
     * With a default Gson, any field left null is omitted from the JSON rather than sent as null.
     */
    @SerializedName("qualification_certificate")
    public String qualificationCertificate;
}
