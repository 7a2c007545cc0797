package com.melvolio.flroid.utils;

/**
 * Android设备相关的工具类
 */
public class DeviceUtils {

}
