/*
 * Stand-in for React Native's JSBundleLoader, which loads a JavaScript bundle; no member is called.
 */
package com.facebook.react.bridge;

public abstract class JSBundleLoader {
}
