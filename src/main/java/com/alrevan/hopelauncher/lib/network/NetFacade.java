package com.alrevan.hopelauncher.lib.network;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide entry to the hopeApi HTTP client: one OkHttpClient, shared by the raw calls and the
 * Retrofit APIService. init(context) must run first (HopeSDK.init does it), then setBaseUrl.
 */
public class NetFacade {

    /**
     * One limit of 15 s each for connect, read and write.
     */
    private static final long TIMEOUT_SECONDS = 15;
    /**
     * HTTP response cache of 10 * 1024 * 1024 = 10,485,760 bytes, kept in the "http" folder under
     * the cache dir.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Declared volatile for the double-checked locking in init, so readers outside the lock see a
     * fully built instance.
     */
    private static volatile NetFacade sInstance;

    private final OkHttpClient okHttpClient;
    private String baseUrl;
    private APIService defaultService;

    private NetFacade(Context context) {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cache(new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE))
                .build();
    }

    /**
     * Creates the facade on the first call; later calls keep the existing one. Only the
     * application context is held.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (NetFacade.class) {
                if (sInstance == null) {
                    sInstance = new NetFacade(context.getApplicationContext());
                }
            }
        }
    }

    /**
     * Throws IllegalStateException when init has not run yet.
     */
    public static NetFacade getInstance() {
        // Read once into a local, so the null check and the return see the same value.
        NetFacade facade = sInstance;
        if (facade == null) {
            throw new IllegalStateException("NetFacade.init(context) has not been called");
        }
        return facade;
    }

    /**
     * Sets the server root the APIService paths resolve against; a missing trailing slash is
     * added. The cached service is dropped, so the next provideDefaultService uses the new URL.
     */
    public synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        defaultService = null;
    }

    /**
     * The shared client, for requests built by hand (login, logout, HopeSDK.httpSend).
     */
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    /**
     * The cached APIService, built on first use from the current base URL.
     */
    public synchronized APIService provideDefaultService() {
        if (defaultService == null) {
            defaultService = createService();
        }
        return defaultService;
    }

    /**
     * With renew true a new APIService is built from the current base URL and replaces the cached
     * one; with false this is the same as provideDefaultService().
     */
    public synchronized APIService provideDefaultService(boolean renew) {
        if (renew) {
            defaultService = createService();
        }
        // Delegates so the not-yet-built case is handled in one place. Because the lock is
        // reentrant, this call from inside a synchronized method is fine.
        return provideDefaultService();
    }

    /**
     * Callers hold the instance lock, so baseUrl and defaultService are read and written under it.
     */
    private APIService createService() {
        // Fails with a clear message instead of passing a null URL to Retrofit's builder.
        if (baseUrl == null) {
            throw new IllegalStateException("NetFacade.setBaseUrl has not been called");
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }
}
