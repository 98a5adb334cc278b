/*
 * Starts the process once, when Android creates the application: Firebase is initialised from the
 * app id, API key and project id string resources, and then the global SDK is initialised with
 * this application.
 */
package com.brimemex.yiquan;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.syvelix.eu.R;
import com.wellevia.global.core.application.GlobalSdk;

/**
 * Starts Firebase and the SDK once per process.
 */
public class OPMApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.google_app_id))
                .setApiKey(getString(R.string.google_api_key))
                .setProjectId(getString(R.string.project_id))
                .build());
        GlobalSdk.init(this);
    }
}
