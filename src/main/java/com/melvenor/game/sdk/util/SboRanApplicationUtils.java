/*
 * Keeps the Application given to onCreate in a static field; a later call replaces it.
 */
package com.melvenor.game.sdk.util;

import android.app.Application;

/** The SDK's once-per-process set-up. */
public class SboRanApplicationUtils {
    private static Application sApplication;

    public static void onCreate(Application application) {
        sApplication = application;
    }
}
