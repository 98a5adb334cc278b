/*
 * Exposes string-returning commands, each called with a Properties argument, that act on the
 * running app: report emulator status, confirm exit, end the process, relaunch the app, or start a
 * Play in-app review. Every command except the emulator check reaches the activity through
 * OPMMainActivity.getInstance(), so that instance must exist when they run. Commands that touch UI
 * or asynchronous APIs return null at once, and their effect happens later on the main thread or
 * in task callbacks.
 */
package com.brimemex.yiquan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import java.util.Properties;

public class OPMSDKInterface {

    public static final String TAG = "OPMSDKInterface";

    /**
     * Always reports "false" as a string, whatever properties are passed.
     */
    public String checkIsRunningInEmulator(Properties prop) {

        return "false";
    }

    public String ShowGameExitView(Properties prop)
    {
        // Dialogs must be built and shown on the UI thread, so the work is posted there, and the
        // caller gets null before any button is pressed.
        OPMMainActivity.getInstance().runOnUiThread(
                new Runnable(){
                    public void run(){
                        AlertDialog newdialog = new AlertDialog.Builder(OPMMainActivity.getInstance()).create();
                        // Asks whether to quit the game; the positive button quits and the
                        // negative button cancels.
                        newdialog.setMessage("是否退出游戏?");
                        newdialog.setButton(AlertDialog.BUTTON_POSITIVE, "退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Log.d(TAG, "BUTTON_POSITIVE onClick exit");
                                // 按钮事件
                                OPMMainActivity.getInstance().finish();
                                System.exit(0);
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        });

                        newdialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        newdialog.show();
                    }
                }
        );
        return null;
    }

    public String KillProcess(Properties prop)
    {
        // Finishes the activity first, then ends the JVM and the process.
        OPMMainActivity.getInstance().finish();

        System.exit(0);

        android.os.Process.killProcess(android.os.Process.myPid());

        return null;
    }

    public String RestartEngine(Properties prop)
    {

        Context context = OPMMainActivity.getInstance();
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName() );
        // CLEAR_TASK takes effect only together with NEW_TASK; the pair starts the launcher
        // activity in a fresh task with the old activities removed.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK );
        context.startActivity(i);
        OPMMainActivity.getInstance().finish();
        // Killing the current process after scheduling the launch makes the app start again in a
        // new process.
        android.os.Process.killProcess(android.os.Process.myPid());

        return null;
    }

    public String InAppReview(Properties prop)
    {
        com.google.android.play.core.review.ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(OPMMainActivity.getInstance());
        // Requesting ReviewInfo is asynchronous, and the review flow is launched only when that
        // request succeeds.
        com.google.android.play.core.tasks.Task<com.google.android.play.core.review.ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                com.google.android.play.core.review.ReviewInfo reviewInfo = task.getResult();
                com.google.android.play.core.tasks.Task<Void> flow = manager.launchReviewFlow(OPMMainActivity.getInstance(), reviewInfo);
                // Completion is logged without examining the result, so it cannot tell whether a
                // review dialog actually appeared.
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished; the result is only logged.
                    Log.i(TAG, "Review Complete");
                });
            } else {
                // There was some problem, log the error.
                Exception ex = task.getException();
                // An unsuccessful task may carry no exception, so a message is appended only when
                // one exists.
                if (ex == null) {
                    Log.i(TAG, "Review Error");
                } else
                {
                    Log.i(TAG, "Review Error"+ ex.getMessage());
                }
            }
        });
        return null;
    }
}
