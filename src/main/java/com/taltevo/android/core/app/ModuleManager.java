/*
 * Returns a fixed-size list holding a newly created CoreModuleApplication, so each call yields
 * fresh module objects.
 */
package com.taltevo.android.core.app;

import java.util.Arrays;
import java.util.List;

/**
 * Creates the program's module applications. Called while the Application is constructed, before
 * it has a context.
 */
public final class ModuleManager {
    public static List<IModuleApplication> getModuleApplications() {
        return Arrays.asList(new CoreModuleApplication());
    }
}
