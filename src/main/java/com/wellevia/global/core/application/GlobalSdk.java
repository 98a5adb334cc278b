/*
 * Starts the SDK's shared services in one static call: the base SDK, the log tag, the dfga
 * platform, a Crashlytics version key, then AppsFlyer and Adjust using keys read from the
 * application's meta-data. Every step receives the Application passed in.
 */
package com.wellevia.global.core.application;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellevia.dfga.sdk.DfgaPlatform;
import com.wellevia.global.ad.AdManager;
import com.wellevia.global.base.BaseSdk;
import com.wellevia.global.base.data.info.MetaDataUtils;
import com.wellevia.global.base.utils.LogUtils;

/**
 * GlobalBasic SDK
 */
public class GlobalSdk {

    private static final String SDK_VERSION = "sdk_version";

    /**
     * 初始化SDK
     *
     * @param application Application
     */
    public static void init(Application application) {
        BaseSdk.init(application);
        // 添加 Tag
        LogUtils.setTag("WelleVia");
        //初始化dfga
        DfgaPlatform.getInstance().setApplication(application);
        FirebaseCrashlytics.getInstance().setCustomKey(SDK_VERSION, "2.66.0");

        // Both attribution setups share one try block, so an exception while reading a key or
        // initializing AppsFlyer skips the Adjust setup; the exception is only logged and init
        // returns normally.
        try {
            //init appsflyer sdk
            String key = MetaDataUtils.getMetaData(application, "af_dev_key");
            AdManager.getInstance().init(application, key);

            //init adjust sdk
            String adjustToken = MetaDataUtils.getMetaData(application, "adjust_app_token");
            AdjustConfig config = new AdjustConfig(application, adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
            Adjust.onCreate(config);
        } catch (Exception e) {
            LogUtils.error("adjust init error: "+e.toString());
        }
    }

}
