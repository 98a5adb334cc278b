/*
 * Activity that stores itself in a static field in onCreate; getInstance returns null before then,
 * and the latest created instance afterwards.
 */
package com.brimemex.yiquan;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's activity, which OPMSDKInterface works on.
 */
public class OPMMainActivity extends Activity {

    private static OPMMainActivity instance;

    public static OPMMainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }
}
