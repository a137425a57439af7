/*
 * Holds one alarm scene's settings and turns them into a Gson `JsonObject`. The constructor sets
 * defaults for a new alarm; setters and the week-day set then fill it in, and `toJsonObject`
 * writes the fields as stored. The time is stored without a colon and gets its colon back only in
 * `getSceTimeIncludeColon`. The device id is held as a string and read or written as a long
 * through `ByteUtils`.
 */
package com.app.scene.bean.alarm;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lib.tcp.utils.ByteUtils;

import java.util.Set;
import java.util.TreeSet;

public class AlarmSceConf {
    /**
     * The operate codes are written unchanged into the JSON `operate` field.
     */
    public static final int OPERATE_EDIT = 0;
    public static final int OPERATE_NEW = 1;
    public static final int OPERATE_DEL = 2;

    private int sceBell;
    private int sceType;
    private String sceMus;
    private String sceDate;
    private int sceRate;
    private String sceTime;
    private String sceValue;
    private int sceId;
    private int operate;
    private String devId;
    private String deviceName;

    /**
     * A `TreeSet` keeps the days unique and ascending, which sets the order of `generateWeeks`
     * output; `setWeekAnnos` can swap in any `Set` and its own order.
     */
    private Set<Integer> weekAnnos;

    /**
     * The defaults are operate NEW, `sceId` -1, time "0900", music "Argon.ogg", an empty date and
     * an empty week set; `devId` and `sceValue` stay null.
     */
    public AlarmSceConf() {
        sceBell = 0;
        sceType = 0;
        sceMus = "Argon.ogg";
        sceDate = "";
        sceRate = 0;
        sceTime = "0900";
        sceId = -1;
        operate = OPERATE_NEW;
        weekAnnos = new TreeSet<>();
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public int getSceId() {
        return sceId;
    }

    public void setSceId(int sceId) {
        this.sceId = sceId;
    }

    public String getSceValue() {
        return sceValue;
    }

    public void setSceValue(String sceValue) {
        this.sceValue = sceValue;
    }

    public int getSceBell() {
        return sceBell;
    }

    public void setSceBell(int sceBell) {
        this.sceBell = sceBell;
    }

    public int getSceType() {
        return sceType;
    }

    public void setSceType(int sceType) {
        this.sceType = sceType;
    }

    public String getSceMus() {
        return sceMus;
    }

    public void setSceMus(String sceMus) {
        this.sceMus = sceMus;
    }

    public String getSceDate() {
        return sceDate;
    }

    public void setSceDate(String sceDate) {
        this.sceDate = sceDate;
    }

    public int getSceRate() {
        return sceRate;
    }

    public void setSceRate(int sceRate) {
        this.sceRate = sceRate;
    }

    public String getSceTime() {
        // Returns the stored form without a colon, such as "0730", but the fallback for an empty
        // value is "09:00", which has a colon.
        return TextUtils.isEmpty(sceTime) ? "09:00" : sceTime;
    }

    public String getSceTimeIncludeColon() {
        // "0730" becomes "07:30". A non-empty value must have at least four characters, or
        // `substring` throws.
        return TextUtils.isEmpty(sceTime) ? "09:00" : sceTime.substring(0, 2) + ":" + sceTime.substring(2, 4);
    }

    public void setSceTime(String sceTime) {
        // "07:30" is stored as "0730"; a null or empty value is stored as given, so both time
        // getters then fall back to "09:00".
        this.sceTime = !TextUtils.isEmpty(sceTime) ? sceTime.replace(":", "") : sceTime;
    }

    public long getDevIdLong() {
        long ret = 0;
        try {
            // If decoding fails, the stack trace is printed and 0 is returned.
            ret = ByteUtils.decodePrimary(this.devId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void setDevIdLong(long devId) {
        try {
            // If encoding fails, `devId` keeps its previous value.
            this.devId = ByteUtils.encodePrimary(devId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearWeekAnnos() {
        this.weekAnnos.clear();
    }

    public Set<Integer> getWeekAnnos() {
        return weekAnnos;
    }

    public void setWeekAnnos(Set<Integer> weekAnnos) {
        this.weekAnnos = weekAnnos;
    }

    public void addWeekAnno(int anno) {
        this.weekAnnos.add(anno);
    }

    /**
     * For example, days {1, 3, 5} build "1,3,5," and the text up to the last comma is kept, giving
     * "1,3,5"; an empty set gives "".
     */
    public String generateWeeks() {
        StringBuilder buff = new StringBuilder();
        for(Integer anno : weekAnnos) {
            buff.append(anno).append(",");
        }
        String ret = buff.toString();
        try {
            if(!TextUtils.isEmpty(ret)) {
                ret = ret.substring(0, ret.lastIndexOf(","));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ret = "";
        }

        return ret;
    }

    public JsonObject toJsonObject() {
        JsonObject obj = new JsonObject();
        obj.addProperty("sceType", sceType);
        obj.addProperty("sceBell", sceBell);
        obj.addProperty("sceMus", sceMus);
        obj.addProperty("sceRate", sceRate);
        obj.addProperty("sceDate", sceDate);
        // `sceTime` is sent in its stored colon-free form.
        obj.addProperty("sceTime", sceTime);
        obj.addProperty("operate", operate);
        // `sceValue` is the only field left out when empty; the string fields above are always
        // written, and a null one becomes a JSON null.
        if(!TextUtils.isEmpty(sceValue)) {
            obj.addProperty("sceValue", sceValue);
        }
        try {
            obj.addProperty("devId", devId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // `sceId` is sent even while it is still the constructor's -1.
        obj.addProperty("sceId", sceId);
        return obj;
    }

    @Override
    public String toString() {
        return "AlarmSceConf{" +
                "devId=" + devId +
                ", sceBell=" + sceBell +
                ", sceType=" + sceType +
                ", sceMus='" + sceMus + '\'' +
                ", sceDate='" + sceDate + '\'' +
                ", sceRate=" + sceRate +
                ", sceTime='" + sceTime + '\'' +
                ", sceValue='" + sceValue + '\'' +
                ", sceId=" + sceId +
                ", operate=" + operate +
                '}';
    }
}
