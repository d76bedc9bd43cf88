package unnamed;

/** The input a result handler works on. */
public class HandlerInput {
}
