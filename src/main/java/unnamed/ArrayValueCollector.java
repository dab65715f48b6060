/*
 * Collects the String elements of an annotation array into the owner's ClassHeaderData: mode 0
 * into data, mode 1 into strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds each String element until visitEnd, then replaces the header field with the whole array in
 * one write.
 */
public class ArrayValueCollector implements AnnotationArrayVisitor {
    public final ProfileInstallerTask owner;
    public final int mode;
    public final List<String> values = new ArrayList<>();

    public ArrayValueCollector(ProfileInstallerTask owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void visit(Object value) {
        // Elements that are not Strings are dropped, so an array without any gives an empty array,
        // not null.
        if (value instanceof String) {
            this.values.add((String) value);
        }
    }

    @Override
    public void visitEnd() {
        // The owner's delegate must be a ClassHeaderData, else this cast throws
        // ClassCastException.
        ClassHeaderData header = (ClassHeaderData) this.owner.delegate;
        String[] array = this.values.toArray(new String[0]);
        if (this.mode == 0) {
            header.data = array;
        } else {
            header.strings = array;
        }
    }
}
