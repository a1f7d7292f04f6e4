/*
 * Plain text record of device and app details filled by DeviceManager; some fields may be empty or
 * unset when the platform value cannot be read.
 */
package com.bravevex.appcenter.utility;

public class DeviceInfo
{
    /**
     * 设备识别码
     */
    public String EquipNO;


    /**
     * 经度-维度
     */
    public String Location;


    /**
     * 设备品牌
     */
    public String DeviceBrand;

    /**
     * 设备型号
     */
    public String DeviceModel;

    /**
     * NetConnectionType
     */
    public String NetConnectionType;

    /**
     * 手机网络运营商
     */
    public String MobileNetWorkService;

    /**
     * 操作系统版本
     */
    public String OSVersion;

    /**
     * 屏幕分辨率
     */
    public String ScreenResolution;

    /**
     * 应用程序版本号
     */
    public String AppVersionNo;
}
