/*
 * Shared integer and string codes for the driver app. They cover the order-grab switch, audit
 * states, picker and request codes, photo slot kinds, payment settings, stored-config keys,
 * account-detail filters and message kinds. Fields in an interface are implicitly public static
 * final, so any class reads them by name or by implementing Constant. Several groups reuse the
 * same numbers, so a value only has meaning together with the place where it is compared.
 */
package com.ralbevia.driver.util;

import com.ralbevia.driver.model.api.RalbeviaApi;

/**
 * 常量
 */
public interface Constant {

    //---------------------------------module 抢单状态-----------------------------
    int REFRESH = 1;   //自动刷新
    /**
     * The grab switch travels as a string, "1" on and "0" off, so compare it with equals rather
     * than ==.
     */
    String GRAD_YES = "1";   //开启抢单
    String GRAF_NO = "0";   //关闭抢单

    //---------------------------------module  状态-----------------------------
    int NUM_ONE = 1;
    int NUM_TWO = 2;
    int NUM_THREE = 3;
    int NUM_FOUR = 4;
    int NUM_FIVE = 5;

    //---------------------------------module 个人/公司认证状态-----------------------------
    String WAITING_ADUIT = "1";   // 等待审核
    /**
     * Audit states do not follow name order: "0" not submitted, "1" waiting, "2" rejected, "3"
     * approved.
     */
    String ADUIT_SUCESS = "3";   // 审核通过
    String ADUIT_FAIL = "2";   // 审核不通过
    String NO_ADUIT = "0";    // 未审核

    //---------------------------------module 发单/接单类型-----------------------------
    int PUBLIC_TYPE = 1;

    //--------------------------------货物详细地址--------------------------------------
    int SATRTPLACE_ONE = 6;
    /**
     * Values are distinct within this group (2, 3, 4, 6 to 16, and 100), but they overlap NUM_ONE
     * to NUM_FIVE; for example CARGO_ONE equals NUM_FOUR, so do not dispatch on both groups in one
     * place.
     */
    int ENDPLACE_ONE = 7;
    int ENDPLACE_CONTACT_ONE = 9;
    int GETPHOTO = 11;
    int CARRIGE_ONE = 10;
    int CARGO_ONE = 4;
    int CARGO_TWO = 8;
    int MODEL_ONE = 3;
    int TONS_ONE = 100;
    int VOLUME_TWO = 2;
    int PUBLIC_CARGO_TIME = 12;
    int CONTANCTS = 13;
    int FREIGHT = 14;
    int VEHICLE_NUMS = 15;
    int PLATE_AND_DRIVER = 16;

    //---------------------------------module 发货类型-----------------------------
    String PUBLICING_TYPE = "0";   // 货物列表
    String PUBLICED_TYPE = "1";   //我的发货

    //---------------------------------module 货物操作类型-----------------------------
    int removeCargo = 1;
    int refreshCargo = 2;


    //---------------------------------module 地址---------------------------------------
    int ADD_ADDRESS = 0; //添加地址
    /**
     * Address screen modes are 0 add, 1 edit and 4 details; EDIT_MAINTAIN and ADD_MIANTAIN below
     * form a separate 1/2 pair.
     */
    int EDIT_ADDRESS = 1;  //修改地址
    int DETAILS_ADDRESS = 4; //地址详情

    int EDIT_MAINTAIN = 1;
    int ADD_MIANTAIN = 2;

    String ACTION_MESSAGE = "message_isRead";

    //----------------------------------微信支付------------------------------------------

    String DRIVER_APP_ID = "DRIVER_APP_ID_PLACEHOLDER";   // APPID
    /**
     * WeChat Pay settings come in two sets, driver side and owner side, each with an app id, a
     * merchant number and a merchant key; use the set that matches the paying role.
     */
    String DRIVER_PARTNERID = "DRIVER_PARTNER_ID_PLACEHOLDER";        // 商户号
    String DRIVER_API_KEY = "DRIVER_API_KEY_PLACEHOLDER";    // 商户密匙


    String OWNER_APP_ID = "OWNER_APP_ID_PLACEHOLDER";   // APPID
    String OWNER_PARTNERID = "OWNER_PARTNER_ID_PLACEHOLDER";        // 商户号
    String OWNER_API_KEY = "OWNER_API_KEY_PLACEHOLDER";    // 商户密匙

    //---------------------------------拍照、相册---------------------------------------
    int common_one = 1;             // 普通车辆证件、公司证件
    /**
     * Photo picker codes restart at 1 and 2 in each pair, so the same number names different
     * documents depending on which pair a screen compares against.
     */
    int common_two = 2;             // 普通车辆证件、公司证件
    int shoping_oil = 1;            // 油品营业执照，
    int shoping_other = 2;             // 非化学产品营业执照、化学石油营业执照
    int shopingCar = 1;  // 油品营业执照
    int shoping = 2;  // 非化学产品营业执照
    int oil = 1;  // 无危险品运输资格证
    int petrochemical = 2;  // 有危险品运输证

    /**
     * head_img 33, USER_HEADIMAGE 1 and head_image 8 below all label an avatar; use whichever one
     * the receiving side checks.
     */
    int head_img = 33;              // 用户头像
    int USER_HEADIMAGE = 1;         // 用户头像
    int SAVE_TEM_YES = 1;          //保存模板  是
    int SAVE_TEM_NO = 0;        //  保存模板  否
    int GRAD_MUN = 0;        //  立即抢单
    int SAVE_TYPE = 0;        //  保存类型
    int PAY_METHOD_ONLINE = 0;        //  在线支付
    int PAY_METHOD_NEGOTIABLE = 1;        //  面谈付款
    int DEVIDABLE_YES = 1;        //  服务费是否可分   是
    int DEVIDABLE_NO = 0;         //  服务费是否可分   否
    int RMARK = 11;

    /**
     * Image kind codes are mostly distinct, but cargoImg and yunYing_Card both hold 5, so that
     * number alone does not tell the two images apart.
     */
    int head_image = 8;    // 头像
    int cargoImg = 5;    // 货物图片
    int idCard_front = 1;    // 司机身份证
    int idCard_end = 2;    // 司机身份证
    int user_card = 9;    // 会员卡
    int qualifications_Card = 6;    // 危险品运输经营资格证  获从业资格证
    int baoDan_Card = 17;    // 货运保单
    int com_card = 10;    // 公司营业执照
    int com_faRen = 11;    // 公司法人身份证
    int com_menTouZhao = 12;    // 公司门头照
    int driving_Card = 4;    // 个人/法人行驶证
    int yunYing_Card = 5;    // 个人/法人道路运输证驳回
    int xingShi_Card = 23;   //个人行驶正
    //--------------------------------定位范围------------------------
    int CITY_STATUS = 2;
    /**
     * Location scope is 0 national, 1 province, 2 city and DIS_STATUS 3 district;
     * MallCitySelectActivity uses the same numbers 0 to 3 for its cityStatus.
     */
    int PROVINCE_STATUS = 1;
    int NATIONAL_STATUS = 0;

    int DIS_STATUS = 3;

    int ONLINE_FOCUS = 1001;

    //--------------------------------app配置值------------------------
    String CONFIG_TOKEN = "CONFIG_TOKEN";
    /**
     * These are keys for stored config entries; each key string equals its constant name.
     */
    String CONFIG_USERNAME = "CONFIG_USERNAME";
    String CONFIG_PASSWORD = "CONFIG_PASSWORD";
    String CONFIG_REMEMBER_PWD = "CONFIG_REMEMBER_PWD";

    //--------------------------------账户明细------------------------
    //0=全部  1=支出  2=收入
    String ACCOUNTDETAIL_ALL = "0";
    String ACCOUNTDETAIL_REDUCE = "1";
    String ACCOUNTDETAIL_ADD = "2";

    int CAR_SELECT_ALL = 0;//选择车辆
    int CAR_SELECT_PERSON = 1;//不选择车辆，指定特定的司机

    //---------------------------------密码长度限制------------------
    int MIN_PWD_LENGTH = 6;
    /**
     * Password length bounds are a minimum of 6 and a maximum of 14.
     */
    int MAX_PWD_LENGTH = 14;

    //------------------------默认地址标识------------------------------
    String DEFAULT_YES = "1"; //默认地址
    String DEFAULT_NO = "0"; //非默认地址
    /**
     * The default-address flag exists in a string form ("1"/"0") and an int form (1/0); compare
     * with the form that matches the field's type.
     */
    int isDEFAULT_YES = 1; //默认地址
    int isDEFAULT_NO = 0; //非默认地址

    //---------------------------------公司个人标识------------------
    String TYPE_PERSON = "0";
    /**
     * The person/company flag is "0" for a person and "1" for a company.
     */
    String TYPE_COM = "1";


    /**
     * These two lines re-expose RalbeviaApi values so classes that implement Constant reach them
     * without importing the API class.
     */
    String GOODS_ADDR = RalbeviaApi.GOODS_ADDR;
    String VoicePath = RalbeviaApi.VoicePath;

    //------------------------------消息类型------------------------------
    String MESSAGE_SYSTEM = "0";
    /**
     * Message kinds are "0" system and "1" custom.
     */
    String MESSAGE_CUSTOM = "1";

}
