/*
 * Immutable wrapper that marks a LinkedListNode as removed and prints it as Removed[node].
 */
package unnamed;

public final class Removed {
    public final LinkedListNode value;

    public Removed(LinkedListNode node) {
        this.value = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + "]";
    }
}
