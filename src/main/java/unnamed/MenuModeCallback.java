/*
 * Told when a toolbar's menu changes mode; the app's screens hand it in.
 */
package unnamed;

public interface MenuModeCallback {
    void onMenuModeChange(MenuModel menu);
}
