// Stand-in for the Android host's part at start-up, under Robolectric: on a device ARouter finds its
// generated route classes by scanning the APK's dex files; here there is no dex, so this application
// finds the same classes on the class path and writes ARouter's own route cache before MyApp.onCreate
// (which runs HopeSDK.init and so ARouter.init) takes ARouter's "load router map from cache" path.
// It also plays the system's part for the SDK's bound service: bindService to MinaTcpService gets
// that service's binder, as a device would create the declared service and bind it. And it keeps
// the device's one application per process: Robolectric makes a new Application for each test, while
// what was initialised once per process (ARouter) holds the first one; activities started through an
// earlier instance are started by the current one.
package com.syritro.furnituredoctor.host;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.lib.tcp.MinaTcpService;
import com.syritro.furnituredoctor.global.MyApp;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class HostApp extends MyApp {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";
    private static HostApp current;

    @Override
    public void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        if (current != this) {
            current.startActivity(intent, options);
        } else {
            super.startActivity(intent, options);
        }
    }

    @Override
    public void onCreate() {
        current = this;
        try {
            seedRouteCache();
        } catch (Exception e) {
            throw new IllegalStateException("cannot list the route classes", e);
        }
        MinaTcpService service = Robolectric.setupService(MinaTcpService.class);
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, MinaTcpService.class), service.onBind(new Intent(this, MinaTcpService.class)));
        super.onCreate();
    }

    private void seedRouteCache() throws Exception {
        Set<String> routes = new HashSet<>();
        Enumeration<URL> dirs = HostApp.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] names = new File(url.toURI()).list();
                for (String n : names == null ? new String[0] : names) {
                    addRoute(routes, ROUTES + "/" + n);
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    addRoute(routes, e.nextElement().getName());
                }
            }
        }
        PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", routes)
                .putString("LAST_VERSION_NAME", pi.versionName)
                .putInt("LAST_VERSION_CODE", pi.versionCode)
                .commit();
    }

    private static void addRoute(Set<String> routes, String path) {
        String name = path.startsWith(ROUTES + "/") ? path.substring(ROUTES.length() + 1) : "";
        if (name.endsWith(".class") && !name.contains("/")
                && (name.startsWith("ARouter$$Root") || name.startsWith("ARouter$$Interceptors")
                || name.startsWith("ARouter$$Providers"))) {
            routes.add(ROUTES.replace('/', '.') + "." + name.substring(0, name.length() - 6));
        }
    }
}
