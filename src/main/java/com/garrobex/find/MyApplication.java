/*
 * Sets up process-wide state when the app starts: a static handle to itself, easy-prefs over the
 * default shared preferences, and Fresco. getApiService builds the Retrofit service for the app's
 * server on its first call and hands back that one instance afterwards.
 */
package com.garrobex.find;

import android.app.Application;
import android.content.ContextWrapper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.garrobex.find.Extra.Constants;
import com.garrobex.find.api.ApiService;
import com.garrobex.find.api.CustomInterceptor;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Locale;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: sets up the preferences, the image library and the client of the app's
 * server that every presenter calls.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null before the application is created.
     */
    private static MyApplication instance;
    private ApiService apiService;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        Fresco.initialize(this);
    }

    public ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new CustomInterceptor(this, Locale.getDefault().getLanguage(), "1.0"))
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.TEST_URL)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }
}
