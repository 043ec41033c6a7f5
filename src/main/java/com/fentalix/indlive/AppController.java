/*
 * Initialises the ActiveAndroid database once when the app process starts, then points ApiClient
 * at the base URL read from string resources.
 */
package com.fentalix.indlive;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.app.Application;
import com.fentalix.indlive.rest.ApiClient;

public class AppController extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        ActiveAndroid.initialize(this);
        ApiClient.setBaseUrl(getString(R.string.base_url));
    }
}
