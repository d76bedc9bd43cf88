/*
 * Method or constructor declaration that writes itself as source text through a JsonWriter in this
 * order: javadoc, annotations, modifiers, type variables, name or return type, parameters, default
 * value, throws clause and body. The modifiers decide the body: abstract ends in a semicolon,
 * native prints the code and then a semicolon, and anything else prints an indented block in
 * braces. Equality and hashing compare the rendered text.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Modifier;

/**
 * A generated constructor or method declaration.
 */

public final class MethodSpec {
  public String name;
  public CodeBlock javadoc;
  public List<Annotation> annotations;
  public List<ParameterSpec> parameters;
  public List<TypeName> exceptions;
  public TypeName returnType;
  public CodeBlock code;
  public CodeBlock defaultValue;
  public Set<Modifier> modifiers;
  public List<TypeVariableName> typeVariables;
  public boolean varargs;

  public void emit(JsonWriter writer, String enclosingName, Set<Modifier> implicitModifiers)
      throws IOException {
    writer.emitJavadoc(javadoc);
    writer.emitAnnotations(annotations, false);
    writer.emitModifiers(modifiers, implicitModifiers);

    if (!typeVariables.isEmpty()) {
      writer.emitTypeVariables(typeVariables);
      writer.emit(" ");
    }

    // A constructor is recognised only by the name "<init>" and is written with the enclosing
    // type's name instead of a return type.
    if (isConstructor()) {
      writer.emitFormat("", enclosingName);
    } else {
      writer.emitFormat("", returnType, name);
    }

    boolean firstParameter = true;
    // A comma and wrapping space go before every parameter except the first, and only the last
    // parameter is told it is varargs when varargs is set.
    for (Iterator<ParameterSpec> i = parameters.iterator(); i.hasNext(); ) {
      ParameterSpec parameter = i.next();
      if (!firstParameter) writer.emit(",").emitWrappingSpace();
      parameter.emit(writer, !i.hasNext() && varargs);
      firstParameter = false;
    }

    writer.emit(")");

    // The default clause is skipped both for a null value and for an empty code block.
    if (defaultValue != null && !defaultValue.isEmpty()) {
      writer.emit(" default ");
      writer.emitCode(defaultValue);
    }

    if (!exceptions.isEmpty()) {
      writer.emitWrappingSpace().emit("throws");
      boolean firstException = true;
      for (TypeName exception : exceptions) {
        if (!firstException) writer.emit(",");
        writer.emitWrappingSpace().emitFormat("", exception);
        firstException = false;
      }
    }

    if (hasModifier(Modifier.ABSTRACT)) {
      writer.emit(";\n");
    } else if (hasModifier(Modifier.NATIVE)) {
      writer.emitCode(code);
      writer.emit(";\n");
    } else {
      writer.emit(" {\n");

      writer.indent();
      writer.emitCode(code);
      writer.unindent();

      writer.emit("}\n");
    }
  }

  public boolean hasModifier(Modifier modifier) {
    return modifiers.contains(modifier);
  }

  public boolean isConstructor() {
    return name.equals("<init>");
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass()!= o.getClass()) return false;
    return this.toString().equals(o.toString());
  }

  @Override public int hashCode() {
    return toString().hashCode();
  }

  @Override public String toString() {
    StringWriter out = new StringWriter();
    try {
      JsonWriter writer = new JsonWriter(out);
      // Renders with "Constructor" as the enclosing name and an empty set of implicit modifiers.
      emit(writer, "Constructor", Collections.<Modifier>emptySet());
      return out.toString();
    } catch (IOException e) {
      throw new AssertionError();
    }
  }
}
