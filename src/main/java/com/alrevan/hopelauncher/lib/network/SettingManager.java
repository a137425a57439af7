/*
 * Keeps one process-wide PersonInfoBean in a lazily created singleton. get() returns the shared
 * manager, which holds a freshly constructed bean until setPersonInfo replaces it.
 */
package com.alrevan.hopelauncher.lib.network;

import com.alrevan.hopelauncher.lib.network.bean.response.PersonInfoBean;

public class SettingManager {

    private PersonInfoBean personInfo;

    public SettingManager() {
        personInfo = new PersonInfoBean();
    }

    public PersonInfoBean getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(PersonInfoBean personInfo) {
        this.personInfo = personInfo;
    }

    public static SettingManager get() {
        return SingleTonHolder.sInstance;
    }

    private static class SingleTonHolder {
        /**
         * The JVM initializes this holder class on the first get() call, so the instance is
         * created once, without explicit locking.
         */
        private static SettingManager sInstance = new SettingManager();
    }
}
