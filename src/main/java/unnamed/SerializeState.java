/*
 * The constructor reorders its arguments, passing the field name before the object, and always
 * passes 0 as the last value.
 */
package unnamed;

/** Where a {@link JsonSerializer} stands in the value tree: a {@link ScopedPathNode}. */
public class SerializeState extends ScopedPathNode {
    public SerializeState(SerializeState parent, Object object, Object fieldName, int features) {
        super(parent, fieldName, object, features, 0);
    }
}
