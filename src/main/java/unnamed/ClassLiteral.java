/*
 * A class literal read from a class file.
 */
package unnamed;

public class ClassLiteral {
}
