/*
 * Converts Java object arrays to and from JSON. write emits the array, pretty-printed or compact,
 * while pushing a serializer context for reference tracking and restoring the previous one at the
 * end. fromJson handles null and byte literals directly, otherwise works out the element class
 * from the requested type (resolving type variables against the parser context), parses into a
 * JsonArrayData and hands it to createArray. createArray copies that list into a typed array,
 * casting each element and keeping self-references.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class ArrayCodec implements ObjectWriter, JsonDeserializer {
    public static final ArrayCodec INSTANCE = new ArrayCodec();

    //序列化
    @Override
    @SuppressWarnings("unchecked")
    public final void write(SerializerWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        CharWriter out = serializer.out;
        Object[] array = (Object[]) object;

        // A null array goes through writeNull with the WriteNullListAsEmpty feature, and a
        // zero-length array writes [] before any context is set.
        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        int size = array.length;
        int end = size - 1;
        if (end == -1) {
            out.append("[]");
            return;
        }

        // Pushes a context for this array so nested references are tracked; the finally block
        // restores the previous context even if an item write throws.
        ScopedPathNode context = serializer.context;
        serializer.setContext(context, object, fieldName, 0);

        try {
            out.append('[');
            // Pretty mode writes every item through serializer.write, each on its own indented
            // line, with the comma placed before the line break.
            if (out.isEnabled(SerializerFeature.PrettyFormat)) {
                serializer.incrementIndent();
                serializer.println();
                for (int i = 0; i < size; ++i) {
                    if (i != 0) {
                        out.write(',');
                        serializer.println();
                    }
                    Object item = array[i];
                    serializer.write(item);
                }
                serializer.decrementIndent();
                serializer.println();
                out.write(']');
                return;
            }

            // Writer cache for runs of same-class items: for [1, 2, "a"] the writer is looked up
            // for Integer once, reused for 2, then looked up again for String.
            Class itemClass = null;
            ObjectWriter itemSerializer = null;

            // The loop stops before the last item so each element carries a trailing comma; the
            // last one is written afterwards with the closing bracket.
            for (int i = 0; i < end; ++i) {
                Object item = array[i];
                if (item == null) {
                    out.append("null,");
                } else {
                    // Objects already in the reference table are written as references rather than
                    // serialized again.
                    if (serializer.containsReference(item)) {
                        serializer.writeReference(item);
                    } else {
                        Class<?> currentItemClass = item.getClass();
                        if (currentItemClass == itemClass) {
                            itemSerializer.write(serializer, item, null, null, 0);
                        } else {
                            itemClass = currentItemClass;
                            itemSerializer = serializer.getObjectWriter(currentItemClass);
                            itemSerializer.write(serializer, item, null, null, 0);
                        }
                    }
                    out.append(',');
                }
            }

            Object item = array[end];

            if (item == null) {
                out.append("null]");
            } else {
                if (serializer.containsReference(item)) {
                    serializer.writeReference(item);
                } else {
                    // Only the last item goes through writeWithFieldName, with its index as the
                    // field name.
                    serializer.writeWithFieldName(item, end);
                }
                out.append(']');
            }
        } finally {
            serializer.context = context;
        }
    }

    //反序列化
    @SuppressWarnings("unchecked")
    @Override
    public <T> T fromJson(ParserContext parser, Type type, Object fieldName) {
        JsonLexer lexer = parser.lexer;
        int token = lexer.token();
        // null literal
        if (token == 8) {
            lexer.nextToken(16);
            return null;
        }

        // string or hex literal read as byte[]
        if (token == 4 || token == 26) {
            byte[] bytes = lexer.bytesValue();
            lexer.nextToken(16);

            // An empty byte value yields null unless the target type is byte[] itself, in which
            // case the empty array is returned.
            if (bytes.length == 0 && type != byte[].class) {
                return null;
            }

            return (T) bytes;
        }

        Type componentType;
        Class<?> componentClass;
        // For a generic array whose element is a type variable, the variable is matched by name
        // against the context type's raw class parameters: a T[] field in Box<String> resolves to
        // String, a non-class argument falls back to Object, and without a parameterized context
        // the first bound is used, so T extends Number gives Number.
        if (type instanceof GenericArrayType) {
            GenericArrayType clazz = (GenericArrayType) type;
            componentType = clazz.getGenericComponentType();
            if (componentType instanceof TypeVariable) {
                TypeVariable typeVar = (TypeVariable) componentType;
                Type objType = parser.getContext().type;
                if (objType instanceof ParameterizedType) {
                    ParameterizedType objParamType = (ParameterizedType) objType;
                    Type objRawType = objParamType.getRawType();

                    Type actualType = null;
                    if (objRawType instanceof Class) {
                        Class objRawClass = (Class) objRawType;
                        TypeVariable[] typeParameters = objRawClass.getTypeParameters();
                        for (int i = 0; i < typeParameters.length; ++i) {
                            TypeVariable var = typeParameters[i];
                            if (var.getName().equals(typeVar.getName())) {
                                actualType = objParamType.getActualTypeArguments()[i];
                            }
                        }
                    }
                    if (actualType instanceof Class) {
                        componentClass = (Class<?>) actualType;
                    } else {
                        componentClass = Object.class;
                    }
                } else {
                    Type varType = typeVar.getBounds()[0];
                    componentClass = TypeUtils.getRawClass(varType);
                }
            } else {
                componentClass = TypeUtils.getRawClass(componentType);
            }
        } else {
            // A plain array class supplies its component class directly, e.g. String[] gives
            // String.
            componentClass = ((Class) type).getComponentType();
            componentType = componentClass;
        }

        JsonArrayData array = new JsonArrayData();
        // Parses into a JsonArrayData first; createArray then copies it into a typed array.
        parser.parseArray(componentType, array, fieldName);

        return (T) createArray(parser, componentClass, array);
    }

    public final <T> T createArray(ParserContext parser, Class<?> componentType, JsonArrayData list) {//数组与集合
        // A null list gives a null array; otherwise an array of the component class is allocated
        // with the list's size.
        if (list == null) {
            return null;
        }

        int size = list.size();

        Object array = Array.newInstance(componentType, size);

        for (int i = 0; i < size; ++i) {
            Object item = list.get(i);

            // An element that is the list itself becomes the new array itself, so self-references
            // survive.
            if (item == list) {
                Array.set(array, i, array);
            } else {
                // For array components, elements already of that array type are stored as they
                // are; others are converted recursively.
                if (componentType.isArray()) {
                    if (componentType.isInstance(item)) {
                        Array.set(array, i, item);
                    } else {
                        Object result = createArray(parser, componentType, (JsonArrayData) item);//对数组的数据类型进行处理
                        Array.set(array, i, result);
                    }
                } else if (item instanceof JsonArrayData) {
                    Object result = null;
                    JsonArrayData resultList = (JsonArrayData) item;

                    boolean changed = false;
                    for (int j = 0, innerListSize = resultList.size(); j < innerListSize; ++j) {
                        if (resultList.get(j) == list) {
                            resultList.set(i, array);
                            changed = true;
                        }
                    }
                    if (changed) {
                        result = resultList.toArray();
                    }
                    // Without a change, the nested list is converted with TypeUtils.cast to the
                    // component class, as plain elements are below.
                    if (result == null) {
                        result = TypeUtils.cast(item, componentType, parser.getConfig());
                    }
                    Array.set(array, i, result);
                } else {
                    Object result = TypeUtils.cast(item, componentType, parser.getConfig());
                    Array.set(array, i, result);
                }
            }
        }
        // Links the list to the built array and its component class before returning.
        list.setRelatedArray(array);
        list.setComponentType(componentType);

        return (T) array;
    }

    @Override
    public int getStatusCode() {
        return 14;
    }
}
