/**
 * Stand-in for the lock-screen XML engine's expression (the engine is not served): its value is the number that the
 * expression text is, or the default value when the text is missing or no plain number.
 */
package unnamed;

public class ConditionChecker {
    public final String name;
    public final String expression;
    private final float defaultValue;
    private float value;

    public ConditionChecker(ActionContext context, String name, String expression, float defaultValue, Object owner,
                            boolean numeric) {
        this.name = name;
        this.expression = expression;
        this.defaultValue = defaultValue;
        update(null, null);
    }

    public void update(Object target, Object extra) {
        value = defaultValue;
        if (expression != null) {
            try {
                value = Float.parseFloat(expression.trim());
            } catch (NumberFormatException e) {
                value = defaultValue;
            }
        }
    }

    public float getValue() {
        return value;
    }

    public String getStringValue() {
        return expression;
    }
}
