/*
 * A name read from a class file.
 */
package unnamed;

public class Identifier {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }

    public String asString() {
        return this.name;
    }
}
