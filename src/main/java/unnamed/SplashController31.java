/*
 * The splash controller for API 31 and up, where the platform draws the splash from the launch
 * theme; install() is the same one.
 */
package unnamed;

import android.app.Activity;

public class SplashController31 extends SplashController {
    public SplashController31(Activity activity) {
        super(activity);
    }
}
