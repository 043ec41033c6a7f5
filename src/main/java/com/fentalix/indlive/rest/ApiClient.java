/*
 * Builds a Retrofit lazily on the first getClient call and caches it. setBaseUrl clears the cache,
 * so the next getClient builds a client for the new URL. Callers create an ApiInterface from it
 * for each request.
 */
package com.fentalix.indlive.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. Its base URL is the base_url setting, which AppController hands in
 * at start; it must end in "/". Callbacks run on the main thread.
 */
public class ApiClient {

    private static String baseUrl;
    private static Retrofit retrofit = null;

    public static void setBaseUrl(String url) {
        baseUrl = url;
        // A Retrofit obtained before this call keeps the old URL; only later getClient calls see
        // the new one.
        retrofit = null;
    }

    public static Retrofit getClient() {
        // setBaseUrl must be called before this point, since Retrofit's builder throws when given
        // a null base URL.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting to the main looper lets callbacks touch views directly.
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
