/*
 * A BaseFilter that decides, one string at a time, whether each string is allowed.
 */
package unnamed;

public interface StringFilter extends BaseFilter{
    boolean isAllowed(String str);
}
