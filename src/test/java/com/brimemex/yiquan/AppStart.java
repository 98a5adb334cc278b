package com.brimemex.yiquan;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Properties;

/**
 * Starts the app in Robolectric as Android does (the manifest's Application, then the launcher
 * activity) and calls the bridge as the game engine would. Not a test: run it with
 * mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(OPMMainActivity.class, launch).setup();
        System.out.println("started " + app.getClass().getSimpleName() + ", " + OPMMainActivity.getInstance());

        OPMSDKInterface sdk = new OPMSDKInterface();
        System.out.println("checkIsRunningInEmulator -> " + sdk.checkIsRunningInEmulator(new Properties()));
        System.out.println("ShowGameExitView -> " + sdk.ShowGameExitView(new Properties()));
        shadowOf(getMainLooper()).idle();
        System.out.println("  dialog shows: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // This device has no Play Store, so the review service cannot be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        System.out.println("InAppReview -> " + sdk.InAppReview(new Properties()));
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("OPMSDKInterface").isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        ShadowLog.getLogsForTag("OPMSDKInterface").forEach(log -> System.out.println("  logged: " + log.msg));
    }
}
