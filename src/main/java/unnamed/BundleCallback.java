/*
 * Receives a result bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle extras);
}
