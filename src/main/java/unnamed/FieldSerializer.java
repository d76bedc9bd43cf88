/*
 * Writes one bean property as JSON: the constructor turns class-level and property-level
 * annotation features into flags, writeFieldName emits the property key, and writeValue picks an
 * ObjectWriter and emits the value. The writer chosen on the first writeValue call is cached in
 * valueSerializer together with the class it was chosen for, and later calls reuse it when the
 * runtime class matches. Key strings for single-quoted and unquoted output are built on first use
 * and kept. getFormattedValue and getFilteredValue read the property and apply date formatting or
 * null out uninitialized relation values, and instances sort by their FieldInfo.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

public class FieldSerializer
        implements Comparable<FieldSerializer> {
    public final FieldInfo fieldInfo;
    /**
     * Built once in the constructor, so for a property named id it holds "id": with the double
     * quotes and colon included.
     */
    public final String fieldPrefix;
    /**
     * Filled on the first single-quoted write and reused afterwards, so it holds 'id': for a
     * property named id.
     */
    public String singleQuotedName;
    public String unquotedName;
    public boolean writeEnumUsingToString = false;
    public boolean writeEnumUsingName = false;
    public boolean disableCircularReferenceDetect = false;
    public FieldContext fieldContext;
    public String format;
    /**
     * Assigned in both constructor branches. It is true only when a property annotation carries a
     * feature whose mask overlaps WRITE_NULL_FEATURES.
     */
    public final boolean writeAsText;
    public boolean serializeUsingCustom = false;
    /**
     * Stays null until the first writeValue call and is never reset, so the writer and class
     * chosen then are kept for the life of this instance.
     */
    public SerializerHolder valueSerializer;
    /**
     * Mask of the property annotation's features only. It stays 0 when there is no annotation,
     * which turns off the null defaults and the WriteClassName branch in writeValue.
     */
    public int features;
    public boolean filterNullFromRes = false;
    public boolean browserCompatible;

    public FieldSerializer(Class<?> beanType, FieldInfo fieldInfo) {
        this.fieldInfo = fieldInfo;
        this.fieldContext = new FieldContext(beanType, fieldInfo);

        // The class annotation is read only for enum or long properties and only when beanType is
        // non-null. The property annotation below can set the same flags, and flags are only ever
        // turned on, never off.
        if (beanType != null && (fieldInfo.isEnum || fieldInfo.fieldClass == long.class || fieldInfo.fieldClass == Long.class)) {
            JsonFieldAnnotation annotation = TypeUtils.getAnnotation(beanType, JsonFieldAnnotation.class);

            if (annotation != null) {
                for (SerializeFeature feature : annotation.serialzeFeatures()) {
                    if (feature == SerializeFeature.WriteEnumUsingToString) {
                        writeEnumUsingToString = true;
                    } else if (feature == SerializeFeature.WriteEnumUsingName) {
                        writeEnumUsingName = true;
                    } else if (feature == SerializeFeature.DisableCircularReferenceDetect) {
                        disableCircularReferenceDetect = true;
                    } else if (feature == SerializeFeature.BrowserCompatible) {
                        browserCompatible = true;
                    }
                }
            }
        }

        fieldInfo.prepare();
        fieldPrefix = '"' + fieldInfo.name + "\":";

        JsonFieldInfo jsonFieldInfo = fieldInfo.getAnnotation();
        if (jsonFieldInfo != null) {
            boolean writeNonStringValueAsString = false;
            // writeNonStringValueAsString becomes true as soon as any feature's mask shares a bit
            // with WRITE_NULL_FEATURES, and the loop stops at that first match.
            for (SerializeFeature featrue : jsonFieldInfo.serialzeFeatures()) {
                if ((featrue.getMask() & SerializeFeature.WRITE_NULL_FEATURES) != 0) {
                    writeNonStringValueAsString = true;
                    break;
                }
            }

            format = jsonFieldInfo.format();
            // A blank or whitespace-only pattern is stored as null, so every later format != null
            // check means a real pattern.
            if (format.trim().length() == 0) {
                format = null;
            }

            for (SerializeFeature feature : jsonFieldInfo.serialzeFeatures()) {
                if (feature == SerializeFeature.WriteEnumUsingToString) {
                    writeEnumUsingToString = true;
                } else if (feature == SerializeFeature.WriteEnumUsingName) {
                    writeEnumUsingName = true;
                } else if (feature == SerializeFeature.DisableCircularReferenceDetect) {
                    disableCircularReferenceDetect = true;
                } else if (feature == SerializeFeature.BrowserCompatible) {
                    browserCompatible = true;
                }
            }

            this.features = SerializeFeature.toMask(jsonFieldInfo.serialzeFeatures());

            this.writeAsText = writeNonStringValueAsString;
        } else {
            this.writeAsText = false;
        }

        // Set when TypeUtils reports the accessor as a one-to-many or many-to-many relation;
        // getFilteredValue uses it.
        this.filterNullFromRes = TypeUtils.isOneToMany(fieldInfo.accessor)
                || TypeUtils.isManyToMany(fieldInfo.accessor);
    }

    @Override
    public int compareTo(FieldSerializer o) {
        return this.fieldInfo.compareTo(o.fieldInfo);
    }

    /**
     * Returns the raw value unless a format is set, the value is non-null and the declared class
     * is exactly Date. A property declared as a Date subclass passes through unformatted.
     */
    public Object getFormattedValue(Object object) throws InvocationTargetException, IllegalAccessException {
        Object propertyValue = this.fieldInfo.get(object);

        if ((this.format == null) || (propertyValue == null) || (this.fieldInfo.fieldClass != Date.class)) {
            return propertyValue;
        }

        // A new SimpleDateFormat is made on every call, so no instance is shared between threads;
        // that class is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(this.format);
        dateFormat.setTimeZone(DateUtils.defaultTimeZone);
        return dateFormat.format(propertyValue);
    }

    public Object getFilteredValue(Object object) throws InvocationTargetException, IllegalAccessException {
        Object propertyValue = this.fieldInfo.get(object);
        // For relation properties, a value that TypeUtils reports as not initialized is returned
        // as null; every other value is returned unchanged.
        if (this.filterNullFromRes) {
            if (!TypeUtils.isInitialized(propertyValue)) {
                propertyValue = null;
            }
        }
        return propertyValue;
    }

    /**
     * Writes the key in one of three forms, chosen by the writer's settings. For name id these are
     * "id": when names are quoted with double quotes, 'id': with single quotes, and id: when names
     * are unquoted.
     */
    public void writeFieldName(JsonSerializer serializer) throws IOException {
        JsonWriter writer = serializer.out;
        if (writer.quoteFieldNames) {
            if (writer.useSingleQuotes) {
                if (this.singleQuotedName == null) {
                    this.singleQuotedName = ('\'' + this.fieldInfo.name + "':");
                }
                writer.write(this.singleQuotedName);
            } else {
                writer.write(this.fieldPrefix);
            }
        } else {
            if (this.unquotedName == null) {
                this.unquotedName = (this.fieldInfo.name + ":");
            }
            writer.write(this.unquotedName);
        }
    }

    public void writeValue(JsonSerializer serializer, Object propertyValue) throws Exception {
        // The writer is resolved once. If the first value is null, the declared class is used, and
        // that class stays cached even when later values have other runtime classes.
        if (this.valueSerializer == null) {
            Class valueClass;
            if (propertyValue == null) {
                valueClass = this.fieldInfo.fieldClass;
            } else {
                valueClass = propertyValue.getClass();
            }

            ObjectWriter objectWriter = null;

            JsonFieldInfo jsonFieldInfo = this.fieldInfo.getAnnotation();
            // A serializeUsing class on the annotation takes priority over format. newInstance
            // needs an accessible no-argument constructor, and its exceptions reach the caller.
            // serializeUsingCustom then makes every later value use this writer whatever its
            // runtime class.
            if ((jsonFieldInfo != null)
                    && (jsonFieldInfo.serializeUsing() != Void.class)) {
                objectWriter = (ObjectWriter) jsonFieldInfo.serializeUsing().newInstance();
                this.serializeUsingCustom = true;
            } else if (this.format != null) {
                if ((valueClass == Double.TYPE) || (valueClass == Double.class)) {
                    objectWriter = new DoubleFormatSerializer(this.format);
                } else if ((valueClass == Float.TYPE) || (valueClass == Float.class)) {
                    objectWriter = new FloatSerializer(this.format);
                }
            }

            if (objectWriter == null) {
                objectWriter = serializer.getObjectWriter(valueClass);
            }

            this.valueSerializer = new SerializerHolder(objectWriter, valueClass);
        }

        SerializerHolder holder = this.valueSerializer;

        // Built from fieldInfo.features, not this.features, with the circular-reference bit added
        // when either annotation asked for it.
        int fieldFeatures = this.disableCircularReferenceDetect
                ? this.fieldInfo.features | SerializeFeature.DisableCircularReferenceDetect.getMask()
                : this.fieldInfo.features;

        if (propertyValue == null) {
            JsonWriter out = serializer.out;
            // A null in a property declared as Object is written as a literal null when the output
            // has any of the write-null features enabled.
            if (this.fieldInfo.fieldClass == Object.class
                    && out.isEnabled(SerializeFeature.WRITE_NULL_FEATURES)) {
                out.writeNull();
                return;
            }

            Class<?> valueClass = holder.valueClass;

            // The type test uses the cached holder class, which may be a runtime class from an
            // earlier non-null value rather than the declared class. writeNullAsDefault gets
            // this.features and the mask for that type's default.
            if (Number.class.isAssignableFrom(valueClass)) {
                out.writeNullAsDefault(this.features, SerializeFeature.WriteNullNumberAsZero.mask);
            } else if (String.class == valueClass) {
                out.writeNullAsDefault(this.features, SerializeFeature.WriteNullStringAsEmpty.mask);
            } else if (Boolean.class == valueClass) {
                out.writeNullAsDefault(this.features, SerializeFeature.WriteNullBooleanAsFalse.mask);
            } else if (Collection.class.isAssignableFrom(valueClass)) {
                out.writeNullAsDefault(this.features, SerializeFeature.WriteNullListAsEmpty.mask);
            } else {
                // For other null values, a ContextSerializer writes a literal null when write-null
                // features are on; otherwise the writer itself is asked to write the null.
                ObjectWriter writer = holder.serializer;

                if ((out.isEnabled(SerializeFeature.WRITE_NULL_FEATURES))
                        && ((writer instanceof ContextSerializer))) {
                    out.writeNull();
                } else {
                    writer.write(serializer, null, this.fieldInfo.name, this.fieldInfo.fieldType, fieldFeatures);
                }
            }
        } else {
            if (this.fieldInfo.isEnum) {
                // If both enum flags are set, name() wins because it is checked first.
                if (this.writeEnumUsingName) {
                    serializer.out.writeString(((Enum) propertyValue).name());
                    return;
                }
                if (this.writeEnumUsingToString) {
                    serializer.out.writeString(((Enum) propertyValue).toString());
                    return;
                }
            }

            Class runtimeValueClass = propertyValue.getClass();

            ObjectWriter objectWriter;
            // The cached writer is reused when the runtime class matches or a custom writer was
            // configured. Otherwise the writer is looked up on every call and is not cached.
            if ((runtimeValueClass == holder.valueClass) || (this.serializeUsingCustom)) {
                objectWriter = holder.serializer;
            } else {
                objectWriter = serializer.getObjectWriter(runtimeValueClass);
            }

            // With a format and a writer that is not a double or float formatter, a
            // ContextSerializer2 receives the field context; any other writer's value goes through
            // writeWithFormat.
            if ((this.format != null) && (!(objectWriter instanceof DoubleFormatSerializer)) && (!(objectWriter instanceof FloatSerializer))) {
                if ((objectWriter instanceof ContextSerializer2)) {
                    ((ContextSerializer2) objectWriter).writeWithContext(serializer, propertyValue, this.fieldContext);
                } else {
                    serializer.writeWithFormat(propertyValue, this.format);
                }
            } else if ((this.fieldInfo.unwrapped) && ((objectWriter instanceof ContextSerializer))) {
                ((ContextSerializer) objectWriter).writeObject(serializer, propertyValue, this.fieldInfo.name, this.fieldInfo.fieldType, fieldFeatures, true);
            } else if ((this.fieldInfo.unwrapped) && ((objectWriter instanceof MapSerializer))) {
                ((MapSerializer) objectWriter).writeMap(serializer, propertyValue, this.fieldInfo.name, this.fieldInfo.fieldType, fieldFeatures, true);
            } else if (((this.features & SerializeFeature.WriteClassName.mask) != 0)
                    && (runtimeValueClass != this.fieldInfo.fieldClass)
                    && ((objectWriter instanceof ContextSerializer))) {
                // Reached only when the property annotation enables WriteClassName, the runtime
                // class differs from the declared class, and the writer is a ContextSerializer.
                // Unwrapped properties were already handled above, and false is passed where those
                // branches pass true.
                ContextSerializer contextSerializer = (ContextSerializer) objectWriter;
                contextSerializer.writeObject(serializer, propertyValue, this.fieldInfo.name, this.fieldInfo.fieldType, fieldFeatures, false);
            } else {
                // Applies only to long or Long properties with browserCompatible set by either
                // annotation.
                if ((this.browserCompatible)
                        && ((this.fieldInfo.fieldClass == Long.TYPE) || (this.fieldInfo.fieldClass == Long.class))) {
                    long value = ((Long) propertyValue).longValue();

                    // Values outside JavaScript's safe integer range are written as strings
                    if ((value > 9007199254740991L) || (value < -9007199254740991L)) {
                        // For example, 9007199254740992 is written as the string
                        // "9007199254740992", while 9007199254740991 falls through and is written
                        // as a number.
                        serializer.getWriter().writeString(Long.toString(value));
                        return;
                    }
                }
                objectWriter.write(serializer, propertyValue, this.fieldInfo.name, this.fieldInfo.fieldType, fieldFeatures);
            }
        }
    }

    /**
     * Pairs a writer with the class it was resolved for. writeValue compares a value's runtime
     * class with valueClass to decide whether the writer can be reused.
     */
    public static class SerializerHolder {
        public final ObjectWriter serializer;
        public final Class<?> valueClass;

        public SerializerHolder(ObjectWriter serializer, Class<?> preValueClz) {
            this.serializer = serializer;
            this.valueClass = preValueClz;
        }
    }
}
