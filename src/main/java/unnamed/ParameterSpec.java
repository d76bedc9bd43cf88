/*
 * Holds a parameter's type, name, annotations and modifiers in public final fields, and writes
 * them as declaration text to a JsonWriter.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Modifier;

/** A generated parameter declaration. */
public final class ParameterSpec {
  public final String name;
  public final List<Annotation> annotations;
  public final Set<Modifier> modifiers;
  public final TypeName type;

  public ParameterSpec(TypeName type, String name, List<Annotation> annotations, Set<Modifier> modifiers) {
    this.type = type;
    this.name = name;
    this.annotations = annotations;
    this.modifiers = modifiers;
  }

  /** Writes the declaration; the last parameter of a varargs method writes its array type as {@code T...}. */
  void emit(JsonWriter writer, boolean varargs) throws IOException {
    // Annotations are written first, inline because of the true argument, followed by the
    // modifiers.
    writer.emitAnnotations(annotations, true);
    writer.emitModifiers(modifiers, Collections.<Modifier>emptySet());
    String typeName = type.toString();
    // Only a type ending in [] is rewritten under varargs: String[] becomes String..., while a
    // non-array type stays unchanged even when varargs is true.
    if (varargs && typeName.endsWith("[]")) {
      typeName = typeName.substring(0, typeName.length() - 2) + "...";
    }
    // Writes the type, one space, then the name, for example int... values.
    writer.emit(typeName).emit(" ").emit(name);
  }
}
