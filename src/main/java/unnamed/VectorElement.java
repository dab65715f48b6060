/*
 * Base of the vector drawable's elements; PathDataBase and its subclasses extend it.
 */
package unnamed;

public abstract class VectorElement {
}
