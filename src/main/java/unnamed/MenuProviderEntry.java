/*
 * A menu provider registered with a toolbar's menu host.
 */
package unnamed;

public class MenuProviderEntry {
    public final MenuProvider owner;

    public MenuProviderEntry(MenuProvider owner) {
        this.owner = owner;
    }
}
