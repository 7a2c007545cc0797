/*
 * Builds a province, city and district tree from SAX start-element events. The province and the
 * city opened last act as cursors, so each city joins the latest province and each district joins
 * the latest city. Run a parse with this handler, then read getDataList.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import com.ralbevia.driver.model.eare.CityModel;
import com.ralbevia.driver.model.eare.DistrictModel;
import com.ralbevia.driver.model.eare.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads assets/ChinaArea.xml into provinces, their cities and the cities' districts, in document
 * order:
 * {@code <root><province name=".." id=".."><city name=".." id=".."><district name=".." zipcode=".."/></city></province></root>}.
 */
public class XmlParserHandler extends DefaultHandler {

    /**
     * Filled during the parse; getDataList hands out this list itself, not a copy.
     */
    private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
    /**
     * These are cursors, and end tags never clear them. A city before any province, or a district
     * before any city, finds null here.
     */
    private ProvinceModel provinceModel;
    private CityModel cityModel;

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    /**
     * Starts a new list, so parsing twice with one handler does not stack the results.
     */
    @Override
    public void startDocument() throws SAXException {
        provinceList = new ArrayList<ProvinceModel>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        if (qName.equals("province")) {
            provinceModel = new ProvinceModel(attributes.getValue("name"), new ArrayList<CityModel>());
            provinceModel.setProvinceID(attributes.getValue("id"));
            provinceList.add(provinceModel);
        } else if (qName.equals("city")) {
            cityModel = new CityModel(attributes.getValue("name"), new ArrayList<DistrictModel>());
            cityModel.setCityID(attributes.getValue("id"));
            provinceModel.getCityList().add(cityModel);
        } else if (qName.equals("district")) {
            cityModel.getDistrictList().add(
                    new DistrictModel(attributes.getValue("name"), attributes.getValue("zipcode")));
        }
    }
}
