package unnamed;

/** An ad item of the weather graphic view. */
public class AdInfo {
}
