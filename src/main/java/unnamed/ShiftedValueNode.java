/*
 * A value node shifted by a fixed amount.
 */
package unnamed;

public class ShiftedValueNode implements ValueNode {
    public final float shift;
    public final ValueNode node;

    public ShiftedValueNode(float shift, ValueNode node) {
        this.shift = shift;
        this.node = node;
    }
}
