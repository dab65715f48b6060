/*
 * Stand-in for React Native's JavaScriptExecutorFactory, which makes the JavaScript engine; no
 * member is called.
 */
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
}
