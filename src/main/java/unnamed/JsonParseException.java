/*
 * Unchecked, since fastjson's JSONException is a RuntimeException, and it carries only a message.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

/** A JSON value that cannot be read or written. */
public class JsonParseException extends JSONException {
    public JsonParseException(String message) {
        super(message);
    }
}
