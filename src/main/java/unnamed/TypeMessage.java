/*
 * One type of a type table; bit 1 of bitField says that nullable is set.
 */
package unnamed;

public class TypeMessage {
    public int bitField;
    public boolean nullable;

    public static TypeMessageBuilder newBuilder(TypeMessage prototype) {
        TypeMessageBuilder builder = new TypeMessageBuilder();
        builder.bitField = prototype.bitField;
        builder.nullable = prototype.nullable;
        return builder;
    }

    /** A TypeMessage has no required field, so it is always initialized. */
    public boolean isInitialized() {
        return true;
    }
}
