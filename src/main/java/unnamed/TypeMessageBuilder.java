/*
 * Builds a TypeMessage from its two values.
 */
package unnamed;

public class TypeMessageBuilder {
    public int bitField;
    public boolean nullable;

    public TypeMessage buildPartial() {
        TypeMessage message = new TypeMessage();
        message.bitField = this.bitField;
        message.nullable = this.nullable;
        return message;
    }
}
