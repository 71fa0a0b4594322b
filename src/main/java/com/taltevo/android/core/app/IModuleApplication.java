/*
 * Declares the three lifecycle callbacks a module receives; only onCreate also gets the shared
 * build config.
 */
package com.taltevo.android.core.app;

import android.app.Application;

/** A module's share of the application lifecycle. */
public interface IModuleApplication {
    void onCreate(Application application, BaseConfig config);

    void onLowMemory();

    void onTerminate();
}
