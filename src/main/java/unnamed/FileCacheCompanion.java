/*
 * Shared by every FileCache: the one background thread that their work runs on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FileCacheCompanion {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
