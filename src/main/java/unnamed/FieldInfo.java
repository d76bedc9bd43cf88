/*
 * Built from a getter Method: the type data and the feature mask are fixed at construction, get
 * calls the getter, and compareTo orders properties by name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/** A property of a bean that a {@link FieldSerializer} writes, read through its getter. */
public class FieldInfo implements Comparable<FieldInfo> {
    public final String name;
    public final Method accessor;
    public final Class<?> fieldClass;
    public final Type fieldType;
    public final boolean isEnum;
    public final int features;
    public final boolean unwrapped = false;

    public FieldInfo(String name, Method accessor) {
        this.name = name;
        this.accessor = accessor;
        this.fieldClass = accessor.getReturnType();
        this.fieldType = accessor.getGenericReturnType();
        this.isEnum = fieldClass.isEnum();
        JsonFieldInfo annotation = getAnnotation();
        // A getter without a JsonFieldInfo annotation gets a mask of 0, meaning no extra features.
        this.features = annotation == null ? 0 : SerializeFeature.toMask(annotation.serialzeFeatures());
    }

    /** Makes the getter callable whatever its access. */
    public void prepare() {
        // Needed before get on a non-public getter, which otherwise throws IllegalAccessException.
        accessor.setAccessible(true);
    }

    public JsonFieldInfo getAnnotation() {
        return accessor.getAnnotation(JsonFieldInfo.class);
    }

    public Object get(Object object) throws InvocationTargetException, IllegalAccessException {
        return accessor.invoke(object);
    }

    @Override
    public int compareTo(FieldInfo o) {
        // Plain String order, so "Zeta" sorts before "alpha" and two equal names compare as 0.
        return name.compareTo(o.name);
    }
}
