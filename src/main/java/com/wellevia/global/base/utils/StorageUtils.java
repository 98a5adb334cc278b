package com.wellevia.global.base.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    /**
     * The SDK's own folder under the app's files dir, made when missing.
     */
    public static File getSdkDir(Context context) {
        File dir = new File(context.getFilesDir(), "WelleVia");
        dir.mkdirs();
        return dir;
    }
}
