/*
 * Robolectric tests of application start-up. They check what CoreModuleApplication logs through
 * ShadowLog, the summary kept in the static TaltevoApplication.LogStr, and the manifest's
 * application class and permissions. They also check that module callbacks run only in the main
 * process. Each test reads logs by tag and assumes the application's onCreate already ran once
 * when Robolectric set it up.
 */
package com.taltevo.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TaltevoApplicationTest {
    private static final String MODULE = "CoreModuleApplication";

    @Test
    public void startInMainProcessCallsEachModuleAndLogsLogStr() {
        assertTrue(getLogsForTag(MODULE).get(0).msg.startsWith("TaltevoApplication created under"
                + " package com.taltevo.android.dadongwu; build com.taltevo.android.dadongwu"
                + " release debug=false versionCode=2020102716 versionName=7.6.0"));
        assertEquals(TaltevoApplication.LogStr, getLogsForTag("TaltevoApplication").get(0).msg);
        // (?s) lets .* cross newlines, so LogStr may hold earlier lines but must end with a
        // newline, the module name and its time, for example "\nCoreModuleApplication spend:12ms".
        assertTrue(TaltevoApplication.LogStr.matches("(?s).*\n" + MODULE + " spend:\\d+ms"));
    }

    @Test
    public void manifestGivesPackageApplicationAndPermissions() throws Exception {
        assertEquals(TaltevoApplication.class.getName(), getApplication().getApplicationInfo().className);
        for (String permission : Arrays.asList(Manifest.permission.C2D_MESSAGE,
                Manifest.permission.dadongwu, Manifest.permission.MESSAGE,
                Manifest.permission.MIPUSH_RECEIVE)) {
            assertEquals(BuildConfig.APPLICATION_ID,
                    getApplication().getPackageManager().getPermissionInfo(permission, 0).packageName);
        }
    }

    @Test
    public void lowMemoryAndTerminateReachModuleInMainProcess() {
        getApplication().onLowMemory();
        getApplication().onTerminate();
        // Entry 0 is the start-up message, so the two callbacks must appear at entries 1 and 2 in
        // call order.
        assertEquals("onLowMemory", getLogsForTag(MODULE).get(1).msg);
        assertEquals("onTerminate", getLogsForTag(MODULE).get(2).msg);
    }

    @Test
    public void otherProcessesCallNoModule() {
        int pid = Process.myPid();
        // These are three processes that differ from the main one in name or pid: the package with
        // a :push suffix, the package name under another pid, and an unrelated name.
        for (RunningAppProcessInfo other : Arrays.asList(
                new RunningAppProcessInfo(BuildConfig.APPLICATION_ID + ":push", pid, null),
                new RunningAppProcessInfo(BuildConfig.APPLICATION_ID, pid + 1, null),
                new RunningAppProcessInfo("com.example.other", pid + 2, null))) {
            shadowOf(getApplication().getSystemService(ActivityManager.class))
                    .setProcesses(Collections.singletonList(other));
            // LogStr is cleared first, so any text the repeated onCreate appends would show as a
            // non-empty string.
            TaltevoApplication.LogStr = "";
            getApplication().onCreate();
            getApplication().onLowMemory();
            getApplication().onTerminate();
            assertEquals("", TaltevoApplication.LogStr);
            assertEquals(1, getLogsForTag(MODULE).size()); // the main process's start
        }
    }
}
