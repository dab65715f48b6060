/*
 * Collection helpers.
 */
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    /** A Collection's size, else 10. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
