/*
 * Plain holder filled by Gson through SerializedName keys that match the field names; toString
 * prints all five fields with Chinese labels in a brace-wrapped list, showing null for absent
 * values.
 */
package com.ralbevia.driver.qrCode.scan;

import com.google.gson.annotations.SerializedName;

public class Card {
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("youjian")
    public String youjian;
    @SerializedName("wangzhi")
    public String wangzhi;
    @SerializedName("gongsi")
    public String gongsi;

    @Override
    public String toString() {
        return "{" +
                "名字='" + name + '\'' +
                ", 电话='" + phone + '\'' +
                ", 邮件='" + youjian + '\'' +
                ", 网址='" + wangzhi + '\'' +
                ", 公司='" + gongsi + '\'' +
                '}';
    }
}
