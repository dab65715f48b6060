/*
 * Stand-in for appcompat's Toolbar, with only the fields of the app's minified appcompat that
 * ProfileInstallerTask reads: m, its menu view; S, its menu host; d0, its menu mode callback.
 */
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MenuModeCallback;
import unnamed.MenuProviderEntry;
import unnamed.OverflowMenuPresenter;

public class Toolbar {
    public MenuView m = new MenuView();
    public MenuHost S = new MenuHost();
    public MenuModeCallback d0;

    public static class MenuView {
        public OverflowMenuPresenter F;
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> o = new CopyOnWriteArrayList<>();
    }
}
