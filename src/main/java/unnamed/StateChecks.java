/*
 * State checks.
 */
package unnamed;

public final class StateChecks {
    /**
     * Always throws IllegalStateException with the message, never returning normally.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
