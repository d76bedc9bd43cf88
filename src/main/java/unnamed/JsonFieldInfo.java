/*
 * Kept at runtime on fields and getters. The defaults mean no features and an empty format, and
 * Void.class marks that no writer class was set.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** How a bean's field is written: its features, a date or number format, and a writer class of its own. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface JsonFieldInfo {
    SerializeFeature[] serialzeFeatures() default {};

    String format() default "";

    Class<?> serializeUsing() default Void.class;
}
