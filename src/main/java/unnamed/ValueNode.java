/*
 * A node of a value graph that applyDecay passes on or shifts.
 */
package unnamed;

public interface ValueNode {
}
