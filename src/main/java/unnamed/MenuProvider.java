/*
 * Adds to or changes a toolbar's menu; the app's screens hand it in.
 */
package unnamed;

public interface MenuProvider {
    void prepareMenu(MenuModel menu);
}
