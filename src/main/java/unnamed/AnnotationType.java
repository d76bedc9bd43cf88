/*
 * getInstance rejects any class that is not an annotation type with IllegalArgumentException, then
 * records each declared zero-argument method under its name, made accessible for reflective calls.
 * The map keeps the order getDeclaredMethods returned, which is unspecified, and a new object is
 * built on each call with nothing cached.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The elements of an annotation type, by name. AnnotationWriter asks for them under the JDK-internal class of this
 * name, which java.base does not export and Android does not have.
 */
public final class AnnotationType {
    private final Map<String, Method> members = new LinkedHashMap<>();

    private AnnotationType(Class<?> annotationType) {
        for (Method method : annotationType.getDeclaredMethods()) {
            if (method.getParameterCount() == 0) {
                method.setAccessible(true);
                members.put(method.getName(), method);
            }
        }
    }

    public static AnnotationType getInstance(Class<?> annotationType) {
        if (!annotationType.isAnnotation()) throw new IllegalArgumentException("Not an annotation type: " + annotationType);
        return new AnnotationType(annotationType);
    }

    public Map<String, Method> members() {
        return members;
    }
}
