/*
 * A folder of cached files.
 */
package unnamed;

import java.io.File;

public class FileCache {
    public final File dir;

    public FileCache(File dir) {
        this.dir = dir;
    }
}
