/*
 * Visits the arguments of a class-header annotation, as the class-file reader hands them on.
 */
package unnamed;

public interface AnnotationArgumentVisitor {
    void setSetting(Identifier name, Object value);

    void onEvent(Identifier name, ClassLiteral value);

    void onPropertyChanged(Identifier name, ClassIdentifier classId, Identifier entryName);

    AnnotationArgumentVisitor findTarget(ClassIdentifier classId, Identifier name);

    AnnotationArrayVisitor getHandler(Identifier name);

    void onReset();
}
