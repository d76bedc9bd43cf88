/*
 * Models a type either as a TypeVariableName resolved through a caller's variable map, or as an
 * anonymous wrapper around a javapoet TypeName. Subclasses supply copy and write, and toString,
 * equals and hashCode are all built on the text that write produces.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A Java type of the code writer's specs. Type variables are {@link TypeVariableName}; every other type
 * (class, array, parameterized, wildcard) hands on to javapoet's TypeName.
 */
public abstract class TypeName {
  public static final TypeName OBJECT = of(com.squareup.javapoet.TypeName.OBJECT);
  public static final TypeName VOID = of(com.squareup.javapoet.TypeName.VOID);

  public final List<Annotation> annotations;

  protected TypeName(List<Annotation> annotations) {
    this.annotations = annotations;
  }

  public static TypeName fromType(Type type, Map<Type, TypeVariableName> variables) {
    if (type instanceof TypeVariable) {
      // Type variables are looked up through the caller's map; every other reflected type is
      // converted by javapoet.
      return TypeVariableName.resolve((TypeVariable<?>) type, variables);
    }
    return of(com.squareup.javapoet.TypeName.get(type));
  }

  private static TypeName of(final com.squareup.javapoet.TypeName name) {
    // The wrapper's annotations list starts empty, and its write emits only the javapoet text, so
    // annotations never appear in its output.
    return new TypeName(new ArrayList<Annotation>()) {
      @Override public boolean isPrimitive() {
        return name.isPrimitive();
      }

      // The copy wraps the same javapoet name in a new instance with a new, empty annotations
      // list.
      @Override public TypeName copy() {
        return of(name);
      }

      @Override public JsonWriter write(JsonWriter out) throws IOException {
        return out.emit(name.toString());
      }
    };
  }

  public boolean isPrimitive() {
    return false;
  }

  public abstract TypeName copy();

  public abstract JsonWriter write(JsonWriter out) throws IOException;

  /**
   * Two instances are equal when their runtime classes match and their written text matches. All
   * wrappers share one anonymous class, so two wrappers of the same type are equal, but a wrapper
   * never equals a TypeVariableName.
   */
  @Override public boolean equals(Object o) {
    return o != null && getClass() == o.getClass() && toString().equals(o.toString());
  }

  /**
   * Hashes the same written text that equals compares, so equal names hash alike.
   */
  @Override public int hashCode() {
    return toString().hashCode();
  }

  @Override public String toString() {
    StringWriter out = new StringWriter();
    try {
      write(new JsonWriter(out));
    } catch (IOException e) {
      // Writing goes to memory, so an IOException is treated as impossible and rethrown as an
      // AssertionError.
      throw new AssertionError(e);
    }
    return out.toString();
  }
}
