/*
 * Hands a menu item to the listener that was set on it.
 */
package unnamed;

import android.view.MenuItem;

public class MenuItemDispatcher {
    public MenuItem.OnMenuItemClickListener listener;

    /** True when a listener is set and handled the item. */
    public static boolean handleMenuItem(MenuItemDispatcher dispatcher, MenuItem item) {
        return dispatcher.listener != null && dispatcher.listener.onMenuItemClick(item);
    }
}
