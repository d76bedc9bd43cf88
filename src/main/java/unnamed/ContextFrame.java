/*
 * The context's type is copied once, at construction, so later changes to context.type are not
 * reflected here; a null context gives a null type.
 */
package unnamed;

import com.alibaba.fastjson.parser.ParseContext;

import java.lang.reflect.Type;

/** Where a parser stands in the value tree (fastjson's ParseContext) and the type read there. */
public class ContextFrame {
    public final ParseContext context;
    public final Type type;

    public ContextFrame(ParseContext context) {
        this.context = context;
        this.type = context == null ? null : context.type;
    }
}
