/*
 * A plain pair of fields set once in the constructor; both are final but neither is checked for
 * null.
 */
package unnamed;

/** The bean type and the field that a value is written for. */
public class FieldContext {
    public final Class<?> beanType;
    public final FieldInfo fieldInfo;

    public FieldContext(Class<?> beanType, FieldInfo fieldInfo) {
        this.beanType = beanType;
        this.fieldInfo = fieldInfo;
    }
}
