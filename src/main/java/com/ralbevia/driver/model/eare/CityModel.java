/*
 * Holds one city's name, ID and list of DistrictModel entries as plain mutable fields with getters
 * and setters.
 */
package com.ralbevia.driver.model.eare;

import java.util.List;

/**
 * 城市实体类
 */
public class CityModel {
    private String cityID;
    private String city;
    private List<DistrictModel> districtList;

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public CityModel() {
    }



    /**
     * Leaves cityID null, so callers that need it must call setCityID afterwards. The list
     * reference is stored as passed, so later changes the caller makes to that list show here too.
     */
    public CityModel(String city, List<DistrictModel> districtList) {
        this.city = city;
        this.districtList = districtList;
    }

    public String getcity() {
        return city;
    }

    public void setcity(String city) {
        this.city = city;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }

    @Override
    public String toString() {
        return "cityModel [city=" + city +",cityID=" + cityID + ", districtList="
                + districtList + "]";
    }
}
