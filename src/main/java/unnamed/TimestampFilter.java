/*
 * Accepts the files last modified at or after a start time.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public class TimestampFilter implements FileFilter {
    public final ProfileInstallerTask owner;
    public final long startTime;

    public TimestampFilter(ProfileInstallerTask owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public boolean accept(File file) {
        return file.lastModified() >= this.startTime;
    }
}
