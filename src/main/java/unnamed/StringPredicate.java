/*
 * A single-method test that says whether a string meets a condition.
 */
package unnamed;

public interface StringPredicate {

    public boolean test(String target);

}
