/*
 * Robolectric tests that launch OPMMainActivity from the package's launch intent and call the
 * OPMSDKInterface bridge with an empty Properties, as the game engine does. Before each test a
 * SecurityManager turns System.exit into an ExitTrapped that carries the status, so exit paths can
 * be asserted without ending the test JVM. tearDown restores the previous manager and deletes the
 * default FirebaseApp that the application start created.
 */
package com.brimemex.yiquan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.util.Properties;

/**
 * Calls the bridge as the game engine does, on the app started through its manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class OPMSDKInterfaceTest {

    private final OPMSDKInterface sdk = new OPMSDKInterface();
    private final Properties prop = new Properties();
    private OPMMainActivity activity;
    /**
     * The manager that was active before launch; tearDown puts it back so later tests exit
     * normally.
     */
    private SecurityManager previous;

    /**
     * Thrown in place of exiting; it extends SecurityException because that is what checkExit may
     * throw.
     */
    static class ExitTrapped extends SecurityException {
        final int status;

        ExitTrapped(int status) {
            this.status = status;
        }
    }

    @Before
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(OPMMainActivity.class, launch).setup().get();
        previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Permits every other check, so the only thing this manager changes is exit.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitTrapped(status);
            }
        });
    }

    @After
    public void tearDown() {
        System.setSecurityManager(previous);
        // The default FirebaseApp is static, so without this the next test's
        // OPMApplication.onCreate would initialise it a second time.
        FirebaseApp.getInstance().delete();
    }

    @Test
    public void emulatorCheckSaysFalse() {
        // Results come back as strings, and under Robolectric the emulator check must say "false".
        assertEquals("false", sdk.checkIsRunningInEmulator(prop));
    }

    @Test
    public void gameExitViewCancelsOrExits() throws Exception {
        AlertDialog dialog = showGameExitView();
        assertEquals("是否退出游戏?", shadowOf(dialog).getMessage());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog = showGameExitView();
        assertEquals("退出", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Exit finishes the activity and calls System.exit(0) from work run on the main looper, so
        // idle() is what throws.
        ExitTrapped exit = assertThrows(ExitTrapped.class, () -> shadowOf(getMainLooper()).idle());
        assertEquals(0, exit.status);
        assertTrue(activity.isFinishing());
    }

    /** Called from an engine thread; the dialog comes up on the UI thread. */
    private AlertDialog showGameExitView() throws InterruptedException {
        // Called on a separate thread, like the engine's. join only waits for the call to return,
        // and the dialog appears once the main looper is idled.
        Thread engine = new Thread(() -> sdk.ShowGameExitView(prop));
        engine.start();
        engine.join();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void killProcessFinishesAndExits() {
        // KillProcess exits on the calling thread, so the call itself throws, after the activity
        // has been told to finish.
        ExitTrapped exit = assertThrows(ExitTrapped.class, () -> sdk.KillProcess(prop));
        assertEquals(0, exit.status);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restartEngineRelaunchesInANewTask() {
        // RestartEngine returns null. It starts OPMMainActivity with CLEAR_TASK and NEW_TASK,
        // finishes the current activity and kills its own pid, which ShadowProcess records.
        assertNull(sdk.RestartEngine(prop));
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(OPMMainActivity.class.getName(), relaunch.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, relaunch.getFlags());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void inAppReviewLogsTheErrorWithoutPlayStore() throws InterruptedException {
        // Making the review service action unbindable reproduces a device without the Play Store.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        // Returns null at once; the failure is logged later under the OPMSDKInterface tag.
        assertNull(sdk.InAppReview(prop));
        // Runs up to 500 rounds of 10 ms, about 5 seconds, idling the main looper so the posted
        // callback can log.
        for (int i = 0; i < 500 && reviewLogs().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(reviewLogs().get(0).startsWith("Review Error"));
    }

    private java.util.List<String> reviewLogs() {
        return ShadowLog.getLogsForTag("OPMSDKInterface").stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("Review")).collect(java.util.stream.Collectors.toList());
    }
}
