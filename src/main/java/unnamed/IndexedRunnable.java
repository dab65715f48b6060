/*
 * Runs a task; kind tells the jobs that share this class apart.
 */
package unnamed;

public class IndexedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public IndexedRunnable(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
