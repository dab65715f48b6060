/*
 * A value node that decay leaves as it is.
 */
package unnamed;

public class FixedValueNode implements ValueNode {
}
