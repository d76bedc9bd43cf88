package unnamed;

import java.io.Writer;

/** The character writer the JSON serializers write to. */
public abstract class CharWriter extends Writer {
}
