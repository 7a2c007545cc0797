/*
 * Holds the app's shared in-memory state as static fields, so any screen can write a value and any
 * other can read it without passing objects between them. It covers three kinds of value: the
 * session (app kind, token, user id and name, account and profile beans), device details and the
 * last location, and many single-slot hand-off values that one screen fills with a setter and a
 * later screen reads back with the matching getter. Nothing here is persisted, so every field
 * returns to its initializer when the process restarts, and no method is synchronized. clearLogin
 * resets only the session subset, and the two auth checks read the login beans stored by
 * setPersonAuth and setOwnerPersonAuth.
 */
package com.ralbevia.driver;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodDetail_SpecJson;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierLoginOutBean;
import com.ralbevia.driver.model.bean.ConsignorLoginOutBean;
import com.ralbevia.driver.model.bean.GetCargoTemplatesOutBean;
import com.ralbevia.driver.model.bean.GetCarrierBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetCarrierDriverBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetCartGoodsListOutBean;
import com.ralbevia.driver.model.bean.GetConsignorBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetExchangeOutBean;
import com.ralbevia.driver.model.bean.GetOilCardListOutBean;
import com.ralbevia.driver.model.bean.GetProductDetailOutBean;
import com.ralbevia.driver.model.bean.GetShipAddressListOutBean;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.model.bean.GetVersionInfoOutBean;
import com.ralbevia.driver.model.bean.PlateBean;
import com.ralbevia.driver.model.bean.QueryCarriersOutBean;
import com.ralbevia.driver.model.bean.QueryDriversOfCarrierOutBean;
import com.ralbevia.driver.model.bean.QueryRouteCargosOutBean;
import com.ralbevia.driver.model.bean.QueryRoutesOutBean;
import com.ralbevia.driver.model.bean.QueryVehiclesOfCarrierOutBean;
import com.ralbevia.driver.model.bean.ShopcountInBean;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 说明: 配置
 */

public class Config {

    /**
     * isOwnerApp and isDriverApp compare the app field against these two values, so setApp must be
     * given exactly one of them for either check to be true.
     */
    public static final String APP_OWNER = "user";
    public static final String APP_DRIVER = "driver";

    //integral
    public static int points = 0;

    /**
     * Public and also reachable through isVehicleMana and setVehicleManager; both routes read and
     * write this same field.
     */
    public static boolean vehicleMana = false;

    /**
     * Starts at 0 and only changes through setTotal.
     */
    private static int total = 0;

    //status of isys
    private static String app = "";
    /**
     * Starts empty, so isLogin is false until setToken stores a non-empty value. setToken changes
     * only this copy; clearLogin is the one method here that also resets the token held by
     * RalbeviaApi.
     */
    private static String token = "";
    private static String userid = "";
    private static String username = "";

    /**
     * Public and not final, so any code can reassign it; the path has no leading slash and is
     * relative.
     */
    public static String CACHE_DIR = "hyll/Imgcache";

    //car
    public static CarrierLoginOutBean.ResultEntity VehiclePersonAuth;

    //地址
    public static GetShipAddressListOutBean.ResultEntity.SaListEntity editAdressDate;
    /**
     * Address id and default flag are kept as strings, exactly as given to setAddressId and
     * setisDefault.
     */
    public static String addressId; //地址id
    public static String isDefault; //是否默认
    public static GetShipAddressListOutBean.ResultEntity.SaListEntity shipAddress; //选择後的运输地址

    //用於购物车传值
    public static List<String> stringList;
    /**
     * Holds the list reference passed to setCarList, not a copy, so later changes the caller makes
     * to that list show up through getCarList.
     */
    private static List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> carList;

    //phone
    private static String IMEI = "";
    private static String sysVersion = "";
    private static String PhoneBusiness = "";

    //location
    public static AMapLocation aMapLocation;

    //devicetoken
    private static String deviceToken;

    private static GetExchangeOutBean.ResultEntity getExchangeDate;


    //companies'id
    private static List<GoodDetail_SpecJson.SpecJsonEntity> specJson; //用於编辑获取id

    //Modify Route date
    private static QueryRoutesOutBean.ResultEntity.ListEntity RouteDate;

    //Genre
    private static List<ShopcountInBean.ItemsEntity> itemsEntities; //用於符合用户类型

    //用于司机信息编辑传递
    private static QueryDriversOfCarrierOutBean.ResultEntity.ListEntity driverInfoDate;

    /**
     * Written by setOnlineCarDate and read by getDate; the two names differ but share this one
     * field.
     */
    private static QueryCarriersOutBean.ResultEntity.ListEntity date;
    private static QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity carInfo;

    /**
     * Defaults to false until setIsSureToDriver is called.
     */
    private static boolean isSureToDriver;

    //统一下单
    private static GetCargoTemplatesOutBean.ResultEntity.ListEntity cargoTemData; //货物信息
    private static GetCargoTemplatesOutBean.ResultEntity.ListEntity updateCargoTem;//编辑好的货物信息

    private static List<GetProductDetailOutBean.ResultEntity.GoodsListEntity> goodsList;

    public static QueryRouteCargosOutBean.ResultEntity.ListEntity findCargo;//路线订单中编辑后的货物信息

    //个推传值
    private static JSONObject adListData;
    private static JSONObject adData;

    /**
     * Defaults to 0 until setCarrierType is called.
     */
    private static int carrierType;

    public static GetOilCardListOutBean.ResultEntity.CardListEntity oilCard;//选择后的油卡
    public static String oilCardDefault;

    public static PlateBean plateBeandata;//用于车牌传值

    //用於個人、企業信息判斷
    public static ConsignorLoginOutBean.ResultEntity ownerPersonAuth;

    public static GetUserAccountOutBean.ResultBean userAccount;

    //用于判断从那进入个人信息编辑页面判断应该传递的数据

    private static GetVersionInfoOutBean.ResultEntity versionInfo; //版本信息
    /**
     * These three profile slots are set back to null by clearLogin, so their getters can return
     * null after logout.
     */
    private static GetConsignorBasicInfoOutBean.ResultEntity ownerUserInfo;
    private static GetCarrierBasicInfoOutBean.ResultEntity carrierUserInfo;
    private static GetCarrierDriverBasicInfoOutBean.ResultEntity driverUserInfo;

    //从注册页面跳转登录页面需要传递判断的数据
    private static boolean regiser;

    //跳转至首页
    private static boolean mainStatu;

    //跳转运货详情
    public static boolean wayBillDetails;

    public static boolean childWayBill;

    /**
     * Its setter is setUpdateRoute, not a setRouteDate method; it returns null until that has been
     * called.
     */
    public static QueryRoutesOutBean.ResultEntity.ListEntity getRouteDate() {
        return RouteDate;
    }

    /**
     * Must run before Hawk is read or written. NO_ENCRYPTION means values saved through Hawk are
     * stored unencrypted.
     */
    public static void init(Context context) {
        /**
         * HawkBuilder 工具类
         */
        Hawk.init(context).setEncryptionMethod(HawkBuilder.EncryptionMethod.NO_ENCRYPTION).build();
    }

    public static int getTotal() {
        return total;
    }

    public static void setTotal(int t) {
        total = t;
    }

    public static String getApp() {
        return app;
    }

    public static void setApp(String a) {
        app = a;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String tk) {
        token = tk;
    }

    public static void setUserid(String uid) {
        userid = uid;
    }

    public static String getUserid() {
        return userid;
    }

    public static String getUsername() {
        return username;
    }

    public static void setUsername(String name) {
        username = name;
    }

    /**
     * Initially false because app starts as the empty string. If setApp is given null, both this
     * check and isDriverApp throw NullPointerException, because equals is called on the stored
     * value.
     */
    public static boolean isOwnerApp() {
        return getApp().equals(APP_OWNER);
    }

    public static boolean isDriverApp() {
        return getApp().equals(APP_DRIVER);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a token set to null also counts as logged
     * out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    /**
     * Clears the token both in RalbeviaApi and here, so requests and isLogin agree afterwards. Only
     * the fields reset below change. app, device info, auth beans and the selection fields keep
     * their values.
     */
    public static void clearLogin() {
        setUserid("");
        setUsername("");
        RalbeviaApi.setToken("");
        setToken("");
        // points is an int, so it is reset to 0 rather than null; userAccount and the three
        // profile beans below become null, and readers of those getters must allow for it.
        Config.setPoints(0);
        Config.setuserAccount(null);
        Config.setOwnerUserInfo(null);
        Config.setCarrierUserInfo(null);
        Config.setDriverUserInfo(null);
    }

    //location
    public static void setLocation(AMapLocation location) {
        aMapLocation = location;
    }

    public static AMapLocation getLocation() {
        return aMapLocation;
    }

    //phone status
    public static void setIMEI(String imei) {
        IMEI = imei;
    }

    public static String getIMEI() {
        return IMEI;
    }

    public static void setsysVerson(String isy) {
        sysVersion = isy;
    }

    public static String getSysVersion() {
        return sysVersion;
    }

    public static void setPhoneBusiness(String phonebusiness) {
        PhoneBusiness = phonebusiness;
    }

    public static String getPhoneBusiness() {
        return PhoneBusiness;
    }

    /**
     * Formats the current instant as four-digit year, two-digit month and two-digit day joined by
     * hyphens, in the device's default time zone. For example, the fifth day of the third month
     * gives a value ending in "-03-05".
     */
    public static String getCurtime() {
        final long timeMillis = System.currentTimeMillis();
        Date date = new Date(timeMillis);
        String curtime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        return curtime;
    }


    //Modify Route date
    public static void setUpdateRoute(QueryRoutesOutBean.ResultEntity.ListEntity data) {
        RouteDate = data;
    }

    //Get DeviceToken
    public static String getDeviceToken() {
        return deviceToken;
    }

    /**
     * deviceToken starts as null rather than "", unlike IMEI and the other phone fields, so
     * getDeviceToken can return null before this is called.
     */
    public static void setDevice_token(String device_token) {
        deviceToken = device_token;
    }

    //driver
    public static void setDriverInfo(QueryDriversOfCarrierOutBean.ResultEntity.ListEntity date) {
        // Stores the reference as given; passing null clears the slot.
        driverInfoDate = date;
    }

    public static QueryDriversOfCarrierOutBean.ResultEntity.ListEntity getDriverInfoDate() {
        return driverInfoDate;
    }

    //car
    public static QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity getCarInfo() {
        return carInfo;
    }

    public static void setCarInfo(QueryVehiclesOfCarrierOutBean.ResultEntity.ListEntity info) {
        carInfo = info;
    }

    //cars
    public static void setOnlineCarDate(QueryCarriersOutBean.ResultEntity.ListEntity data) {
        date = data;
    }

    public static QueryCarriersOutBean.ResultEntity.ListEntity getDate() {
        return date;
    }

    //Go to next step
    public static void setIsSureToDriver(boolean isSureTo) {
        // Read back through isSureToDriver; the flag stays as set until it is written again, since
        // clearLogin does not reset it.
        isSureToDriver = isSureTo;
    }

    public static boolean isSureToDriver() {
        return isSureToDriver;
    }

    //getCargoTemData
    public static GetCargoTemplatesOutBean.ResultEntity.ListEntity getCargoTemData() {
        return cargoTemData;
    }

    /**
     * Writes cargoTemData, the same field getCargoTemData returns, so an edited template replaces
     * whatever template was stored before.
     */
    public static void setUpdateCargoTem(GetCargoTemplatesOutBean.ResultEntity.ListEntity data) {
        cargoTemData = data;
    }

    //id companies'
    public static List<GoodDetail_SpecJson.SpecJsonEntity> getSpecJson() {
        return specJson;
    }

    public static void setspecJson(List<GoodDetail_SpecJson.SpecJsonEntity> date) {
        // The list reference is stored without copying, so getSpecJson returns the very list the
        // caller passed in.
        specJson = date;
    }

    //Edit address date
    public static GetShipAddressListOutBean.ResultEntity.SaListEntity getEditAdressDate() {
        return editAdressDate;
    }

    public static void setEditAdressDate(GetShipAddressListOutBean.ResultEntity.SaListEntity data) {
        editAdressDate = data;
    }

    //goodsList Modify
    public static void setGoodsList(List<GetProductDetailOutBean.ResultEntity.GoodsListEntity> data) {
        goodsList = data;
    }

    public static List<GetProductDetailOutBean.ResultEntity.GoodsListEntity> getGoodsList() {
        return goodsList;
    }

    //get Exchange Date
    public static GetExchangeOutBean.ResultEntity getGetExchangeDate() {
        return getExchangeDate;
    }

    public static void setGetExchangeDate(GetExchangeOutBean.ResultEntity data) {
        getExchangeDate = data;
    }


    //getItemsEntities
    public static List<ShopcountInBean.ItemsEntity> getItemsEntities() {
        return itemsEntities;
    }

    public static void setItemsEntities(List<ShopcountInBean.ItemsEntity> dates) {
        itemsEntities = dates;
    }

    //send to CARS
    public static int getCarrierType() {
        return carrierType;
    }

    public static void setCarrierType(int cartype) {
        carrierType = cartype;
    }

    //getUnPayadListData
    public static JSONObject getAdListData() {
        return adListData;
    }

    public static void setAdListData(JSONObject jsonObject) {
        // Holds the JSONObject reference as given; it stays until replaced, and clearLogin does
        // not reset it.
        adListData = jsonObject;
    }

    //getUnPayadData
    public static JSONObject getAdData() {
        return adData;
    }

    public static void setAdData(JSONObject data) {
        adData = data;
    }

    //route Edit Cargo
    public static QueryRouteCargosOutBean.ResultEntity.ListEntity getFindCargo() {
        return findCargo;
    }

    public static void setFindCargo(QueryRouteCargosOutBean.ResultEntity.ListEntity data) {
        findCargo = data;
    }

    //设置车牌
    public static void setPlateData(PlateBean data) {
        // Pairs with getPlateBean, and both use the public plateBeandata field, which callers may
        // also set directly.
        plateBeandata = data;
    }

    public static PlateBean getPlateBean() {
        return plateBeandata;
    }

    //判断是否默认
    public static String getIsDefault() {
        return isDefault;
    }

    public static void setisDefault(String data) {
        // The default flag is a string, so callers compare text values rather than a boolean.
        isDefault = data;
    }

    //地址id
    public static String getAddressId() {
        return addressId;
    }

    public static void setAddressId(String data) {
        addressId = data;
    }

    //选择后的地址
    public static GetShipAddressListOutBean.ResultEntity.SaListEntity getShipAddress() {
        return shipAddress;
    }

    public static void setShipAddress(GetShipAddressListOutBean.ResultEntity.SaListEntity data) {
        shipAddress = data;
    }

    //选择后的油卡
    public static GetOilCardListOutBean.ResultEntity.CardListEntity getOilCard() {
        return oilCard;
    }

    public static void setOilCard(GetOilCardListOutBean.ResultEntity.CardListEntity data) {
        oilCard = data;
    }

    public static String getOilCardDefault() {
        return oilCardDefault;
    }

    public static void setOilCardDefault(String isdefault) {
        // Also kept as a string and also public; this setter and direct assignment have the same
        // effect.
        oilCardDefault = isdefault;
    }

    //用于购物车传值
    public static List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> getCarList() {
        return carList;
    }

    public static void setCarList(List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> data) {
        carList = data;
    }

    //获取积分的
    public static int getPoints() {
        return points;
    }

    public static void setPoints(int s) {
        // Writes the public points field, which clearLogin resets to 0.
        points = s;
    }

    public static GetUserAccountOutBean.ResultBean getUserAccount() {
        return userAccount;
    }

    public static void setuserAccount(GetUserAccountOutBean.ResultBean date) {
        // clearLogin calls this with null, so getUserAccount returns null after logout until a new
        // account is stored.
        userAccount = date;
    }

    //StringList 用于购物车传值

    public static List<String> getStringList() {
        return stringList;
    }

    public static void setStringList(List<String> data) {
        stringList = data;
    }

    public static CarrierLoginOutBean.ResultEntity getVehiclePersonAuth() {
        return VehiclePersonAuth;
    }

    public static void setPersonAuth(CarrierLoginOutBean.ResultEntity bean) {
        // Fills VehiclePersonAuth, the bean that ifDriverAuth checks; getVehiclePersonAuth reads
        // it back.
        VehiclePersonAuth = bean;
    }

    /**
     * Returns false when no carrier login bean is stored or when its enterpriseAuthStatus is null,
     * even if personalAuthStatus is "3". Otherwise it returns true if either status equals "3".
     */
    public static boolean ifDriverAuth() {
        //可上线认证：企业3 或者 个人3
        if (VehiclePersonAuth != null && VehiclePersonAuth.enterpriseAuthStatus != null) {
            // Example: enterpriseAuthStatus "1" and personalAuthStatus "3" give true. "3".equals
            // also makes a null personalAuthStatus give false instead of throwing.
            return VehiclePersonAuth.enterpriseAuthStatus.equals("3") || "3".equals(VehiclePersonAuth.personalAuthStatus);
        }

        return false;
    }

    public static ConsignorLoginOutBean.ResultEntity getOwnerPersonAuth() {
        return ownerPersonAuth;
    }

    public static void setOwnerPersonAuth(ConsignorLoginOutBean.ResultEntity set) {
        ownerPersonAuth = set;
    }

    /**
     * Returns false only when no consignor login result is stored. When one is stored,
     * enterpriseAuthStatus must be non-null, since equals is called on it. True if either status is
     * "3".
     */
    public static boolean ifOwnerAuth() {
        //可发货认证：企业3 或者 个人3
        if (ownerPersonAuth != null) {
            // With enterpriseAuthStatus "3", the personal status is never read, because || stops
            // at the first true operand.
            return ownerPersonAuth.enterpriseAuthStatus.equals("3") || "3".equals(ownerPersonAuth.personalAuthStatus);
        }
        return false;
    }

    public static GetConsignorBasicInfoOutBean.ResultEntity getOwnerUserInfo() {

        return ownerUserInfo;
    }

    public static void setOwnerUserInfo(GetConsignorBasicInfoOutBean.ResultEntity info) {

        ownerUserInfo = info;
    }

    public static GetCarrierBasicInfoOutBean.ResultEntity getCarrierUserInfo() {

        return carrierUserInfo;
    }

    public static void setCarrierUserInfo(GetCarrierBasicInfoOutBean.ResultEntity info) {

        carrierUserInfo = info;
    }

    public static GetCarrierDriverBasicInfoOutBean.ResultEntity getDriverUserInfo() {

        return driverUserInfo;
    }

    public static void setDriverUserInfo(GetCarrierDriverBasicInfoOutBean.ResultEntity info) {

        driverUserInfo = info;
    }

    public static GetVersionInfoOutBean.ResultEntity getVersionInfo() {
        return versionInfo;
    }

    public static void setVersionInfo(GetVersionInfoOutBean.ResultEntity set) {
        versionInfo = set;
    }

    //判斷跳轉
    public static boolean isRegiser() {
        return regiser;
    }

    public static void setStaTus(boolean regis) {
        // Sets the regiser flag that isRegiser returns; the name of the setter and the field
        // differ.
        regiser = regis;
    }

    public static boolean isMainStatu() {
        return mainStatu;
    }

    public static void setMainStatu(boolean mainsta) {
        // Read back through isMainStatu; like the other navigation flags, it is not reset by
        // clearLogin.
        mainStatu = mainsta;
    }

    public static boolean isWayBillDetails() {
        return wayBillDetails;
    }

    public static void setWayBillDetails(boolean way) {
        // wayBillDetails and childWayBill are public, so this setter and direct assignment to the
        // field have the same effect.
        wayBillDetails = way;
    }

    public static boolean isChildWayBill() {
        return childWayBill;
    }

    public static void setChildWayBill(boolean childway) {
        childWayBill = childway;
    }

    public static boolean isVehicleMana() {
        return vehicleMana;
    }

    public static void setVehicleManager(boolean manager) {
        // Writes the same public vehicleMana field that callers may also assign directly.
        vehicleMana = manager;
    }

}
