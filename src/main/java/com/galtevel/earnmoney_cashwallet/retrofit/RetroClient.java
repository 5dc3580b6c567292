package com.galtevel.earnmoney_cashwallet.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the backend client. The base URL is the setting "server.url" (a system property), so
 * runs and tests point it at this machine; it defaults to http://localhost:8080/.
 */
public class RetroClient {

    public static final String BASE_URL = "http://localhost:8080/";

    private static Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", BASE_URL))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    public static ApiService getApiService() {
        return getRetrofitInstance().create(ApiService.class);
    }
}
