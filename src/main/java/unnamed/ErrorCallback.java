/*
 * Completes a task with an error.
 */
package unnamed;

public interface ErrorCallback {
    void setException(Exception exc);
}
