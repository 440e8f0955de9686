/*
 * Runnable that calls the owner's init_sdk with the Sdk activity, then sets owner.init and config
 * "pay_mobile_game" to 1. An exception from init_sdk skips both writes.
 */
package com.eq4096.up.mobilegame;

import com.eq4096.up.Sdk;
import com.eq4096.up.core.service;

class MobileGamePayInitSdk implements Runnable {
    final MobileGamePay owner;

    MobileGamePayInitSdk(MobileGamePay owner) {
        this.owner = owner;
    }

    public void run() {
        try {
            this.owner.init_sdk(Sdk.getSdk().act);
            this.owner.init = true;
            service.pthis.config.put("pay_mobile_game", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
