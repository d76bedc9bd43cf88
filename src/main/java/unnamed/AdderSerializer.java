/*
 * Writes a LongAdder or DoubleAdder as an object with one field, value, that holds the adder's
 * current sum.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

public class AdderSerializer implements ObjectWriter {
    /**
     * Shared instance; the writer holds no state of its own.
     */
    public static final AdderSerializer INSTANCE = new AdderSerializer();

    @Override
    public void write(SerializerWriter w, Object object, Object formId, Type fieldType, int features) throws IOException {
        CharWriter out = w.out;
        // An object of any other type matches neither branch and writes nothing.
        if (object instanceof LongAdder) {
            out.writeLongField(
                    '{',
                    "value",
                    ((LongAdder) object).longValue());
            out.write('}');
        } else if (object instanceof DoubleAdder) {
            out.writeDoubleField(
                    '{',
                    "value",
                    ((DoubleAdder) object).doubleValue());
            out.write('}');
        }
    }
}
