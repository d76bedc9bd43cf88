/*
 * Reads a JSON array into a collection field of a bean. The constructor settles the element type
 * from the field's declared generic type. readIntoMap creates an ArrayList, fills it through
 * parseCollection and stores it on the object or in fieldValues. parseCollection resolves type
 * variables against the owning type, then reads each element with a deserializer from the parser's
 * config, caching it in itemReader and its status code in tokenTypeId.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * 将 JSON 数组读入集合类型的字段。
 */
public class CollectionReader extends FieldValueReader {
    /**
     * Element type from the declaration; it may still be a type variable, which parseCollection
     * resolves on each call.
     */
    public final Type itemType;

    /**
     * Cached element deserializer; it stays null until parseCollection first reads.
     */
    public JsonDeserializer itemReader;

    /**
     * Status code of the cached reader, passed to the lexer when advancing to each element.
     */
    public int tokenTypeId;

    public CollectionReader(ReaderConfig config, Class<?> clazz, FieldDescriptor fieldInfo) {
        super(clazz, fieldInfo);

        Type elementType = fieldInfo.fieldType;
        if (elementType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) elementType;
            // Only the first type argument is used: for List<? extends Number> the wildcard's
            // single upper bound, Number, replaces it, and for List<? super Integer> the upper
            // bound is Object.
            Type itemType = parameterizedType.getActualTypeArguments()[0];
            if (itemType instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) itemType;
                Type[] upperBounds = wildcardType.getUpperBounds();
                if (upperBounds.length == 1) {
                    itemType = upperBounds[0];
                }
            }

            this.itemType = itemType;
        } else {
            // A raw collection type such as List reads its elements as Object.
            this.itemType = Object.class;
        }
    }

    @Override
    public void readIntoMap(ParserContext parser, Object map,
            Type type, Map<String, Object> fieldValues) {
        final JsonLexer lexer = parser.lexer;

        int token = lexer.token();
        // The field is set to null when the token is 8, or 4 with an empty string value; any other
        // token starts a collection read.
        if (token != 8 && (token != 4 || lexer.stringVal().length() != 0)) {
            Collection collection = new ArrayList();

            ContextFrame previousContext = parser.getContext();
            // Pushes a frame naming this field for the nested values; popContext must follow
            // parseCollection so that later fields see the previous frame again.
            parser.setContext(previousContext, map, fieldInfo.name);

            parseCollection(parser, type, collection);

            parser.popContext(previousContext);

            // With no target object, the list goes into fieldValues under the field name instead
            // of being set.
            if (map == null) {
                fieldValues.put(fieldInfo.name, collection);
            } else {
                setValue(map, collection);
            }
        } else {
            assignValue(map, null);
        }
    }

    public final void parseCollection(ParserContext parser, Type fieldType, Collection fieldValue) {
        Type itemType = this.itemType;
        JsonDeserializer itemReader = this.itemReader;

        // Example: an owner class Page<T> with a List<T> field, read as Page<String>; T matches
        // Page's type parameter 0, so elements are read as String with a reader fetched for
        // String.
        if (fieldType instanceof ParameterizedType) {
            if (itemType instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable) itemType;

                ParameterizedType parameterizedType = (ParameterizedType) fieldType;
                Type argType = parameterizedType.getRawType();

                Class raw;
                if (argType instanceof Class) {
                    raw = (Class) argType;
                } else {
                    raw = null;
                }

                int paramIndex = -1;

                if (raw != null) {
                    for (int i = 0, len = raw.getTypeParameters().length; i < len; ++i) {
                        TypeVariable item = raw.getTypeParameters()[i];
                        if (item.getName().equals(typeVariable.getName())) {
                            paramIndex = i;
                            break;
                        }
                    }
                }

                if (paramIndex != -1) {
                    parameterizedType = (ParameterizedType) fieldType;
                    itemType = parameterizedType.getActualTypeArguments()[paramIndex];
                    if (!itemType.equals(this.itemType)) {
                        // This reader stays local to the call; itemReader keeps the one for the
                        // declared type.
                        itemReader = parser.getConfig().getDeserializer(itemType);
                    }
                }
            } else if (itemType instanceof ParameterizedType) {
                // For an element type like Box<T>, T is replaced by the owner's matching argument
                // to build, say, Box<String> as a ResolvedParameterizedType; a reader is fetched
                // below only if none is cached yet.
                ParameterizedType ptype = (ParameterizedType) itemType;
                Type[] types = ptype.getActualTypeArguments();
                if (types.length == 1 && types[0] instanceof TypeVariable) {
                    TypeVariable typeVariable = (TypeVariable) types[0];

                    ParameterizedType parameterizedType = (ParameterizedType) fieldType;
                    Type argType = parameterizedType.getRawType();

                    Class raw;
                    if (argType instanceof Class) {
                        raw = (Class) argType;
                    } else {
                        raw = null;
                    }

                    int paramIndex = -1;

                    if (raw != null) {
                        for (int i = 0, len = raw.getTypeParameters().length; i < len; ++i) {
                            TypeVariable item = raw.getTypeParameters()[i];
                            if (item.getName().equals(typeVariable.getName())) {
                                paramIndex = i;
                                break;
                            }
                        }
                    }

                    if (paramIndex != -1) {
                        parameterizedType = (ParameterizedType) itemType;
                        Type paramType = ((ParameterizedType) fieldType).getActualTypeArguments()[paramIndex];
                        types[0] = paramType;
                        itemType = new ResolvedParameterizedType(types, parameterizedType.getOwnerType(), parameterizedType.getRawType());
                    }
                }
            }
        } else if (itemType instanceof TypeVariable) {
            // Raw owner class: T falls back to its bound when it has exactly one, e.g. T extends
            // Number gives Number, and an unbounded T gives Object; a T with several bounds stays
            // as it is.
            if (fieldType instanceof Class) {
                Class raw = (Class) fieldType;
                TypeVariable typeVariable = (TypeVariable) itemType;

                raw.getTypeParameters();
                for (int i = 0, len = raw.getTypeParameters().length; i < len; ++i) {
                    TypeVariable item = raw.getTypeParameters()[i];
                    if (item.getName().equals(typeVariable.getName())) {
                        Type[] bounds = item.getBounds();
                        if (bounds.length == 1) {
                            itemType = bounds[0];
                        }
                        break;
                    }
                }
            }
        }

        JsonLexer lexer = parser.lexer;

        // Token 14 is the one getSupportedToken reports; any other token is read as a single
        // element, giving a collection of one item.
        if (lexer.token() == 14) {
            if (itemReader == null) {
                itemReader = parser.getConfig().getDeserializer(itemType);
                this.itemReader = itemReader;
                // tokenTypeId is set only when the reader is created here, never in the
                // single-element branch.
                tokenTypeId = itemReader.getStatusCode();
            }
            lexer.nextToken(tokenTypeId);
            int i = 0;
            for (; ; ++i) {
                // With AllowArbitraryCommas, runs of token 16 before an element are skipped.
                if (lexer.isEnabled(ParserFeature.AllowArbitraryCommas)) {
                    while (lexer.token() == 16) {
                        lexer.nextToken();
                        continue;
                    }
                }

                // Token 15 ends the loop, and 16 is passed to nextToken when advancing past it.
                if (lexer.token() == 15) {
                    lexer.nextToken(16);
                    break;
                }

                Object item;

                // The element's index i is passed to the reader as its field name.
                item = itemReader.fromJson(parser, itemType, i);

                fieldValue.add(item);

                // handleCollection runs after every add, on the collection as it stands at that
                // point.
                parser.handleCollection(fieldValue);

                // A token 16 after an element is consumed so that the next pass starts at the
                // following element.
                if (lexer.token() == 16) {
                    lexer.nextToken(tokenTypeId);
                }
            }
        } else {
            if (itemReader == null) {
                itemReader = parser.getConfig().getDeserializer(itemType);
                this.itemReader = itemReader;
            }

            Object item = itemReader.fromJson(parser, itemType, 0);

            fieldValue.add(item);

            parser.handleCollection(fieldValue);
        }
    }

    @Override
    public int getSupportedToken() {
        return 14;
    }
}
