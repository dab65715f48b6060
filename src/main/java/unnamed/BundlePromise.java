/*
 * A promise of a result bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.CompletableFuture;

public class BundlePromise extends CompletableFuture<Bundle> {
    public void resolve(Bundle bundle) {
        complete(bundle);
    }
}
