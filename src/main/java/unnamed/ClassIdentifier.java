/*
 * Names a class read from a class file.
 */
package unnamed;

public class ClassIdentifier {
}
