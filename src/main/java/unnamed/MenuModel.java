/*
 * The menu that a toolbar prepares and shows.
 */
package unnamed;

public class MenuModel {
}
