/*
 * Drives MobileGamePay's init tasks under Robolectric and checks three results: the arguments
 * GameInterface last received, the pay.init flag, and pay_mobile_game in the shared service
 * config. Each case sets Sdk state and optional mobile_game_params JSON, posts the task, then
 * drains the main looper so the task has run before the asserts.
 */
package com.eq4096.up.mobilegame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.eq4096.up.Sdk;
import com.eq4096.up.core.service;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileGamePayTest {
    private Activity act;
    /**
     * JUnit builds a new test object per method, so pay starts fresh each time and only static
     * state needs resetting.
     */
    private final MobileGamePay pay = new MobileGamePay();

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(Activity.class).get();
        // These singletons are static and outlive a single test, so every field the tasks read or
        // write is reset here. Otherwise an Activity, flag or config from one case would leak into
        // the next.
        Sdk.getSdk().act = act;
        Sdk.mobilegame_start = false;
        service.pthis.config = new JSONObject();
        // Null lets assertNull prove that no initializeApp call happened in this test.
        GameInterface.lastInit = null;
    }

    private void init(String params) throws Exception {
        // Passing null leaves the key absent, which the tests expect to fall back to activity-only
        // init.
        if (params != null) {
            service.pthis.config.put("mobile_game_params", params);
        }
        pay.start_init();
        // start_init only posts to the main looper; idle runs the queued task now, so its effects
        // are visible.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initWithoutParamsUsesActivity() throws Exception {
        init(null);
        assertArrayEquals(new Object[] {act}, GameInterface.lastInit);
        // getInt throws if the key is missing, so this also proves the flag was written.
        assertEquals(1, service.pthis.config.getInt("pay_mobile_game"));
    }

    @Test
    public void initSdkMarksChannelReady() {
        pay.start_init_sdk();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new Object[] {act}, GameInterface.lastInit);
        assertTrue(pay.init);
        assertEquals(1, service.pthis.config.optInt("pay_mobile_game"));
    }

    @Test
    public void gameAlreadyStartedSkipsInit() throws Exception {
        // The game has already initialised billing, so initializeApp must not run again, yet the
        // channel is still marked available.
        Sdk.mobilegame_start = true;
        init(null);
        assertNull(GameInterface.lastInit);
        assertEquals(1, service.pthis.config.getInt("pay_mobile_game"));
    }

    @Test
    public void emptyGameNameInitsWithoutTouchingFlags() throws Exception {
        // An empty gameName gives activity-only init, with neither pay.init nor the config flag
        // set.
        init("{\"gameName\":\"\"}");
        assertArrayEquals(new Object[] {act}, GameInterface.lastInit);
        assertFalse(pay.init);
        assertFalse(service.pthis.config.has("pay_mobile_game"));
    }

    @Test
    public void gameNameWithoutCallbackPassesParams() throws Exception {
        init("{\"gameName\":\"g\",\"provider\":\"p\",\"serviceTel\":\"t\"}");
        // A missing loginNo and callback reach initializeApp as null; pay.init turns true but the
        // config flag stays unset on this path.
        assertArrayEquals(new Object[] {act, "g", "p", "t", null, null}, GameInterface.lastInit);
        assertTrue(pay.init);
        assertFalse(service.pthis.config.has("pay_mobile_game"));
    }

    @Test
    public void gameNameWithCallbackIsReadyWhenReported() throws Exception {
        // With callback true, a MobileGamePayInitCallback goes in as the sixth argument and gets
        // code -1 during initializeApp; even so, pay.init ends true and the flag is 1.
        init("{\"gameName\":\"g\",\"loginNo\":\"7\",\"callback\":true}");
        assertEquals("7", GameInterface.lastInit[4]);
        assertTrue(GameInterface.lastInit[5] instanceof MobileGamePayInitCallback);
        assertTrue(pay.init);
        assertEquals(1, service.pthis.config.getInt("pay_mobile_game"));
    }

    @Test
    public void badParamsFailInit() throws Exception {
        // pay.init starts true so the test shows a parse failure clears it. The flag is then
        // written as 0 rather than left missing.
        pay.init = true;
        init("not json");
        assertNull(GameInterface.lastInit);
        assertFalse(pay.init);
        assertEquals(0, service.pthis.config.getInt("pay_mobile_game"));
    }

    @Test
    public void noActivityDoesNothing() throws Exception {
        // Without an Activity, the task touches neither GameInterface nor the config.
        Sdk.getSdk().act = null;
        init(null);
        assertNull(GameInterface.lastInit);
        assertFalse(service.pthis.config.has("pay_mobile_game"));
    }
}
