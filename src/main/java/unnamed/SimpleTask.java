/*
 * A task that completes once, with an exception, and then tells its listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SimpleTask {
    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;
    public final List<Runnable> listeners = new ArrayList<>();

    public void notifyListeners() {
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
