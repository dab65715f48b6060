/*
 * Installs the splash screen: moves the activity from its launch theme to the theme that the
 * launch theme's postSplashScreenTheme names.
 */
package unnamed;

import android.app.Activity;
import android.util.TypedValue;

import com.mambz.cv.R;

public class SplashController {
    public final Activity activity;

    public SplashController(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        TypedValue value = new TypedValue();
        if (this.activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            this.activity.setTheme(value.resourceId);
        }
    }
}
