/*
 * Adapter over fastjson's DefaultJSONParser that exposes its parse, accept, context and date
 * methods to deserializers. It wraps the lexer, config and context as JsonLexer, ReaderConfig and
 * ContextFrame. Every call delegates to the same parser, so all the wrappers share its read
 * position and state.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;
import java.text.DateFormat;

/** The parser state a JSON deserializer reads from: fastjson's DefaultJSONParser. */
public class ParserContext {
    public final DefaultJSONParser parser;
    public final JsonLexer lexer;

    public ParserContext(DefaultJSONParser parser) {
        this.parser = parser;
        // The lexer wrapper is built once from parser.lexer, so it reads the same stream the
        // parser consumes.
        this.lexer = new JsonLexer(parser.lexer);
    }

    public ParserContext(String text) {
        this(new DefaultJSONParser(text));
    }

    /** Reads the next value, whatever its type. */
    public Object readValue() {
        // Behaves exactly like parse(): both return the next value of whatever type it is.
        return parser.parse();
    }

    public Object parse() {
        return parser.parse();
    }

    public <T> T parseAs(Class<T> clazz) {
        // The cast to Type selects parseObject(Type) over the Class overload.
        return parser.parseObject((Type) clazz);
    }

    public <T> T parseType(Type type) {
        return parser.parseObject(type);
    }

    /**
     * Consumes the expected token; fastjson throws a JSONException when the current token differs.
     */
    public void accept(int token) {
        parser.accept(token);
    }

    public ReaderConfig getConfig() {
        // A new wrapper is created on each call, around the parser's own config.
        return new ReaderConfig(parser.getConfig());
    }

    public int getResolveStatus() {
        return parser.getResolveStatus();
    }

    public void setResolveStatus(int resolveStatus) {
        parser.setResolveStatus(resolveStatus);
    }

    public ContextFrame getContext() {
        // Capture this before a nested read and pass it to popContext afterwards to restore the
        // enclosing context.
        return new ContextFrame(parser.getContext());
    }

    public void setContext(ContextFrame parent, Object object, Object fieldName) {
        // Installs a child context under parent.context for the object being filled and its field
        // name; popContext undoes it.
        parser.setContext(parent.context, object, fieldName);
    }

    /** Goes back to the {@code previous} context. */
    public void popContext(ContextFrame previous) {
        parser.setContext(previous.context);
    }

    /** Resolves the references that the items just read into {@code collection} left open. */
    public void handleCollection(java.util.Collection collection) {
        parser.checkListResolve(collection);
    }

    public void parseArray(Type type, java.util.Collection array, Object fieldName) {
        parser.parseArray(type, array, fieldName);
    }

    public String getDateFormatPattern() {
        return parser.getDateFomartPattern();
    }

    public DateFormat getDateFormat() {
        return parser.getDateFormat();
    }
}
