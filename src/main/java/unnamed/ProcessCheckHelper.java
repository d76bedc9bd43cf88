/*
 * Makes a reflective call only in processes whose name contains one of ten decoded substrings.
 * check reads the current process name from ProcessNameProvider and does nothing when the name is
 * null, empty or matches none of them. Otherwise it resolves a class, a method and a static field
 * by decoded names and invokes the method on the field's value.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ProcessCheckHelper {


    /**
     * 进程名匹配时，通过反射以目标类的静态字段为对象调用其父类的方法
     */
    public static void check() {

        String processName = ProcessNameProvider.getProcessName();
        // TextUtils.isEmpty covers both null and the empty string, so contains is never called on
        // null.
        if (!TextUtils.isEmpty(processName)) {
            if (
                    processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ||
                            processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ||
                            processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ||
                            processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ||
                            processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ||
                            processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ||
                            processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ||
                            processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ||
                            processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            ||
                            processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))

            ) {
                try {

                    Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // getDeclaredMethod on the direct superclass with no parameter types finds
                    // only a no-argument method declared in that class itself, not one inherited
                    // from further up. setAccessible lets a private method be called.
                    Method superMethod = targetClass.getSuperclass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    superMethod.setAccessible(true);
                    Field staticField = targetClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    staticField.setAccessible(true);
                    // get(null) works only because the field is static. Its value becomes the
                    // object the method is invoked on, and a null value makes invoke throw.
                    Object fieldValue = staticField.get(null);
                    superMethod.invoke(fieldValue);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }
}
