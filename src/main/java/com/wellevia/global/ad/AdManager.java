/*
 * Eager singleton that starts AppsFlyer: init registers the dev key with no conversion listener,
 * and only then does start launch the SDK for the application.
 */
package com.wellevia.global.ad;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Initialises and starts AppsFlyer with the dev key.
     */
    public void init(Application application, String devKey) {
        AppsFlyerLib.getInstance().init(devKey, null, application);
        AppsFlyerLib.getInstance().start(application);
    }
}
