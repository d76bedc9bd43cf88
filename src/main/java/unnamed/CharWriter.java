/*
 * Adapts fastjson's SerializeWriter to java.io.Writer and exposes its JSON helpers. Each method
 * forwards to the public target, including toString and the feature checks. The no-argument
 * constructor makes a new SerializeWriter, and the other constructor wraps one supplied by the
 * caller, which this writer then writes into.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.Writer;

/** The character writer the JSON serializers write to: fastjson's SerializeWriter. */
public class CharWriter extends Writer {
    public final SerializeWriter target;

    public CharWriter() {
        this(new SerializeWriter());
    }

    public CharWriter(SerializeWriter target) {
        this.target = target;
    }

    /**
     * Only the array form is overridden; Writer's write(int) and write(String) forms route through
     * it by default.
     */
    @Override
    public void write(char[] buf, int off, int len) {
        target.write(buf, off, len);
    }

    @Override
    public void flush() {
        target.flush();
    }

    @Override
    public void close() {
        target.close();
    }

    /**
     * writeLongField, writeDoubleField and writeFieldValue write the separator, the name and the
     * value; for example ',', "age", 3 gives ,"age":3 under default features.
     */
    public void writeLongField(char separator, String name, long value) {
        target.writeFieldValue(separator, name, value);
    }

    public void writeDoubleField(char separator, String name, double value) {
        target.writeFieldValue(separator, name, value);
    }

    public void writeNull() {
        target.writeNull();
    }

    /** Writes null, or the empty value that {@code feature} asks for when it is enabled. */
    public void writeNullAs(SerializerFeature feature) {
        target.writeNull(feature.feature());
    }

    /**
     * Another name for writeNullAs, with the same result.
     */
    public void writeNull(SerializerFeature feature) {
        writeNullAs(feature);
    }

    public void writeDouble(double value, boolean checkWriteClassName) {
        target.writeDouble(value, checkWriteClassName);
    }

    public void writeInt(int value) {
        target.writeInt(value);
    }

    public void writeLong(long value) {
        target.writeLong(value);
    }

    public void writeString(String text) {
        target.writeString(text);
    }

    public void writeFieldName(String name) {
        target.writeFieldName(name);
    }

    public void writeFieldValue(char separator, String name, long value) {
        target.writeFieldValue(separator, name, value);
    }

    /**
     * Answers with the target's own setting for the feature that feature() returns.
     */
    public boolean isEnabled(SerializerFeature feature) {
        return target.isEnabled(feature.feature());
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
