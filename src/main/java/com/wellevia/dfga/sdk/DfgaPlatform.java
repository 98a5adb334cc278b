/*
 * Eager singleton that holds an Application passed in through setApplication; the field is null
 * until that call.
 */
package com.wellevia.dfga.sdk;

import android.app.Application;

public class DfgaPlatform {

    private static final DfgaPlatform INSTANCE = new DfgaPlatform();

    private Application application;

    public static DfgaPlatform getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
