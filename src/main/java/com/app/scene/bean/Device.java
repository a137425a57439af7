package com.app.scene.bean;

import android.databinding.ObservableBoolean;

import com.app.scene.bean.alarm.AlarmSceConf;

import java.io.Serializable;

/**
 * A device taking part in a scene: its shown name, its id and the alarm setting it runs in the
 * scene. Two devices are equal when their ids are equal, so a device chosen again matches the one
 * already in a list.
 */
public class Device implements Serializable {

    private String name;

    /**
     * Left at 0 by Device(String), so all devices built that way are equal to each other.
     */
    private long deviceId;

    /**
     * Whether the device is checked in the device chooser; the chooser row observes it.
     */
    public final ObservableBoolean isCheck = new ObservableBoolean(false);

    /**
     * AlarmSceConf is not Serializable, so the setting stays with the object in memory and a
     * deserialized copy starts again from a default one.
     */
    private transient AlarmSceConf sceConf = new AlarmSceConf();

    public Device(String name) {
        this.name = name;
    }

    public Device(String name, long deviceId) {
        this.name = name;
        this.deviceId = deviceId;
    }

    /**
     * The int id is widened, so Device("a", 5) equals Device("b", 5L).
     */
    public Device(String name, int deviceId) {
        this(name, (long) deviceId);
    }

    public String getName() {
        return name;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public AlarmSceConf getSceConf() {
        // After deserialization the transient field is null, and so it is after setSceConf(null).
        // Either way a fresh default is made on first read.
        if (sceConf == null) {
            sceConf = new AlarmSceConf();
        }
        return sceConf;
    }

    public void setSceConf(AlarmSceConf sceConf) {
        this.sceConf = sceConf;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Device)) {
            return false;
        }
        // Name, isCheck and sceConf play no part, so a checked and an unchecked copy are equal.
        return deviceId == ((Device) o).deviceId;
    }

    @Override
    public int hashCode() {
        // The same hash as Long.hashCode(deviceId), so equal ids give equal hashes.
        return (int) (deviceId ^ (deviceId >>> 32));
    }

    @Override
    public String toString() {
        // Prints the field directly, so a deserialized device shows sceConf=null until getSceConf
        // runs.
        return "Device{" +
                "name='" + name + '\'' +
                ", deviceId=" + deviceId +
                ", sceConf=" + sceConf +
                '}';
    }
}
