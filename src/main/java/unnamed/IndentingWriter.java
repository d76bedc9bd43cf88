package unnamed;

import java.io.IOException;

/**
 * Writes text, wrapping lines at pending break points when they would exceed the column limit.
 */
public final class IndentingWriter {

    /**
     * Emits output.
     */
    public final Appendable out;

    /**
     * The String used to indent wrapped lines.
     */
    public final String indent;

    /**
     * The width of a soft-wrapped line.
     */
    public final int columnLimit;

    /**
     * A buffer used to reorder partial lines to ensure they don't overflow the line limit.
     */
    public final StringBuilder pendingBuffer = new StringBuilder();

    /**
     * Number of characters written so far on the current line.
     */
    public int column = 0;

    /**
     * Indent level of a pending line break, or -1 if none is pending.
     */
    public int pendingIndentLevel = -1;

    /**
     * True once this writer is closed.
     */
    public boolean closed;

    public IndentingWriter(Appendable out, String indent, int columnLimit) {
        Checks.checkNotNull(out, "out == null");

        this.out = out;
        this.indent = indent;
        this.columnLimit = columnLimit;
    }

    public void write(String value) throws IOException {
        if (closed) throw new IllegalStateException("closed");

        if (pendingIndentLevel != -1) {
            int nextNewline = value.indexOf('\n');
            if (nextNewline != -1 || column + value.length() > columnLimit) {
                // this line needs to wrap
                emitPending(nextNewline == -1 || column + nextNewline > columnLimit);
            } else {
                // this line is free to reorder
                pendingBuffer.append(value);
                column += value.length();
                return;
            }
        }

        out.append(value);
        int lastLine = value.lastIndexOf('\n');
        column = lastLine != -1
                ? value.length() - lastLine - 1
                : column + value.length();
    }

    /**
     * Emits the pending text, preceded by either a line break with indentation or a space.
     *
     * @param shouldWrap true to break the line before the pending text.
     */
    public final void emitPending(boolean shouldWrap) throws IOException {
        if (shouldWrap) {
            out.append('\n');
            for (int i = 0; i < pendingIndentLevel; i++) {
                out.append(indent);
            }
            column = (indent.length() * pendingIndentLevel) + pendingBuffer.length();
        } else {
            out.append(' ');
        }

        out.append(pendingBuffer);
        pendingBuffer.delete(0, pendingBuffer.length());
        pendingIndentLevel = -1;
    }

    /**
     * Marks a point where the line may wrap, indenting by {@code levels} if it does.
     */
    public void indent(int levels) throws IOException {
        if (closed) throw new IllegalStateException("closed");

        if (pendingIndentLevel != -1) {
            emitPending(false);
        }
        column++;
        pendingIndentLevel = levels;
    }
}
