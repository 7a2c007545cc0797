package com.ralbevia.driver.model.eare;

import java.util.List;

/**
 * 省份实体类
 */
public class ProvinceModel {
    private String provinceID;
    private String province;
    private List<CityModel> cityList;

    public ProvinceModel() {
    }

    /**
     * Leaves provinceID null; set it with setProvinceID when the ID is needed.
     */
    public ProvinceModel(String province, List<CityModel> cityList) {
        this.province = province;
        this.cityList = cityList;
    }

    public String getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(String provinceID) {
        this.provinceID = provinceID;
    }

    /**
     * Spelled getprovince and setprovince in lower case, like CityModel's getcity.
     */
    public String getprovince() {
        return province;
    }

    public void setprovince(String province) {
        this.province = province;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String toString() {
        return "ProvinceModel [province=" + province + ",provinceID=" + provinceID + ", cityList="
                + cityList + "]";
    }
}
