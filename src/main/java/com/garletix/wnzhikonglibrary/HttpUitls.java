/*
 * Builds the POST requests for the remote-control web service. Each public method starts a new
 * form post aimed at one URL constant from Configs and pre-fills it with the two values captured
 * by the constructor. The returned PostFormBuilder is not sent here: WNZKConfigure adds the
 * endpoint-specific fields, then builds and executes it. Nothing changes after construction, so
 * one instance can build forms for any endpoint.
 */
package com.garletix.wnzhikonglibrary;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * A single instance is cached in WNZKConfigure, so the values given to the constructor are carried
 * by all requests made through that class.
 */
public class HttpUitls {

    /**
     * Sent as the "token" form field on each request; assigned only in the constructor.
     */
    private String token;
    /**
     * Sent as the "package" form field; WNZKConfigure.init passes the application package name
     * from its Context here.
     */
    private String packageString;

    /**
     * Stores both values as given, with no checking, so whatever arrives here ends up in the token
     * and package fields of each form this instance builds.
     */
    public HttpUitls(String token, String pack) {
        this.token = token;
        this.packageString = pack;
    }

    /**
     * 登陆（微信、qq）
     */
    public PostFormBuilder setLoginWithQQAndWX() {//LOGINBYLOGINTYPEANDTOKEN
        // Login form; the WNZKConfigure wrapper adds loginType, so the sent form holds token,
        // package and loginType.
        return OkHttpUtils.post().url(Configs.LOGINBYLOGINTYPEANDTOKEN)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 获取设备列表
     */
    public PostFormBuilder findDeviceList() {//FINDDEVICELIST
        // The device list needs no further fields: the wrapper sends this form with only token and
        // package.
        return OkHttpUtils.post().url(Configs.FINDDEVICELIST)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 绑定设备
     */
    public PostFormBuilder bindDevice() {//bindDevice
        // Shared by both bindDevice overloads in WNZKConfigure, one adding deviceId and the other
        // mac plus newName, so the base form holds only the common fields.
        return OkHttpUtils.post().url(Configs.BINDDEVICE)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 设备改名
     */
    public PostFormBuilder updateDeviceName() {//UPDATEDEVICENAME
        return OkHttpUtils.post().url(Configs.UPDATEDEVICENAME)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 设备解绑
     */
    public PostFormBuilder unbindDevice() {//unbindDevice
        // The caller adds the deviceId of the device to unbind.
        return OkHttpUtils.post().url(Configs.UNBINDDEVICE)
                .addParams("token", token)
                .addParams("package", packageString);
    }


    /**
     * 根据遥控器类型返回品牌列表
     */
    public PostFormBuilder findBrandListByType() {//FINDBRANDLISTBYTYPE
        // First step of a lookup chain: a remote type here yields brands, and that type plus a
        // brandId then goes to findRidsListByTypeAndBrand for remote ids.
        return OkHttpUtils.post().url(Configs.FINDBRANDLISTBYTYPE)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 根据类型、品牌返回遥控列表
     */
    public PostFormBuilder findRidsListByTypeAndBrand() {//FINDRIDSLISTBYTYPEANDBRAND
        return OkHttpUtils.post().url(Configs.FINDRIDSLISTBYTYPEANDBRAND)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 根据省份获取运营商
     */
    public PostFormBuilder findSpListByProvince() {//FINDSPLISTBYPROVINCE
        // Start of the operator chain: province yields operators, whose spId feeds the non-IPTV
        // remote list, the IPTV brand list, and, together with a brandId, the IPTV remote list.
        return OkHttpUtils.post().url(Configs.FINDSPLISTBYPROVINCE)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 根据运营商返回非IPTV遥控器列表
     */
    public PostFormBuilder findRidsListBySpAndNotIPTV() {//FINDRIDSLISTBYSPANDNOTIPTV
        return OkHttpUtils.post().url(Configs.FINDRIDSLISTBYSPANDNOTIPTV)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 根据运营商返回IPTV的品牌列表
     */
    public PostFormBuilder findBrandListByIPTV() {//FINDBRANDLISTBYIPTV
        return OkHttpUtils.post().url(Configs.FINDBRANDLISTBYIPTV)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 根据运营商、品牌获取IPTV遥控列表
     */
    public PostFormBuilder findRidsListBySpAndBrandAndIPTV() {//FINDRIDSLISTBYSPANDBRANDANDIPTV
        return OkHttpUtils.post().url(Configs.FINDRIDSLISTBYSPANDBRANDANDIPTV)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 根据遥控器Id查询遥控器所有信息。
     */
    public PostFormBuilder findDataIncludeKeyByRid() {//FINDDATAINCLUDEKEYBYRID
        // Keyed by rid, while findDataIncludeKeyByRelId below queries the same kind of information
        // by relId.
        return OkHttpUtils.post().url(Configs.FINDDATAINCLUDEKEYBYRID)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 发送公用匹配 WIFI 发送红外指令
     */
    public PostFormBuilder sentInfraredCode() {//SENTINFRAREDCODE
        // The wrapper adds deviceId, fre and pulse to this form before sending.
        return OkHttpUtils.post().url(Configs.SENTINFRAREDCODE)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 添加公用空调/电视遥控器
     */
    public PostFormBuilder addRemote() {//ADDREMOTE
        // One of three add forms; this one takes type, deviceId and brandName, the set-top-box
        // form also takes isIPTV and spName, and the air-conditioner form takes deviceId, type and
        // brandName.
        return OkHttpUtils.post().url(Configs.ADDREMOTE)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 添加公用机顶盒遥控器
     */
    public PostFormBuilder addRemoteBySTB() {//ADDREMOTEBYSTB
        return OkHttpUtils.post().url(Configs.ADDREMOTEBYSTB)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 添加公用空调
     */
    public PostFormBuilder addRemoteByAC() {//ADDREMOTEBYAC
        return OkHttpUtils.post().url(Configs.ADDREMOTEBYAC)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 空调/电视遥控器（自定义遥控器）学习模式开启和关闭接口
     */
    public PostFormBuilder remoteStudy() {//REMOTESTUDY
        // The wrapper adds isStudy alongside deviceId to switch learning mode.
        return OkHttpUtils.post().url(Configs.REMOTESTUDY)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 获取遥控系列列表
     */
    public PostFormBuilder findDevInfRelListByDevice() {//FINDDEVINFRELLISTBYDEVICE
        return OkHttpUtils.post().url(Configs.FINDDEVINFRELLISTBYDEVICE)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 创建遥控器
     */
    public PostFormBuilder createDevInfRel() {//CREATEDEVINFREL
        // Create, update and delete of a remote record: create sends deviceId, infraredType, rid
        // and rname, update identifies the record by id, and delete by relId.
        return OkHttpUtils.post().url(Configs.CREATEDEVINFREL)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 修改遥控器
     */
    public PostFormBuilder updateDevInfRel() {//UPDATEDEVINFREL
        return OkHttpUtils.post().url(Configs.UPDATEDEVINFREL)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 删除遥控器
     */
    public PostFormBuilder deleteDevInfRel() {//DELETEDEVINFREL
        return OkHttpUtils.post().url(Configs.DELETEDEVINFREL)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 自定义遥控器（机顶盒、空调、电视）学习功能
     */
    public PostFormBuilder saveRemote() {//SAVEREMOTE
        // Carries the learned keys; the wrapper adds seven fields including irkeys, fkey and
        // pulse.
        return OkHttpUtils.post().url(Configs.SAVEREMOTE)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 验证NUM
     */
    public PostFormBuilder getTestKey() {//GETTESTKEY
        return OkHttpUtils.post().url(Configs.GETTESTKEY)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 根据遥控器Id查询遥控器所有信息
     */
    public PostFormBuilder findDataIncludeKeyByRelId() {//FINDDATAINCLUDEKEYBYRELID
        // Keyed by relId rather than the rid used by findDataIncludeKeyByRid.
        return OkHttpUtils.post().url(Configs.FINDDATAINCLUDEKEYBYRELID)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 使用一键添加功能
     */
    public PostFormBuilder addInfraredTreasure() {//ADDINFRAREDTREASURE
        // The wrapper sends its argument under the field name "code".
        return OkHttpUtils.post().url(Configs.ADDINFRAREDTREASURE)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * （一键添加）根据遥控器ID获取已添加遥控器列表
     */
    public PostFormBuilder findDevInfRelListByDeviceById() {//FINDDEVINFRELLISTBYDEVICEBYID
        return OkHttpUtils.post().url(Configs.FINDDEVINFRELLISTBYDEVICEBYID)
                .addParams("token", token)
                .addParams("package", packageString);
    }

    /**
     * 自定义控制按键学习
     */
    public PostFormBuilder studyInfraredCode() {//STUDYINFRAREDCODE
        // Besides deviceId, fkey and rid, the wrapper adds port and tn with fixed values of "1".
        return OkHttpUtils.post().url(Configs.STUDYINFRAREDCODE)
                .addParams("token", token)
                .addParams("package", packageString);
    }
}
