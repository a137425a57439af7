/*
 * Builds music director objects by reflection, from a class name passed in as a string. Each
 * overload looks up a public constructor with an exact parameter list and invokes it with the
 * given arguments. Any failure returns null: a missing class, a missing constructor, an exception
 * in the constructor, or a class that is not a BaseMusicDirector. The stack trace is printed in
 * that case, so callers must check for null.
 */
package com.app.device.utils;

import com.base.muisc.abs.BaseMusicDirector;
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceHomeInfoBean;

import java.lang.reflect.Constructor;

public class MusicDirectorFactory {
    public static BaseMusicDirector create(String musicDirectorName, Long singerId, DeviceHomeInfoBean item) {
        BaseMusicDirector director = null;
        try {
            Class<?> musicDirectorClass = Class.forName(musicDirectorName);
            Class<?> deviceItemClass = DeviceHomeInfoBean.class;


            // getConstructor matches declared parameter types exactly and only finds public
            // constructors, so the target class must declare public (Long, DeviceHomeInfoBean).
            Constructor<?> constructor = musicDirectorClass.getConstructor(Long.class, deviceItemClass);

            director = (BaseMusicDirector) constructor.newInstance(singerId, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return director;
    }


    public static BaseMusicDirector create(String musicDirectorName, Long deviceId, String uuid, Integer partId) {
        BaseMusicDirector director = null;
        try {
            Class<?> musicDirectorClass = Class.forName(musicDirectorName);
            // The target class needs a public constructor declared exactly as (Long, String,
            // Integer); boxed types are required, not long or int.
            Constructor<?> constructor = musicDirectorClass.getConstructor(Long.class, String.class, Integer.class);

            director = (BaseMusicDirector) constructor.newInstance(deviceId, uuid, partId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return director;
    }


}
