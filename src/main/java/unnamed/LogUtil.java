/*
 * Logging helpers.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    /**
     * Logs the message at error level through android.util.Log.
     */
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
