/*
 * Builds a single Retrofit ApiService on the first request and hands that same instance to every
 * later caller, since the field is never reset.
 */
package com.talvidex.lib_user.net;

import com.talvidex.lib_user.common.Constants;
import com.talvidex.lib_user.service.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one ApiService, on the base-URL setting (Constants.BASE_URL).
 */
public class RequestNet {
    private static ApiService apiService;

    /**
     * Synchronized, so two threads calling at once cannot both see null and build two services.
     */
    public static synchronized ApiService getApiUrl() {
        if (apiService == null) {
            // The Gson converter maps JSON bodies to models, and the RxJava2 call adapter is what
            // allows RxJava 2 return types in ApiService.
            apiService = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
