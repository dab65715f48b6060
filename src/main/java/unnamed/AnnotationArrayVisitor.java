/*
 * Visits the elements of an array argument of an annotation, then its end.
 */
package unnamed;

public interface AnnotationArrayVisitor {
    void visit(Object value);

    void visitEnd();
}
