/*
 * Exposes the remote-control service as static calls. init caches one HttpUitls built from the
 * token and the app's package name. Each public method then fetches it through getHttpUtils,
 * appends its arguments as form fields to the matching pre-filled builder, and builds and executes
 * the request, handing the outcome to the given StringCallback. No method returns a result;
 * responses arrive only through the callback. init must run before any request, or requests go out
 * with the fallback instance made in getHttpUtils.
 */
package com.garletix.wnzhikonglibrary;

import android.content.Context;
import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

public class WNZKConfigure {

    private static WNZKConfigure wnzkConfigure = null;
    private static String token;
    /**
     * The shared request factory; once set, neither init nor getHttpUtils replaces it, so the
     * first instance stored stays in use for the life of the process.
     */
    private static HttpUitls httpUitls = null;

    /**
     * 初始化 SDK
     *
     * @param tokenarg 调用万能遥控sdk时必须要传入的验证标准
     */
    public static void init(String tokenarg, Context context) {
        // Created only when absent, so repeated init calls keep the same object.
        if (wnzkConfigure == null) {
            wnzkConfigure = new WNZKConfigure();
        }

        // Only the first call sets token and package: a later init with a different token keeps
        // the existing HttpUitls, and because getPackageName is only reached inside this branch, a
        // later call does not touch context at all.
        if (httpUitls == null) {
            httpUitls = new HttpUitls(tokenarg, context.getPackageName());
        }
    }

    /**
     * Returns the cached HttpUitls; if init has not run, it logs an error, then creates and caches
     * one from two empty strings, and since init never replaces a non-null instance, every later
     * request keeps using it.
     */
    private static HttpUitls getHttpUtils() {
        if (httpUitls == null) {
            Log.e("失败", "请初始化万能遥控SDK");
            httpUitls = new HttpUitls("", "");

        }
        return httpUitls;
    }


    /**
     * 使用QQ微信登陆
     *
     * @param loginType 登录方式
     */
    public static void setLoginWithQQAndWX(String loginType, StringCallback callback) {
        // Adds loginType on top of the pre-filled token and package before sending.
        getHttpUtils().setLoginWithQQAndWX().addParams("loginType", loginType).build().execute(callback);
    }

    /**
     * 获取设备列表
     */
    public static void findDeviceList(StringCallback callback) {

        getHttpUtils().findDeviceList().build().execute(callback);
    }
    /**
     * 绑定设备
     *
     * @param deviceId 设备ID
     */
    public static void bindDevice(String deviceId,StringCallback callback) {
        // Both bindDevice overloads post to the same URL; Java picks this one for a single string,
        // sending deviceId.
        getHttpUtils().bindDevice().addParams("deviceId",deviceId).build().execute(callback);
    }

    /**
     * 绑定设备
     *
     * @param mac      设备的 mac 地址字符串
     * @param newName  设置的新名字
     */
    public static void bindDevice(String mac,String newName, StringCallback callback) {
        // The three-argument overload sends mac and newName instead of deviceId.
        getHttpUtils().bindDevice().addParams("mac", mac).addParams("newName",newName).build().execute(callback);
    }

    /**
     * 更新设备名字
     * 根据设备ID更新设备的名字。
     *
     * @param deviceId 设备ID
     * @param newName  更新的名字
     */
    public static void updateDeviceName(String deviceId, String newName, StringCallback callback) {
        // Sends deviceId and newName; the device is chosen by its ID, not its mac.
        getHttpUtils().updateDeviceName().addParams("deviceId", deviceId).addParams("newName", newName).build().execute(callback);

    }

    /**
     * 解绑设备
     * 根据解绑设备ID，解绑设备
     *
     * @param deviceId 设备ID
     */
    public static void unbindDevice(String deviceId, StringCallback callback) {
        getHttpUtils().unbindDevice().addParams("deviceId", deviceId).build().execute(callback);
    }

    public static void findBrandListByType(String type, StringCallback callback) {
        // The brands returned for this type supply the brandId passed to
        // findRidsListByTypeAndBrand.
        getHttpUtils().findBrandListByType().addParams("type", type).build().execute(callback);

    }

    public static void findRidsListByTypeAndBrand(String type, String brandId, StringCallback callback) {

        getHttpUtils().findRidsListByTypeAndBrand().addParams("type", type).addParams("brandId", brandId).build().execute(callback);
    }

    public static void findSpListByProvince(String province, StringCallback callback) {
        // The operators returned here supply the spId used by the three operator-based lookups
        // below.
        getHttpUtils().findSpListByProvince().addParams("province", province).build().execute(callback);

    }

    public static void findRidsListBySpAndNotIPTV(String spId, StringCallback callback) {
        getHttpUtils().findRidsListBySpAndNotIPTV().addParams("spId", spId).build().execute(callback);

    }

    public static void findBrandListByIPTV(String spId, StringCallback callback) {

        getHttpUtils().findBrandListByIPTV().addParams("spId", spId).build().execute(callback);
    }

    public static void findRidsListBySpAndBrandAndIPTV(String spId, String brandId, StringCallback callback) {
        getHttpUtils().findRidsListBySpAndBrandAndIPTV().addParams("spId", spId).addParams("brandId", brandId).build().execute(callback);
    }

    public static void findDataIncludeKeyByRid(String rid, StringCallback callback) {
        getHttpUtils().findDataIncludeKeyByRid().addParams("rid", rid).build().execute(callback);
    }

    public static void sentInfraredCode(String deviceId, String fre, String pulse, StringCallback callback) {

        // deviceId, fre and pulse are passed through as strings with no conversion or checking.
        getHttpUtils().sentInfraredCode().addParams("deviceId", deviceId).addParams("fre", fre).addParams("pulse", pulse).build().execute(callback);

    }

    public static void addRemote(String type, String deviceId, String brandName, StringCallback callback) {

        // Parameter order differs across the three add methods: addRemote takes type first,
        // addRemoteBySTB takes type then deviceId, addRemoteByAC takes deviceId first, so callers
        // must follow each signature.
        getHttpUtils().addRemote().addParams("type", type).addParams("deviceId", deviceId).
                addParams("brandName", brandName).build().execute(callback);
    }

    public static void addRemoteBySTB(String type, String deviceId, String isIPTV, String spName, String brandName, StringCallback callback) {
        getHttpUtils().addRemoteBySTB().addParams("deviceId", deviceId).addParams("type", type).addParams("isIPTV", isIPTV).
                addParams("spName", spName).addParams("brandName", brandName).build().execute(callback);
    }

    public static void addRemoteByAC(String deviceId, String type, String brandName, StringCallback callback) {
        getHttpUtils().addRemoteByAC().addParams("deviceId", deviceId).addParams("type", type).addParams("brandName",
                brandName).build().execute(callback);
    }

    public static void remoteStudy(String deviceId, String isStudy, StringCallback callback) {

        getHttpUtils().remoteStudy().addParams("deviceId", deviceId).addParams("isStudy", isStudy).build().execute(callback);

    }

    public static void findDevInfRelListByDevice(String deviceId, StringCallback callback) {
        getHttpUtils().findDevInfRelListByDevice().addParams("deviceId", deviceId).build().execute(callback);

    }

    public static void createDevInfRel(String deviceId, String infraredType, String rid, String rname,
                                       StringCallback callback) {
        // Links a remote id and display name to a device under the given infraredType.
        getHttpUtils().createDevInfRel().addParams("deviceId", deviceId).
                addParams("infraredType", infraredType).addParams("rid", rid).addParams("rname", rname).build().execute(callback);
    }

    public static void updateDevInfRel(String deviceId, String id, String rname, StringCallback callback) {

        // Renames a record chosen by id, while deleteDevInfRel below selects by relId.
        getHttpUtils().updateDevInfRel().addParams("deviceId", deviceId).addParams("id", id).addParams("rname", rname).build().execute(callback);
    }

    public static void deleteDevInfRel(String relId, StringCallback callback) {
        getHttpUtils().deleteDevInfRel().addParams("relId", relId).build().execute(callback);
    }

    public static void saveRemote(String deviceId, String type, String irkeys,
                                  String fkey, String fname, String pulse, String rname, StringCallback callback) {

        // Form field order follows this chain, not the parameter order: rname, the seventh
        // parameter, is sent second.
        getHttpUtils().saveRemote().addParams("deviceId", deviceId).addParams("rname", rname).addParams("type", type).addParams("irkeys", irkeys).
                addParams("fkey", fkey).addParams("fname", fname).addParams("pulse", pulse).build().execute(callback);
    }

    public static void getTestKey(String rid, String fkey, StringCallback callback) {

        getHttpUtils().getTestKey().addParams("rid", rid).addParams("fkey", fkey).build().execute(callback);
    }

    public static void findDataIncludeKeyByRelId(String relId, StringCallback callback) {
        getHttpUtils().findDataIncludeKeyByRelId().addParams("relId", relId).build().execute(callback);

    }

    public static void addInfraredTreasure(String id, StringCallback callback) {
        // The argument named id is sent as the "code" field.
        getHttpUtils().addInfraredTreasure().addParams("code", id).build().execute(callback);

    }

    public static void findDevInfRelListByDeviceById(String deviceId, StringCallback callback) {
        getHttpUtils().findDevInfRelListByDeviceById().addParams("deviceId", deviceId).build().execute(callback);

    }

    public static void studyInfraredCode(String deviceId, String fkey, String rid, StringCallback callback) {

        // port and tn are fixed at "1" here, so callers cannot set them.
        getHttpUtils().studyInfraredCode().addParams("deviceId", deviceId).addParams("fkey", fkey).addParams("port", "1").addParams("rid", rid).addParams("tn", "1").build().execute(callback);
    }


}
