/*
 * Collects the remote-control server's request addresses as public static strings, one per server
 * operation. Each is built once, when the class is initialized, by joining the shared base address
 * with an operation path. Because the fields are not final, other code can reassign them at run
 * time. Reassigning baseUrl afterwards does not rebuild the derived strings, which keep the
 * address they were built with.
 */
package com.garletix.wnzhikonglibrary;

/**
 * Only static members are declared, so callers read the fields directly through the class name and
 * never need an instance; initialization happens on first access.
 */
public class Configs {
    /**
     * This must stay above every field that uses it, because a static initializer cannot read a
     * static field by simple name before its declaration, so moving it lower fails to compile.
     * Each derived field is this value followed by its path. For example, FINDDEVICELIST becomes
     * this string plus "/user/findDeviceList". Any trailing slash added here would double the
     * slash that each path already begins with.
     */
    public static String baseUrl = "https://203.0.113.10:5678/RemoteControlServer";

    // 登录方式匹配（微信、QQ）

    public static String LOGINBYLOGINTYPEANDTOKEN = baseUrl + "/user/loginByLoginTypeAndToken";
    /**
     * 获取设备列表
     */
    public static String FINDDEVICELIST = baseUrl + "/user/findDeviceList";
    /**
     * 绑定设备
     */
    public static String BINDDEVICE = baseUrl + "/user/bindDevice";
    /**
     * 设备改名
     */
    public static String UPDATEDEVICENAME = baseUrl + "/user/updateDeviceName";
    /**
     * 设备解绑
     */
    public static String UNBINDDEVICE = baseUrl + "/user/unbindDevice";
    /**
     * 根据遥控器类型返回品牌列表
     */
    public static String FINDBRANDLISTBYTYPE = baseUrl + "/infrared/findBrandListByType";
    /**
     * 根据类型、品牌返回遥控列表
     */
    public static String FINDRIDSLISTBYTYPEANDBRAND =
            baseUrl + "/infrared/findRidsListByTypeAndBrand";
    /**
     * 根据省份获取运营商
     */
    public static String FINDSPLISTBYPROVINCE = baseUrl + "/infrared/findSpListByProvince";
    /**
     * 根据运营商返回非IPTV遥控器列表
     */
    public static String FINDRIDSLISTBYSPANDNOTIPTV =
            baseUrl + "/infrared/findRidsListBySpAndNotIPTV";
    /**
     * 根据运营商返回IPTV的品牌列表
     */
    public static String FINDBRANDLISTBYIPTV = baseUrl + "/infrared/findBrandListByIPTV";
    /**
     * 根据运营商、品牌获取IPTV遥控列表
     */
    public static String FINDRIDSLISTBYSPANDBRANDANDIPTV =
            baseUrl + "/infrared/findRidsListBySpAndBrandAndIPTV";
    /**
     * 根据遥控器Id查询遥控器所有信息。
     */
    public static String FINDDATAINCLUDEKEYBYRID = baseUrl + "/infrared/findDataIncludeKeyByRid";
    /**
     * 发送公用匹配 WIFI 发送红外指令
     */
    public static String SENTINFRAREDCODE = baseUrl + "/infraredTcp/sentInfraredCode";
    /**
     * 添加公用空调/电视遥控器
     */
    public static String ADDREMOTE = baseUrl + "/define/addRemote";
    /**
     * 添加公用机顶盒遥控器
     */
    public static String ADDREMOTEBYSTB = baseUrl + "/define/addRemoteBySTB";
    /**
     * 添加公用空调
     */
    public static String ADDREMOTEBYAC = baseUrl + "/define/addRemoteByAC";
    /**
     * 空调/电视遥控器（自定义遥控器）学习模式开启和关闭接口
     */
    public static String REMOTESTUDY = baseUrl + "/define/remoteStudy";
    /**
     * 获取遥控系列列表
     */
    public static String FINDDEVINFRELLISTBYDEVICE = baseUrl + "/remote/findDevInfRelListByDevice";
    /**
     * 创建遥控器
     */
    public static String CREATEDEVINFREL = baseUrl + "/remote/createDevInfRel";
    /**
     * 修改遥控器
     */
    public static String UPDATEDEVINFREL = baseUrl + "/remote/device/updateDevInfRel";
    /**
     * 删除遥控器
     */
    public static String DELETEDEVINFREL = baseUrl + "/remote/deleteDevInfRel";
    /**
     * 自定义遥控器（机顶盒、空调、电视）学习功能
     */
    public static String SAVEREMOTE = baseUrl + "/remote/saveRemote";
    /**
     * 验证NUM
     */
    public static String GETTESTKEY = baseUrl + "/define/getTestKey";
    /**
     * 根据遥控器Id查询遥控器所有信息
     */
    public static String FINDDATAINCLUDEKEYBYRELID = baseUrl + "/remote/findDataIncludeKeyByRelId";
    /**
     * 使用一键添加功能
     */
    public static String ADDINFRAREDTREASURE = baseUrl + "/newHousehold/addInfraredTreasure";
    /**
     * （一键添加）根据遥控器ID获取已添加遥控器列表
     */
    public static String FINDDEVINFRELLISTBYDEVICEBYID =
            baseUrl + "/remote/findDevInfRelListByDeviceById";
    /**
     * 自定义控制按键学习
     */
    public static String STUDYINFRAREDCODE = baseUrl + "/studay/studyInfraredCode";
}
