/*
 * feature() looks up fastjson's constant by this constant's name, so each name here must exist
 * there or valueOf throws.
 */
package unnamed;

/** The serializer features that the copies name: fastjson's of the same names. */
public enum SerializerFeature {
    WriteNullNumberAsZero, WriteDateUseDateFormat, WriteClassName, UseISO8601DateFormat, UseSingleQuotes, WriteNullListAsEmpty, PrettyFormat;

    public com.alibaba.fastjson.serializer.SerializerFeature feature() {
        return com.alibaba.fastjson.serializer.SerializerFeature.valueOf(name());
    }
}
