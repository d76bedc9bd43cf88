// Stand-in for ButterKnife's @BindView annotation (replacing the one of butterknife-annotations 10.2.3): the
// project's sources write it bare (the generated *_ViewBinding classes carry the ids), so the id defaults to -1.
// Binding itself is ButterKnife's runtime, which uses the *_ViewBinding classes.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The library's value() has no default, so there an id is required.
 */
@Retention(RUNTIME)
@Target(FIELD)
public @interface BindView {
    /** View ID to which the field will be bound. */
    int value() default -1;
}
