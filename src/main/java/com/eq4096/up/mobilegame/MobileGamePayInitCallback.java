package com.eq4096.up.mobilegame;

import cn.cmgame.billing.api.GameInterface;

import com.eq4096.up.core.service;
import com.eq4096.up.debug.debug;

/**
 * Finishes initialization once the billing SDK reports back after a login-callback init.
 */
class MobileGamePayInitCallback implements GameInterface.ILoginCallback
{
	final MobileGamePayInit task;
	MobileGamePayInitCallback(MobileGamePayInit task)
	{
		this.task = task;
	}
	public void onResult(int code, String message, Object data) 
	{
		debug.out("MobileGamePay init result=" + code + ";" + message + ";" + data);
		// Marks the owner initialized whatever code reports. The result code is only logged.
		task.owner.init = true;
		try {
			service.pthis.config.put("pay_mobile_game",1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
