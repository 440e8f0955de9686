/*
 * Keeps one shared Sdk instance, created at class load, through which other code reaches the
 * game's Activity.
 */
package com.eq4096.up;

import android.app.Activity;

public class Sdk {
    /** True when the game has already initialised the billing SDK itself. */
    public static boolean mobilegame_start;
    private static final Sdk sdk = new Sdk();
    /** The game's Activity, set by the game. */
    public Activity act;

    public static Sdk getSdk() {
        return sdk;
    }
}
