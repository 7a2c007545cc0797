package com.ralbevia.driver.home.owner.publicCargo;

import android.app.Activity;

import com.ralbevia.driver.model.eare.CityModel;
import com.ralbevia.driver.model.eare.DistrictModel;
import com.ralbevia.driver.model.eare.ProvinceModel;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Base of the province → city → district pickers (CtitySelectActivity, MallCitySelectActivity).
 * initProvinceDatas reads assets/ChinaArea.xml into parallel arrays: the subclasses index a name
 * array and its id array with the same grid position.
 */
public class BaseCity extends Activity {

    /**
     * 所有省
     */
    protected String[] mProvinceDatas;
    protected String[] mProvinceDataId;
    /**
     * key - 省名, value - 市名 / 市编号 (same order)
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    protected Map<String, String[]> mCitisIdMap = new HashMap<String, String[]>();
    /**
     * key - 市名, value - 区名 / 区的邮编 (same order). A city name must therefore be unique in the
     * whole file.
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    protected Map<String, String[]> mZipcodeDatasMap = new HashMap<String, String[]>();

    /**
     * 当前省的名称
     */
    protected String mCurrentProviceName;
    protected String mCurrentProviceId;
    /**
     * 当前市的名称
     */
    protected String mCurrentCityName;
    protected String mCurrentCityId;
    /**
     * 当前区的名称
     */
    protected String mCurrentDistrictName = "";
    /**
     * 当前区的邮政编码
     */
    protected String mCurrentZipCode = "";

    /**
     * 解析省市区的XML数据. A province without cities, or a city without districts, gets no entry
     * in the maps, so the pickers' lookups answer null for it. Nothing is picked here: the
     * mCurrent* fields keep their values.
     */
    protected void initProvinceDatas() {
        try {
            InputStream input = getAssets().open("ChinaArea.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            List<ProvinceModel> provinceList = handler.getDataList();

            mProvinceDatas = new String[provinceList.size()];
            mProvinceDataId = new String[provinceList.size()];
            mCitisDatasMap = new HashMap<String, String[]>();
            mCitisIdMap = new HashMap<String, String[]>();
            mDistrictDatasMap = new HashMap<String, String[]>();
            mZipcodeDatasMap = new HashMap<String, String[]>();
            for (int i = 0; i < provinceList.size(); i++) {
                ProvinceModel province = provinceList.get(i);
                mProvinceDatas[i] = province.getprovince();
                mProvinceDataId[i] = province.getProvinceID();
                List<CityModel> cityList = province.getCityList();
                if (cityList.isEmpty()) {
                    continue;
                }
                String[] cityNames = new String[cityList.size()];
                String[] cityIds = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    CityModel city = cityList.get(j);
                    cityNames[j] = city.getcity();
                    cityIds[j] = city.getCityID();
                    List<DistrictModel> districtList = city.getDistrictList();
                    if (districtList.isEmpty()) {
                        continue;
                    }
                    String[] districtNames = new String[districtList.size()];
                    String[] zipcodes = new String[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        districtNames[k] = districtList.get(k).getName();
                        zipcodes[k] = districtList.get(k).getZipcode();
                    }
                    mDistrictDatasMap.put(city.getcity(), districtNames);
                    mZipcodeDatasMap.put(city.getcity(), zipcodes);
                }
                mCitisDatasMap.put(province.getprovince(), cityNames);
                mCitisIdMap.put(province.getprovince(), cityIds);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
