/*
 * Runs the JDK's SAX parser over a small area document with XmlParserHandler, then checks the
 * province, city and district tree it builds. It is plain JUnit with no Android runtime. The
 * document's counts differ at each level, so a district or city attached to the wrong parent
 * changes a size or an index being checked.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import com.ralbevia.driver.model.eare.CityModel;
import com.ralbevia.driver.model.eare.ProvinceModel;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import static org.junit.Assert.assertEquals;

/**
 * The area file is read as AddrUtil reads it: each district lands under its own city and each
 * city under its own province, names and codes from the attributes.
 */
public class XmlParserHandlerTest {

    /**
     * Provinces and cities carry name and id attributes, while districts carry name and zipcode.
     * The first province has one city with two districts; the second has two cities with one
     * district each.
     */
    private static final String AREA = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<root>"
            + "<province name=\"北京市\" id=\"110000\">"
            + "<city name=\"北京市\" id=\"110100\">"
            + "<district name=\"东城区\" zipcode=\"110101\"/>"
            + "<district name=\"西城区\" zipcode=\"110102\"/>"
            + "</city>"
            + "</province>"
            + "<province name=\"河北省\" id=\"130000\">"
            + "<city name=\"石家庄市\" id=\"130100\">"
            + "<district name=\"长安区\" zipcode=\"130102\"/>"
            + "</city>"
            + "<city name=\"唐山市\" id=\"130200\">"
            + "<district name=\"路南区\" zipcode=\"130202\"/>"
            + "</city>"
            + "</province>"
            + "</root>";

    @Test
    public void readsProvincesCitiesAndDistrictsInPlace() throws Exception {
        XmlParserHandler handler = new XmlParserHandler();
        // The text is encoded as UTF-8 to match the declared encoding, so the Chinese names read
        // back unchanged.
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new ByteArrayInputStream(AREA.getBytes("UTF-8")), handler);

        // The handler's list is read only after parse has returned.
        List<ProvinceModel> provinces = handler.getDataList();
        assertEquals(2, provinces.size());
        assertEquals("北京市", provinces.get(0).getprovince());
        assertEquals("110000", provinces.get(0).getProvinceID());
        assertEquals(1, provinces.get(0).getCityList().size());
        assertEquals(2, provinces.get(0).getCityList().get(0).getDistrictList().size());
        assertEquals("西城区", provinces.get(0).getCityList().get(0).getDistrictList().get(1).getName());

        List<CityModel> hebei = provinces.get(1).getCityList();
        assertEquals(2, hebei.size());
        assertEquals("唐山市", hebei.get(1).getcity());
        assertEquals("130200", hebei.get(1).getCityID());
        assertEquals(1, hebei.get(0).getDistrictList().size());
        assertEquals("长安区", hebei.get(0).getDistrictList().get(0).getName());
        // 路南区's code, 130202, is found under 唐山市, so the second city's district did not go to the
        // first.
        assertEquals("130202", hebei.get(1).getDistrictList().get(0).getZipcode());
    }
}
