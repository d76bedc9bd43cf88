/*
 * Kept at runtime on classes so that a writer can read it by reflection; by default it sets no
 * features.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The features with which all fields of a bean type are written. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonFieldAnnotation {
    SerializeFeature[] serialzeFeatures() default {};
}
