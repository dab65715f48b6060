/*
 * Toolbar menu callbacks that ProfileInstallerTask answers: item selection and menu preparation.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onOptionsItemSelected(MenuModel menu, MenuItem item);

    void onPrepareMenu(MenuModel menu);
}
