/*
 * Resolves one area value, given either as a numeric id or as a name, to a province, city and
 * district from the ChinaArea.xml asset, and keeps the matched names and ids in six string fields
 * read through getters. The parsed province list is kept on the instance, so the XML is parsed on
 * the first initProvinceDatas call and later calls reuse it. Callers run initProvinceDatas before
 * reading the getters; after a successful run, fields the match does not reach hold empty strings.
 */
package com.ralbevia.driver.util;

import android.content.Context;

import com.ralbevia.driver.home.owner.publicCargo.XmlParserHandler;
import com.ralbevia.driver.model.eare.CityModel;
import com.ralbevia.driver.model.eare.DistrictModel;
import com.ralbevia.driver.model.eare.ProvinceModel;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class AddrUtil {

	private String province;
	private String provinceId;
	private String city;
	private String cityId;
	private String district;
	private String districtId;

	/**
	 * Created on the first getInstance call; the constructor is public too, so separate instances
	 * with their own cached list are possible.
	 */
	public static AddrUtil util;

	public static AddrUtil getInstance() {
		if (util == null)
			util = new AddrUtil();
		return util;
	}

	public AddrUtil() {

	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getDistrictId() {
		return districtId;
	}

	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}

	/**
	 * 所有省
	 */
	protected String[] mProvinceDatas;
	/**
	 * Province ids at the same index as the names in mProvinceDatas; both arrays are filled only
	 * up to the province where a match returns, and later slots stay null.
	 */
	protected String[] mProvinceDataId;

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

	/*
	 * -------------省市区三级联动数组-------------- ---------------------------------
	 */
	List<ProvinceModel> provinceList = null;

	/**
	 * 解析省市区的XML数据
	 */
	public void initProvinceDatas(Context context, String areaValue) {
		try {
			// provinceList is cached across calls, so the asset is opened and parsed only while it
			// is still null.
			if (provinceList == null) {
				InputStream input = context.getAssets().open("ChinaArea.xml");
				// 创建一个解析xml的工厂对象
				SAXParserFactory spf = SAXParserFactory.newInstance();
				// 解析xml
				SAXParser parser = spf.newSAXParser();
				XmlParserHandler handler = new XmlParserHandler();
				parser.parse(input, handler);
				input.close();
				// 获取解析出来的数据
				provinceList = handler.getDataList();
			}
			// 初始化默认选中的省、市、区
			setProvinceId("");
			setProvince("");
			setCity("");
			setCityId("");
			setDistrict("");
			setDistrictId("");
			mProvinceDatas = new String[provinceList.size()];
			mProvinceDataId = new String[provinceList.size()];
			for (int i = 0; i < provinceList.size(); i++) {
				// 遍历所有省的数据
				mProvinceDatas[i] = provinceList.get(i).getprovince();
				mProvinceDataId[i] = provinceList.get(i).getProvinceID();
				// Numeric input is compared with ids, anything else with names; for example, a
				// city name matches at the city level and sets province, city and both ids,
				// leaving district and districtId empty.
				if (StringUtil.isNumeric(areaValue)) {
					if (areaValue.equals(provinceList.get(i)
							.getProvinceID())) {
						setProvince(provinceList.get(i).getprovince());
						setProvinceId(provinceList.get(i)
								.getProvinceID());
						// Returning at the first match makes the search depth-first: a province's
						// own name, then each of its cities, then each city's districts, all
						// before the next province, so a name shared by several levels resolves to
						// the first one met.
						return;
					}
				} else {
					if (areaValue.equals(provinceList.get(i)
							.getprovince())) {
						setProvince(provinceList.get(i).getprovince());
						setProvinceId(provinceList.get(i)
								.getProvinceID());
						return;
					}
				}
				List<CityModel> cityList = provinceList.get(i)
						.getCityList();
				for (int j = 0; j < cityList.size(); j++) {
					// 遍历省下面的所有市的数据
					if (StringUtil.isNumeric(areaValue)) {
						if (areaValue.equals(cityList.get(j)
								.getCityID())) {
							setProvince(provinceList.get(i)
									.getprovince());
							setProvinceId(provinceList.get(i)
									.getProvinceID());
							setCity(cityList.get(j).getcity());
							setCityId(cityList.get(j).getCityID());
							return;
						}
					} else {
						if (areaValue.equals(cityList.get(j).getcity())) {
							setProvince(provinceList.get(i)
									.getprovince());
							setCity(cityList.get(j).getcity());
							setProvinceId(provinceList.get(i)
									.getProvinceID());
							setCityId(cityList.get(j).getCityID());
							return;
						}
					}
					List<DistrictModel> districtList = cityList.get(j)
							.getDistrictList();
					for (int k = 0; k < districtList.size(); k++) {
						// 遍历市下面的所有区的数据
						if (StringUtil.isNumeric(areaValue)) {
							// District ids are zip codes here, so a numeric value matches
							// districts by zip code and districtId receives that zip code.
							if (areaValue.equals(districtList.get(k)
									.getZipcode())) {
								setDistrict(districtList.get(k)
										.getName());
								setDistrictId(districtList.get(k)
										.getZipcode());
								setCity(cityList.get(j).getcity());
								setCityId(cityList.get(j).getCityID());
								setProvince(provinceList.get(i)
										.getprovince());
								setProvinceId(provinceList.get(i)
										.getProvinceID());
								return;
							}
						} else {
							if (areaValue.equals(districtList.get(k)
									.getName())) {
								setDistrict(districtList.get(k)
										.getName());
								setDistrictId(districtList.get(k)
										.getZipcode());
								setCity(cityList.get(j).getcity());
								setCityId(cityList.get(j).getCityID());
								setProvince(provinceList.get(i)
										.getprovince());
								setProvinceId(provinceList.get(i)
										.getProvinceID());
								return;
							}
						}

					}

				}
			}
		} catch (Throwable e) {
			// Any failure, including an asset or XML error, is only printed; if it happens while
			// parsing, the resets are skipped, fields keep earlier values and provinceList stays
			// null so the next call parses again.
			e.printStackTrace();
		}

	}

}
