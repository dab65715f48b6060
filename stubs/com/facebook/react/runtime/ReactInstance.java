/*
 * Stand-in for React Native's ReactInstance, with only what ProfileInstallerTask reads: h, and d,
 * its view manager resolver, whose A() gives the registered view manager names.
 */
package com.facebook.react.runtime;

import java.util.HashSet;
import java.util.Set;

public class ReactInstance {
    public static int h;
    public final ViewManagerResolver d = new ViewManagerResolver();

    public static class ViewManagerResolver {
        public final Set<String> viewManagerNames = new HashSet<>();

        public HashSet<String> A() {
            return new HashSet<>(this.viewManagerNames);
        }
    }
}
