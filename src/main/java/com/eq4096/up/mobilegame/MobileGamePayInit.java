/*
 * Initializes the mobile game billing library through GameInterface.initializeApp, using the Sdk
 * activity and a JSON string read from the service config key "mobile_game_params". If that string
 * is empty, or parses without a gameName, it does a plain init, unless the mobilegame_start value
 * read from Sdk is true. With a gameName it also passes provider, serviceTel and loginNo, and
 * optionally a MobileGamePayInitCallback. The outcome goes into owner.init and the config key
 * "pay_mobile_game", which is set to 0 on any exception.
 */
package com.eq4096.up.mobilegame;

import cn.cmgame.billing.api.GameInterface;

import com.eq4096.up.Sdk;
import com.eq4096.up.core.service;
import com.eq4096.up.debug.debug;
import com.eq4096.up.utils.Ref;

import org.json.JSONObject;

class MobileGamePayInit implements Runnable {
    final MobileGamePay owner;

    MobileGamePayInit(MobileGamePay owner) {
        this.owner = owner;
    }

    public void run() {
        try {
            debug.out("MobileGamePay init");
            // Without an activity the whole init is skipped, and owner.init and the config are
            // left as they were.
            if (Sdk.getSdk().act != null) {
                String mobile_pay_param = service.pthis.config.optString("mobile_game_params", "");
                if (!"".equals(mobile_pay_param)) {
                    // Malformed JSON throws here and lands in the outer catch, which writes
                    // pay_mobile_game=0.
                    JSONObject mobile_params = new JSONObject(mobile_pay_param);
                    debug.out("MobileGamePay init params=" + mobile_params.toString());
                    if (mobile_params != null) {
                        String gameName = mobile_params.optString("gameName", "");
                        // When params are present but give no gameName, this branch writes neither
                        // owner.init nor pay_mobile_game.
                        if ("".equals(gameName)) {
                            boolean init_flag = false;
                            try {
                                // Ref is called with a null object. A failed lookup or a null
                                // value (unboxing throws) is caught below and leaves init_flag
                                // false, so init still runs.
                                init_flag = ((Boolean) Ref.get_object(null, "com.eq4096.up.Sdk", "mobilegame_start")).booleanValue();
                                debug.out("init_flag ==== " + init_flag);
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                            // When the flag is true, initializeApp is not called from this branch.
                            if (!init_flag) {
                                try {
                                    GameInterface.initializeApp(Sdk.getSdk().act);
                                } catch (NullPointerException e4) {
                                    e4.printStackTrace();
                                    debug.out("mobile init exception");
                                }
                            }
                        } else {
                            String provider = mobile_params.optString("provider", "");
                            String serviceTel = mobile_params.optString("serviceTel", "");
                            String loginNo = mobile_params.optString("loginNo", "");
                            boolean callback = mobile_params.optBoolean("callback", false);
                            debug.out("mobile_game======================set serviceTel");
                            // With callback set, owner.init is set later in
                            // MobileGamePayInitCallback.onResult. Without it, init is marked true
                            // as soon as the call returns.
                            if (callback) {
                                // An empty loginNo is passed to the library as null.
                                GameInterface.initializeApp(Sdk.getSdk().act, gameName, provider, serviceTel, "".equals(loginNo) ? null : loginNo, new MobileGamePayInitCallback(this));
                            } else {
                                debug.out("mobile_game================2222222======set serviceTel");
                                GameInterface.initializeApp(Sdk.getSdk().act, gameName, provider, serviceTel, "".equals(loginNo) ? null : loginNo, null);
                                this.owner.init = true;
                            }
                        }
                    }
                } else {
                    boolean init_flag = false;
                    try {
                        init_flag = ((Boolean) Ref.get_object(null, "com.eq4096.up.Sdk", "mobilegame_start")).booleanValue();
                        debug.out("init_flag ==== " + init_flag);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    if (!init_flag) {
                        try {
                            GameInterface.initializeApp(Sdk.getSdk().act);
                        } catch (NullPointerException e4) {
                            e4.printStackTrace();
                            debug.out("mobile init exception");
                        }
                    }
                    // Only this no-params path writes pay_mobile_game=1 in this method.
                    service.pthis.config.put("pay_mobile_game", 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            debug.out("MobileGamePay init failed");
            // Clears owner.init even if it was set true before the failure.
            this.owner.init = false;
            try {
                service.pthis.config.put("pay_mobile_game", 0);
            } catch (Exception e2) {
                e.printStackTrace();
            }
        }
    }
}
