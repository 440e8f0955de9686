/*
 * One shared service instance whose JSON config carries params and state between components.
 */
package com.eq4096.up.core;

import org.json.JSONObject;

public class service {
    public static service pthis = new service();
    /** Filled by the caller; the pay channels read their params from it and write their state to it. */
    public JSONObject config = new JSONObject();
}
