/*
 * Adds nothing; the constructor passes its CharWriter straight to SerializerWriter.
 */
package unnamed;

/** The serializer under the name that AnnotationWriter gives it: a {@link SerializerWriter}. */
public class JsonOutput extends SerializerWriter {
    public JsonOutput(CharWriter out) {
        super(out);
    }
}
