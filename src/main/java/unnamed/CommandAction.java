/*
 * Runs a command tag from an XML layout. parse reads the command name, a trigger condition, an
 * optional delay and a delay condition. perform evaluates the trigger and, when it is non-zero,
 * runs actionRunnable at once or after the delay on the main thread. The runnable vibrates and
 * unlocks, only vibrates, or forwards any other command with params and the variable's string to
 * the context's command listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.xmlpull.v1.XmlPullParser;

//sends an unlock, vibrate or other command
public class CommandAction extends BaseTagAction {

    public String command;

    public CommandAction(ActionContext c) {
        super(c);
    }

    @Override
    public void perform() {
        // update is called before getValue on each perform, and any non-zero value counts as true.
        this.condition.update(null, null);
        if (this.condition.getValue() != 0) {
            // Only a delayCondition value of exactly 1 uses delayMillis; e.g. delay="500" with
            // delayCondition 1 posts the command 500 ms later, while any other value runs it at
            // once.
            final int delay = (delayCondition.getValue() == 1f ? delayMillis : 0);

            if (delay != 0) {
                //Delayed command
                new Handler(Looper.getMainLooper()).postDelayed(
                        actionRunnable,
                        delay);
            } else {
                //Instant command, no need to post a runnable
                actionRunnable.run();
            }

        }
    }

    public Runnable actionRunnable = new Runnable() {
        @Override
        public void run() {
            if (command.equals("unlock")) {
                context.vibrate(50);
                context.commandListener.onUnlock();
            } else if (command.equals("vibrate")) {
                context.vibrate(50);
            } else {
                // data stays null when no variable is attached to the tag.
                String data = null;
                if (variable != null)
                    data = variable.getStringValue();
                context.commandListener.onCommand(command, params, data);
            }
        }
    };

    @Override
    public boolean parse(XmlPullParser par, String prefix) {
        boolean ok = true;
        try {
            command = par.getAttributeValue(null, "command");

            condition = new ConditionChecker(
                    context, null, par.getAttributeValue(null, "condition"),
                    1,
                    null, false);

            String delay = par.getAttributeValue(null, "delay");
            // Without a delay attribute delayMillis keeps its prior value; a non-integer value
            // throws, and the catch below turns that into a false result.
            if (delay != null)
                delayMillis = Integer.parseInt(delay);
            delayCondition = new ConditionChecker(
                    context, null, par.getAttributeValue(null, "delayCondition"),
                    1,
                    null, false);


            parseCommon(par);


        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }
        return ok;
    }

}
