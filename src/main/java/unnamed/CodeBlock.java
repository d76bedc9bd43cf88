/*
 * Thin wrapper that keeps a javapoet CodeBlock and forwards isEmpty and toString to it.
 */
package unnamed;

/** A fragment of code of the code writer's specs (a method body, a default value, a javadoc): javapoet's CodeBlock. */
public final class CodeBlock {
  public final com.squareup.javapoet.CodeBlock block;

  public CodeBlock(com.squareup.javapoet.CodeBlock block) {
    this.block = block;
  }

  public boolean isEmpty() {
    return block.isEmpty();
  }

  @Override public String toString() {
    return block.toString();
  }
}
