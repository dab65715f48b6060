/*
 * The WebView settings that ProfileInstallerTask passes on to the WebView provider.
 */
package unnamed;

public interface ForceDarkSettings {
    void setForceDarkMode(int mode);

    void enableForceDarkStrategy();

    void setPaymentEnabled(boolean isEnabled);
}
