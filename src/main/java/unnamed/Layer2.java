/*
 * Thin wrapper that keeps a Lottie layer model and forwards getId and toString to it. The plain
 * toString uses an empty prefix.
 */
package unnamed;

/** One layer of a {@link Layer} composition: the served Lottie's layer model that it was read into. */
public class Layer2 {
    public final com.airbnb.lottie.model.layer.Layer model;

    public Layer2(com.airbnb.lottie.model.layer.Layer model) {
        this.model = model;
    }

    public long getId() {
        return model.getId();
    }

    public String toString(String prefix) {
        return model.toString(prefix);
    }

    @Override
    public String toString() {
        return toString("");
    }
}
