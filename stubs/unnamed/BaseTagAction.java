/**
 * Stand-in for the lock-screen XML engine's tag action (the engine is not served): a tag of the engine's screen file
 * that reads its attributes and, when its condition holds, plays.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public abstract class BaseTagAction {
    public final ActionContext context;
    public ConditionChecker condition;
    public ConditionChecker delayCondition;
    public int delayMillis;
    public ConditionChecker variable;
    public String params;

    public BaseTagAction(ActionContext context) {
        this.context = context;
    }

    /** Plays when the tag has no condition or its condition is not 0. */
    public void perform() {
        if (condition != null) {
            condition.update(null, null);
        }
        if (condition == null || condition.getValue() != 0) {
            play();
        }
    }

    public void play() {
    }

    public boolean parse(XmlPullParser parser, String prefix) {
        condition = new ConditionChecker(context, null, parser.getAttributeValue(null, "condition"), 1, null, false);
        boolean ok = parseAttributes(parser, prefix);
        parseCommon(parser);
        return ok;
    }

    public boolean parseAttributes(XmlPullParser parser, String startTag) {
        return true;
    }

    /** The attributes every tag may have: its parameters and the variable whose value it hands on. */
    public void parseCommon(XmlPullParser parser) {
        params = parser.getAttributeValue(null, "params");
        String name = parser.getAttributeValue(null, "variable");
        if (name != null) {
            variable = new ConditionChecker(context, name, name, 0, null, false);
        }
    }
}
