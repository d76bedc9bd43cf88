/*
 * The class holds two independent halves. The emit* methods write source text to an Appendable:
 * emit adds indentation at each line start, and emitFormat and the other emitters all write
 * through emit. The write*, isEnabled and hasFeature members forward to the SerializeWriter. Only
 * the SerializeWriter constructor sets that writer, and the feature fields are read from it once.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Modifier;

/**
 * Two things stand under this name in the first commit. The code writer that the specs emit Java source to:
 * indents each line it starts, and fills a format's {@code $L} (a literal), {@code $N} (a name), {@code $S} (a
 * string literal) and {@code $T} (a type) from its arguments ({@code $$} is a dollar sign). And the JSON writer
 * of the bean and map serializers, made on a fastjson SerializeWriter (its write* members hand on to it).
 */
public class JsonWriter {
  private final Appendable out;
  private int indentLevel;
  /**
   * True at the start and again after each newline; emit reads it to decide when to indent.
   */
  private boolean lineStart = true;
  private final SerializeWriter target;
  public final boolean quoteFieldNames;
  public final boolean useSingleQuotes;
  /**
   * OR of the mask of every SerializerFeature that is on at construction, so later changes on the
   * target are not reflected here.
   */
  public final int features;

  public JsonWriter(Appendable out) {
    this.out = out;
    // There is no SerializeWriter here, so the write* and feature members need the other
    // constructor.
    this.target = null;
    this.quoteFieldNames = true;
    this.useSingleQuotes = false;
    this.features = 0;
  }

  public JsonWriter(SerializeWriter target) {
    // The SerializeWriter also serves as the Appendable, so emitted text lands in the same output
    // as written JSON.
    this.out = target;
    this.target = target;
    this.quoteFieldNames = target.isEnabled(SerializerFeature.QuoteFieldNames);
    this.useSingleQuotes = target.isEnabled(SerializerFeature.UseSingleQuotes);
    int enabled = 0;
    for (SerializerFeature feature : SerializerFeature.values()) {
      if (target.isEnabled(feature)) enabled |= feature.mask;
    }
    this.features = enabled;
  }

  public void write(String text) {
    target.write(text);
  }

  public void write(char c) {
    target.write(c);
  }

  public boolean isEnabled(int features) {
    return target.isEnabled(features);
  }

  public boolean isEnabled(SerializeFeature feature) {
    return target.isEnabled(feature.mask);
  }

  public boolean hasFeature(int features) {
    return target.isEnabled(features);
  }

  public boolean hasFeature(SerializeFeature feature) {
    return target.isEnabled(feature.mask);
  }

  public void writeNull() {
    target.writeNull();
  }

  /** Writes null, or the empty value of {@code feature} when it is on in {@code beanFeatures} or the writer. */
  public void writeNullAsDefault(int beanFeatures, int feature) {
    target.writeNull(beanFeatures, feature);
  }

  public void writeString(String text) {
    target.writeString(text);
  }

  public void writeFieldName(String name) {
    target.writeFieldName(name);
  }

  /** Writes a key and its colon, quoted as the writer's features say; {@code checkSpecial} escapes its specials. */
  public void writeFieldNameQuoted(String name, boolean checkSpecial) {
    target.writeFieldName(name, checkSpecial);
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
      // Indentation goes before the first character of a line but never before a newline, so blank
      // lines stay empty. Example: at level 2, emit("a\n\nb") writes four spaces, a, two newlines,
      // four spaces, then b.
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
      // A $ that is the last character is copied as is.
      if (c != '$' || i + 1 == format.length()) {
        text.append(c);
        continue;
      }
      char kind = format.charAt(++i);
      if (kind == '$') {
        text.append('$');
        continue;
      }
      // Each placeholder other than $$ takes the next argument in order. Too few arguments throw
      // ArrayIndexOutOfBoundsException.
      Object arg = args[next++];
      // $N prints the name of a MethodSpec or ParameterSpec. Any other argument, including every
      // $L and $T, is appended via String.valueOf, so null prints as null.
      if (kind == 'N' && arg instanceof MethodSpec) {
        text.append(((MethodSpec) arg).name);
      } else if (kind == 'N' && arg instanceof ParameterSpec) {
        text.append(((ParameterSpec) arg).name);
      } else if (kind == 'S' && arg != null) {
        // Backslashes are escaped first, so the backslashes added for quotes are not doubled.
        // Example: a"b becomes "a\"b". A null $S argument falls to the branch below and prints
        // unquoted.
        text.append('"').append(arg.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")).append('"');
      } else {
        text.append(arg);
      }
    }
    // The whole expansion goes through emit at once, so newlines inside arguments get indented
    // too.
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
      // Modifiers listed in implicitModifiers are dropped. Each kept modifier is followed by a
      // space, in the set's iteration order.
      if (!implicitModifiers.contains(modifier)) emit(modifier.toString()).emit(" ");
    }
  }

  public void emitTypeVariables(List<TypeVariableName> typeVariables) throws IOException {
    // The brackets are written even for an empty list, giving <>.
    emit("<");
    boolean first = true;
    for (TypeVariableName variable : typeVariables) {
      if (!first) emit(", ");
      emit(variable.name);
      // The first bound gets extends and later ones get &. Example: T bounded by Number and
      // Comparable<T> gives <T extends Number & Comparable<T>>.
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
