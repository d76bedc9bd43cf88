package unnamed;

/**
 * A {@link ResultHandler} specialized on {@link HandlerInput} and {@code String}.
 */
public abstract class TypedResultHandler extends ResultHandler<HandlerInput, String> {
}
