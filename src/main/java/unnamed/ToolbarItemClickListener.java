/*
 * Passes a toolbar's menu item clicks to its dispatcher.
 */
package unnamed;

public class ToolbarItemClickListener implements MenuItemClickListener {
    public final MenuItemDispatcher host;

    public ToolbarItemClickListener(MenuItemDispatcher host) {
        this.host = host;
    }
}
