/*
 * Wraps one javapoet AnnotationSpec; toString returns the spec's own toString, its annotation as
 * source text.
 */
package unnamed;

import com.squareup.javapoet.AnnotationSpec;

/** An annotation of a generated method, parameter or type: javapoet's AnnotationSpec. */
public final class Annotation {
  public final AnnotationSpec spec;

  public Annotation(AnnotationSpec spec) {
    this.spec = spec;
  }

  @Override public String toString() {
    return spec.toString();
  }
}
