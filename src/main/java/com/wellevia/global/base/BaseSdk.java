package com.wellevia.global.base;

import android.app.Application;

/**
 * Base SDK: keeps the application for the base classes.
 */
public class BaseSdk {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
