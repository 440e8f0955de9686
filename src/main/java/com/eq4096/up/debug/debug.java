/*
 * Writes debug messages to the Android log under tag eq4096.
 */
package com.eq4096.up.debug;

import android.util.Log;

public class debug {
    public static void out(String msg) {
        Log.d("eq4096", msg);
    }
}
