package com.brimemex.yiquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.Adjust;
import com.google.firebase.FirebaseApp;
import com.wellevia.global.core.application.GlobalSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * The start as Android makes it: the manifest's Application, then the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        FirebaseApp.getInstance().delete();
    }

    @Test
    public void manifestStartsTheApplicationAndTheLauncherActivity() throws Exception {
        assertTrue(app instanceof OPMApplication);
        // Firebase started, then GlobalSdk.init gave Crashlytics its key, which it keeps on disk.
        // Crashlytics writes it on its own workers, at times some seconds late.
        File sessions = new File(app.getFilesDir(), ".crashlytics.v3/com.syvelix.eu/open-sessions");
        String keys = "";
        for (int i = 0; i < 3000 && !keys.endsWith("}"); i++) {
            Thread.sleep(10);
            File[] session = sessions.listFiles();
            if (session != null && session.length > 0 && new File(session[0], "keys").exists()) {
                keys = new String(Files.readAllBytes(new File(session[0], "keys").toPath()));
            }
        }
        assertEquals("{\"sdk_version\":\"2.66.0\"}", keys);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.syvelix.eu");
        assertEquals(OPMMainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(OPMMainActivity.class, launch).setup().get();
        assertSame(activity, OPMMainActivity.getInstance());
    }

    @Test
    public void sdkInitStartsTheAdSdksWithTheManifestKeys() throws Exception {
        // The app's own start had no INTERNET yet: Robolectric grants no manifest permission.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        GlobalSdk.init(app);
        Field handler = Adjust.getDefaultInstance().getClass().getDeclaredField("activityHandler");
        handler.setAccessible(true);
        ActivityHandler adjust = (ActivityHandler) handler.get(Adjust.getDefaultInstance());
        // AppsFlyer came first in the same try, so it started without an error.
        assertEquals("placeholder0", adjust.getAdjustConfig().appToken);
        assertTrue(ShadowLog.getLogsForTag("WelleVia").isEmpty());
    }

    @Test
    public void adSdkFailureIsLoggedNotThrown() {
        // An application with no base context makes the start of the ad SDKs throw.
        GlobalSdk.init(new Application());
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("WelleVia").get(0);
        assertEquals(Log.ERROR, log.type);
        assertTrue(log.msg.startsWith("adjust init error: "));
    }
}
