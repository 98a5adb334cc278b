/*
 * Static wrappers over android.util.Log that share one tag, which setTag replaces for all later
 * calls.
 */
package com.wellevia.global.base.utils;

import android.util.Log;

public class LogUtils {

    private static String tag = "LogUtils";

    public static void setTag(String newTag) {
        tag = newTag;
    }

    public static void debug(String msg) {
        Log.d(tag, msg);
    }

    public static void error(String msg) {
        Log.e(tag, msg);
    }
}
