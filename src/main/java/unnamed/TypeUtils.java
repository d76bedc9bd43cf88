/*
 * Static pass-throughs to fastjson's TypeUtils, some under other names. Each method returns
 * exactly what its fastjson call returns and adds no checks.
 */
package unnamed;

import java.lang.reflect.Type;

/** Value casts of the JSON copies: fastjson's TypeUtils. */
public final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * Named castToInteger here but calls fastjson's castToInt.
     */
    public static Integer castToInteger(Object value) {
        return com.alibaba.fastjson.util.TypeUtils.castToInt(value);
    }

    public static Long castToLong(Object value) {
        return com.alibaba.fastjson.util.TypeUtils.castToLong(value);
    }

    public static Double castToDouble(Object value) {
        return com.alibaba.fastjson.util.TypeUtils.castToDouble(value);
    }

    public static java.util.Date castToDate(Object value) {
        return com.alibaba.fastjson.util.TypeUtils.castToDate(value);
    }

    public static Class<?> getRawClass(Type type) {
        return com.alibaba.fastjson.util.TypeUtils.getRawClass(type);
    }

    /**
     * The ReaderConfig's config field is what reaches fastjson's cast.
     */
    public static <T> T cast(Object value, Class<T> clazz, ReaderConfig config) {
        return com.alibaba.fastjson.util.TypeUtils.cast(value, clazz, config.config);
    }

    public static <A extends java.lang.annotation.Annotation> A getAnnotation(Class<?> clazz, Class<A> annotationClass) {
        return com.alibaba.fastjson.util.TypeUtils.getAnnotation(clazz, annotationClass);
    }

    /** Whether the getter is a JPA one-to-many relation. */
    public static boolean isOneToMany(java.lang.reflect.Method accessor) {
        // Calls fastjson's isAnnotationPresentOneToMany on the accessor.
        return com.alibaba.fastjson.util.TypeUtils.isAnnotationPresentOneToMany(accessor);
    }

    /** Whether the getter is a JPA many-to-many relation. */
    public static boolean isManyToMany(java.lang.reflect.Method accessor) {
        return com.alibaba.fastjson.util.TypeUtils.isAnnotationPresentManyToMany(accessor);
    }

    /** Whether a lazily loaded Hibernate value has been loaded (any other value has). */
    public static boolean isInitialized(Object value) {
        // Calls fastjson's isHibernateInitialized.
        return com.alibaba.fastjson.util.TypeUtils.isHibernateInitialized(value);
    }

    /** The value type of an {@code Optional<T>} type, else the type itself. */
    public static Type unwrapOptionalType(Type type) {
        // Calls fastjson's unwrapOptional.
        return com.alibaba.fastjson.util.TypeUtils.unwrapOptional(type);
    }
}
