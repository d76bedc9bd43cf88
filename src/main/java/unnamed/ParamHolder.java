/*
 * Holder exposing one ElementModel through a final field and a getter.
 */
package unnamed;

public class ParamHolder {
    public final ElementModel inner;

    public ParamHolder(ElementModel inner) {
        this.inner = inner;
    }

    public ElementModel getInner() {
        return inner;
    }
}
