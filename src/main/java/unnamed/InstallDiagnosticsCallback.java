/*
 * Receives the profile installer's diagnostics and result codes.
 */
package unnamed;

public interface InstallDiagnosticsCallback {
    void onProfileCompressed();

    void onResultCode(int resultCode, Object data);
}
