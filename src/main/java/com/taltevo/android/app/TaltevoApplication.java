/*
 * Runs module start-up only in the app's main process: it builds the shared BaseConfig from the
 * BuildConfig constants, then calls onCreate on each module listener from ModuleManager in list
 * order, timing each call. The process check is stored, so onLowMemory and onTerminate also reach
 * the modules only in that process, and before the framework's own handling.
 */
package com.taltevo.android.app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.taltevo.android.core.app.BaseConfig;
import com.taltevo.android.core.app.IModuleApplication;
import com.taltevo.android.core.app.ModuleManager;

import java.util.List;

public class TaltevoApplication extends MultiDexApplication {
    /**
     * Static text that gets one line per module with its onCreate time; it is appended to and
     * never cleared here.
     */
    public static String LogStr = "";
    /**
     * Filled when the object is constructed, which is before onCreate runs.
     */
    private List<IModuleApplication> mModuleApplications = ModuleManager.getModuleApplications();
    private boolean isMainProcess = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays false until this line runs, so the other callbacks skip the modules in any process
        // where the check fails.
        isMainProcess = isMainProcess();
        if(isMainProcess) {
            BaseConfig baseConfig = BaseConfig.getInstance(getApplicationContext())
                    .setApplicationId(BuildConfig.APPLICATION_ID)
                    .setBuildType(BuildConfig.BUILD_TYPE)
                    .setDebug(BuildConfig.DEBUG)
                    .setVersionCode(BuildConfig.VERSION_CODE)
                    .setVersionName(BuildConfig.VERSION_NAME)
                    .setGitRevision(BuildConfig.GIT_REVISION);
            /** Application监听 **/
            for (IModuleApplication moduleApplication : mModuleApplications) {
                long startupTime = System.currentTimeMillis();
                moduleApplication.onCreate(this, baseConfig);
                // If startupTime is 1000 and the clock reads 1042 after the call, the line ends
                // with "spend:42ms".
                LogStr += "\n" + moduleApplication.getClass().getSimpleName()
                        + " spend:" + (System.currentTimeMillis() - startupTime) + "ms";
            }
            Log.d(TaltevoApplication.class.getSimpleName(), LogStr);
        }
    }

    @Override
    public void onLowMemory() {
        if(isMainProcess) {
            /** Application监听 **/
            for (IModuleApplication moduleApplication : mModuleApplications) {
                moduleApplication.onLowMemory();
            }
        }
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        if(isMainProcess) {
            /** Application监听 **/
            for (IModuleApplication moduleApplication : mModuleApplications) {
                moduleApplication.onTerminate();
            }
        }
        super.onTerminate();
    }

    /**
     * Returns true only when an entry has both this pid and a name equal to the package name. A
     * process named with a suffix such as ":push" fails the name test. A null ActivityManager or
     * process list also gives false.
     */
    private boolean isMainProcess(){
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if(am != null){
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if(processInfos != null) {
                String mainProcessName = getPackageName();
                int myPid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
