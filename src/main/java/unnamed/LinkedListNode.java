/*
 * A node of a linked list; Removed wraps one that was taken out.
 */
package unnamed;

public class LinkedListNode {
}
