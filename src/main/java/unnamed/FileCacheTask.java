/*
 * Lists a file cache's folder through a filter and hands the files found to a callback.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class FileCacheTask implements Runnable {
    public final FileCache cache;
    public final TimestampFilter filter;
    public final Function1 callback;
    public final int kind;

    public FileCacheTask(FileCache cache, TimestampFilter filter, Function1 callback, int kind) {
        this.cache = cache;
        this.filter = filter;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // listFiles returns null when dir cannot be listed, for example when it is missing or not
        // a directory.
        File[] files = this.cache.dir.listFiles(this.filter);
        // Null becomes an empty list, so the callback is always called. Arrays.asList gives a
        // fixed-size list.
        List<File> found = files == null ? new ArrayList<>() : Arrays.asList(files);
        this.callback.invoke(found);
    }
}
