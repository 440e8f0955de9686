/*
 * Starts billing SDK initialisation on the main thread, either from config params or directly with
 * the game's Activity. It does this by posting task objects that are built with this instance, so
 * they can update its init flag.
 */
package com.eq4096.up.mobilegame;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

/**
 * The carrier game billing pay channel. Its init runs on the main thread.
 */
public class MobileGamePay {
    public boolean init;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread calls
     * start_init.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Initializes the billing SDK from config "mobile_game_params". */
    public void start_init() {
        handler.post(new MobileGamePayInit(this));
    }

    /** Initializes the billing SDK directly with the game's activity. */
    public void start_init_sdk() {
        handler.post(new MobileGamePayInitSdk(this));
    }

    void init_sdk(Activity act) {
        GameInterface.initializeApp(act);
    }
}
