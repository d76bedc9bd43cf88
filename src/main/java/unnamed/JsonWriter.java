package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Modifier;

/**
 * The code writer that the specs emit Java source to: indents each line it starts, and fills a format's
 * {@code $L} (a literal), {@code $N} (a name), {@code $S} (a string literal) and {@code $T} (a type) from its
 * arguments ({@code $$} is a dollar sign).
 */
public class JsonWriter {
  private final Appendable out;
  private int indentLevel;
  private boolean lineStart = true;

  public JsonWriter(Appendable out) {
    this.out = out;
  }

  public JsonWriter indent() {
    indentLevel++;
    return this;
  }

  public JsonWriter unindent() {
    indentLevel--;
    return this;
  }

  public JsonWriter emit(String s) throws IOException {
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (lineStart && c != '\n') {
        for (int level = 0; level < indentLevel; level++) out.append("  ");
      }
      out.append(c);
      lineStart = c == '\n';
    }
    return this;
  }

  public JsonWriter emitWrappingSpace() throws IOException {
    return emit(" ");
  }

  public JsonWriter emitFormat(String format, Object... args) throws IOException {
    StringBuilder text = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c != '$' || i + 1 == format.length()) {
        text.append(c);
        continue;
      }
      char kind = format.charAt(++i);
      if (kind == '$') {
        text.append('$');
        continue;
      }
      Object arg = args[next++];
      if (kind == 'N' && arg instanceof MethodSpec) {
        text.append(((MethodSpec) arg).name);
      } else if (kind == 'N' && arg instanceof ParameterSpec) {
        text.append(((ParameterSpec) arg).name);
      } else if (kind == 'S' && arg != null) {
        text.append('"').append(arg.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")).append('"');
      } else {
        text.append(arg);
      }
    }
    return emit(text.toString());
  }

  public void emitCode(CodeBlock code) throws IOException {
    if (code != null) emit(code.toString());
  }

  public void emitJavadoc(CodeBlock javadoc) throws IOException {
    if (javadoc == null || javadoc.isEmpty()) return;
    emit("/**\n");
    for (String line : javadoc.toString().split("\n", -1)) {
      emit(line.isEmpty() ? " *\n" : " * " + line + "\n");
    }
    emit(" */\n");
  }

  public void emitAnnotations(List<Annotation> annotations, boolean inline) throws IOException {
    for (Annotation annotation : annotations) {
      emit(annotation.toString()).emit(inline ? " " : "\n");
    }
  }

  public void emitModifiers(Set<Modifier> modifiers, Set<Modifier> implicitModifiers) throws IOException {
    for (Modifier modifier : modifiers) {
      if (!implicitModifiers.contains(modifier)) emit(modifier.toString()).emit(" ");
    }
  }

  public void emitTypeVariables(List<TypeVariableName> typeVariables) throws IOException {
    emit("<");
    boolean first = true;
    for (TypeVariableName variable : typeVariables) {
      if (!first) emit(", ");
      emit(variable.name);
      String separator = " extends ";
      for (TypeName bound : variable.bounds) {
        emit(separator).emit(bound.toString());
        separator = " & ";
      }
      first = false;
    }
    emit(">");
  }
}
