/*
 * The constructor only sets the name field inherited from AbstractNamedItem.
 */
package unnamed;

/** The log writer of one tag. */
public class SysLogger extends AbstractNamedItem {

    public SysLogger(String name) {
        this.name = name;
    }
}
