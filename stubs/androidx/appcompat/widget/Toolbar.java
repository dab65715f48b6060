/*
 * Stand-in for appcompat's Toolbar, with only the fields that ProfileInstallerTask reads: its menu
 * view, its menu host helper and its menu builder callback.
 */
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MenuModeCallback;
import unnamed.MenuProviderEntry;
import unnamed.OverflowMenuPresenter;

public class Toolbar {
    public MenuView mMenuView = new MenuView();
    public MenuHost mMenuHostHelper = new MenuHost();
    public MenuModeCallback mMenuBuilderCallback;

    public static class MenuView {
        public OverflowMenuPresenter mPresenter;
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> mMenuProviders = new CopyOnWriteArrayList<>();
    }
}
