package com.ralbevia.driver.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 查询运输车辆信息
 */

public class QueryCarriersInBean {

    /**
     * offsetid :
     * start_area :
     * end_area :
     * vehicle_type :
     * vehicle_length :
     * vehicle_num :
     * count :
     */

    @SerializedName("offsetid")
    public String offsetid; //上次返回数据的末尾ID，例如上次获取 {"id": 1}  2  3 4 ;第一次获取为空，第二获取则为4
    /**
     * Every filter travels as text, so codes such as -1 are sent quoted.
     */
    @SerializedName("start_area")
    public String startArea; //始发地址（省市区）
    @SerializedName("end_area")
    public String endArea; //目的地址（省市区）
    @SerializedName("vehicle_type")
    public String vehicleType; //车辆类型(车辆类型（全部-1）：1自卸，2高栏，3半挂车，4厢式货车)
    @SerializedName("vehicle_length")
    public String vehicleLength; //车辆长度（长度类型（全部-1）0-5，5-9.6，9.6-12.5，12.5-13.2，17.5-17.5）
    @SerializedName("vehicle_num")
    public String vehicleNum; //车牌号码
    @SerializedName("count")
    public String count; //返回总条数
}
