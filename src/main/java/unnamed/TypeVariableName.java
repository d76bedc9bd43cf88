package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A generic type variable. For example, all of the following are type variables:
 *
 * <ul>
 *   <li>{@code T} in {@code <T> void util(T t)}
 *   <li>{@code CAP#1} in {@link List}{@code <?>}
 *   <li>{@code T} in {@link java.util.Map.Entry}
 * </ul>
 *
 * <p>Type variable names are not globally unique. The type variables <em>named</em> {@code T} in
 * {@link java.util.Map.Entry} and {@link Class} are actually different.
 */
public final class TypeVariableName extends TypeName {
  public final String name;
  public final List<TypeName> bounds;

  public static TypeVariableName resolve(
          TypeVariable<?> type, Map<Type, TypeVariableName> variables) {
    TypeVariableName var = variables.get(type);
    if (var == null) {
      List<TypeName> bounds = new ArrayList<>();
      var = new TypeVariableName(type.getName(), Collections.unmodifiableList(bounds));
      variables.put(type, var);
      for (Type bound : type.getBounds()) {
        bounds.add(TypeName.fromType(bound, variables));
      }
      bounds.remove(TypeName.OBJECT);
    }
    return var;
  }

  public TypeVariableName(String name, List<TypeName> bounds) {
    this(name, bounds, new ArrayList<>());
  }

  public TypeVariableName(String name, List<TypeName> bounds, List<Annotation> annotations) {
    super(annotations);
    this.name = Preconditions.checkNotNull(name, "name == null");
    this.bounds = bounds;

    for (TypeName typeName : bounds) {
      Preconditions.checkArgument(
              !typeName.isPrimitive() && typeName != TypeName.VOID,
              "invalid bound: %s",
              typeName);
    }
  }

  @Override
  public TypeName copy() {
    return new TypeVariableName(name, bounds);
  }

  @Override
  public JsonWriter write(JsonWriter out) throws IOException {
    return out.emit(name);
  }
}
