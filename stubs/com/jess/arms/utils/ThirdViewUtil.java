// Stand-in for MVPArms' ThirdViewUtil.bindTarget: binds a target's ButterKnife fields and listeners through the
// generated <TargetClass>_ViewBinding class (looked up for the class, then its superclasses), as ButterKnife.bind does.
package com.jess.arms.utils;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import butterknife.Unbinder;

public final class ThirdViewUtil {
    private static final String TAG = "ThirdViewUtil";

    private ThirdViewUtil() {
    }

    public static Unbinder bindTarget(Object target, View source) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            Class<?> binding;
            try {
                binding = Class.forName(name + "_ViewBinding", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Constructor<?> constructor = binding.getConstructor(c, View.class);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                // An Error cause is wrapped here; ButterKnife.bind rethrows it unwrapped.
                throw new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "cannot use " + binding.getName() + ": " + e);
                return Unbinder.EMPTY;
            }
        }
        return Unbinder.EMPTY;
    }
}
