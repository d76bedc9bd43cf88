/*
 * Serializes an annotation instance as a JSON object. It looks up the annotation's member methods
 * through AnnotationType, invokes each one on the value, converts each result with
 * JsonConstants.toJsonValue and writes the resulting SerializableMap to the JsonOutput.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;


public class AnnotationWriter implements ObjectWriter {
    /**
     * Shared instance; the writer has no fields.
     */
    public static AnnotationWriter INSTANCE = new AnnotationWriter();

    @Override
    public void write(JsonOutput serializer, Object value, Object fieldName, Type fieldType, int features)
            throws IOException {
        Class<?>[] interfaces = value.getClass().getInterfaces();
        // Only a value whose class implements exactly one interface, and that interface an
        // annotation, is written; for any other value the method returns without output.
        if (interfaces.length == 1 && interfaces[0].isAnnotation()) {
            Class<?> annotationType = interfaces[0];

            Map<String, Method> methodMap = AnnotationType.getInstance(annotationType).members();
            SerializableMap jsonObject = new SerializableMap(methodMap.size());
            // 调用失败时沿用上一个成员取到的值
            Object fieldValue = null;
            for (Map.Entry<String, Method> entry : methodMap.entrySet()) {
                try {
                    fieldValue = entry.getValue().invoke(value);
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {

                }
                jsonObject.put(entry.getKey(), JsonConstants.toJsonValue(fieldValue));
            }
            serializer.write(jsonObject);
            return;
        }
    }
}
