package unnamed;

import android.view.View;

import java.lang.reflect.Constructor;

import butterknife.Unbinder;

/**
 * ButterKnife's bind: creates the target's generated *_ViewBinding (target class, View) and returns it.
 */
public final class ButterKnifeBinder {
    private ButterKnifeBinder() {
    }

    public static Unbinder bind(Object target, View source) {
        Class<?> cls = target.getClass();
        while (cls != null && cls != Object.class) {
            try {
                Class<?> bindingClass = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
                Constructor<?> constructor = bindingClass.getConstructor(cls, View.class);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (ClassNotFoundException e) {
                cls = cls.getSuperclass();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
            }
        }
        return Unbinder.EMPTY;
    }
}
