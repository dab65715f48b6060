/*
 * A table of types; bit 0 of bitField says that firstNullable is set.
 */
package unnamed;

import java.util.List;

public class TypeTableMessage {
    public List<TypeMessage> types;
    public int bitField;
    public int firstNullable;
}
