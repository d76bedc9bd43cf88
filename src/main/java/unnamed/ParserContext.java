package unnamed;

/** The parser state a JSON deserializer reads from. */
public class ParserContext {
}
