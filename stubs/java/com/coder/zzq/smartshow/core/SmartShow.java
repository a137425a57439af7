// Stand-in for SmartShow (com.coder.zzq:smartshow): keeps the application the toasts are shown from.
package com.coder.zzq.smartshow.core;

import android.app.Application;

public class SmartShow {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getContext() {
        return application;
    }
}
