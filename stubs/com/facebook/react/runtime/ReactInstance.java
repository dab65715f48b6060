/*
 * Stand-in for React Native's ReactInstance, with only what ProfileInstallerTask reads: its view
 * manager resolver, whose getViewManagerNames() gives the registered view manager names.
 */
package com.facebook.react.runtime;

import java.util.HashSet;
import java.util.Set;

public class ReactInstance {
    public final ViewManagerResolver viewManagerResolver = new ViewManagerResolver();

    public static class ViewManagerResolver {
        public final Set<String> viewManagerNames = new HashSet<>();

        public HashSet<String> getViewManagerNames() {
            return new HashSet<>(this.viewManagerNames);
        }
    }
}
