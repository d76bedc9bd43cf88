/*
 * Only narrows fastjson's FieldInfo constructor to a reflected Field, passing 0 for its three
 * trailing int arguments. It extends fastjson's FieldInfo, not the FieldInfo class of this
 * package.
 */
package unnamed;

import com.alibaba.fastjson.util.FieldInfo;

import java.lang.reflect.Field;

/** A field of a bean that a {@link FieldValueReader} reads into: fastjson's FieldInfo. */
public class FieldDescriptor extends FieldInfo {
    public FieldDescriptor(String name, Class<?> declaringClass, Class<?> fieldClass, java.lang.reflect.Type fieldType, Field field) {
        super(name, declaringClass, fieldClass, fieldType, field, 0, 0, 0);
    }
}
