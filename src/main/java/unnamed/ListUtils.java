/*
 * List helpers.
 */
package unnamed;

public final class ListUtils {
    /**
     * Always throws ArithmeticException, so it never returns normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
