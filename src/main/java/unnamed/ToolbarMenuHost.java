/*
 * Holds the listener that a toolbar's menu items are handed to.
 */
package unnamed;

public class ToolbarMenuHost {
    public MenuItemClickListener menuItemClickListener;
}
