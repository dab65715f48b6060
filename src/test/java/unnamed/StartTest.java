/*
 * Launches MainActivity through Robolectric's full create, start and resume cycle and checks that,
 * once set up, the activity's theme resource is AppTheme rather than its launch theme.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.mambz.cv.MainActivity;
import com.mambz.cv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchedActivityLeavesTheSplashThemeForAppTheme() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.style.AppTheme, activity.getThemeResId());
    }
}
