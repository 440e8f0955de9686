/*
 * Stand-in for the carrier's game billing SDK, which no registry serves. Billing is not
 * rebuilt: it keeps the arguments of the last initializeApp call, reports back once to a
 * login callback that there is no carrier login here, and reports nothing as paid.
 */
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameInterface {
    public interface ILoginCallback {
        void onResult(int code, String message, Object data);
    }

    /** The arguments of the last initializeApp call, or null before any. */
    public static Object[] lastInit;

    public static void initializeApp(Activity act) {
        lastInit = new Object[] {act};
    }

    public static void initializeApp(Activity act, String gameName, String provider, String serviceTel,
            String loginNo, ILoginCallback callback) {
        lastInit = new Object[] {act, gameName, provider, serviceTel, loginNo, callback};
        if (callback != null) {
            callback.onResult(-1, "no carrier login here", null);
        }
    }
}
