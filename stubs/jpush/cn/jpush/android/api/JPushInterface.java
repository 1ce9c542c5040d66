// Stand-in for cn.jpush.android.api.JPushInterface of the JPush client (not served here): there is
// no push service; the device's alias is kept here, and each operation completes at once.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean sDebugMode;
    private static String sAlias;

    /**
     * With debug on, each call is logged.
     */
    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        log("init " + context.getPackageName());
    }

    /**
     * Sets the alias that pushes to this device are addressed to; sequence identifies the call.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        log("setAlias sequence=" + sequence + " alias=" + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
        log("deleteAlias sequence=" + sequence);
    }

    private static void log(String message) {
        if (sDebugMode) {
            Log.d(TAG, message);
        }
    }
}
