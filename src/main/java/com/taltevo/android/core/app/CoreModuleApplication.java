/*
 * Implements the module lifecycle by writing one info log per callback. The onCreate message
 * embeds the one-line build description that the config's toString produces.
 */
package com.taltevo.android.core.app;

import android.app.Application;
import android.util.Log;

/** The core module: logs the build the app runs and each lifecycle call. */
public class CoreModuleApplication implements IModuleApplication {
    /**
     * The tag is the bare class name, the same string the test uses to look up these logs.
     */
    private static final String TAG = CoreModuleApplication.class.getSimpleName();

    @Override
    public void onCreate(Application application, BaseConfig config) {
        Log.i(TAG, application.getClass().getSimpleName() + " created under package "
                + application.getPackageName() + "; build " + config);
    }

    @Override
    public void onLowMemory() {
        Log.i(TAG, "onLowMemory");
    }

    @Override
    public void onTerminate() {
        Log.i(TAG, "onTerminate");
    }
}
