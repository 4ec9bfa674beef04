/*
 * Rewrites each outgoing OkHttp request so it carries Accept-Language and App-Version headers set
 * to the values given at construction, then passes it on down the chain.
 */
package com.garrobex.find.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's language and version to every request it sends.
 */
public class CustomInterceptor implements Interceptor {
    private final Context context;
    private final String language;
    private final String appVersion;

    public CustomInterceptor(Context context, String language, String appVersion) {
        this.context = context;
        this.language = language;
        this.appVersion = appVersion;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any value already set under the same name, so each request carries
        // exactly one of each.
        Request request = chain.request().newBuilder()
                .header("Accept-Language", language)
                .header("App-Version", appVersion)
                .build();
        return chain.proceed(request);
    }
}
