/*
 * Stand-in for React Native's ComponentNameResolver: gives the names of the registered components.
 */
package com.facebook.react.uimanager;

public interface ComponentNameResolver {
    String[] getComponentNames();
}
