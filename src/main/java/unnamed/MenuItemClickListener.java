/*
 * Listens for clicks on a toolbar's menu items.
 */
package unnamed;

public interface MenuItemClickListener {
}
