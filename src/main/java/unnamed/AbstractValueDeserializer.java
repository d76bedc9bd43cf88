/*
 * Reads one JSON value from the parser's current token and passes it to a subclass, which builds
 * the final object in createObject. Token code 2 gives a Long, and code 8 gives null. Token code 4
 * gives a string, which is parsed as a date when a format is given and tried as ISO 8601 when that
 * feature is enabled. Code 12 opens an object whose optional type key can replace the target type
 * before a long value is read. Otherwise a resolve status of 2, or a general parse, supplies the
 * value.
 */
package unnamed;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public abstract class AbstractValueDeserializer extends ObjectDeserializer {

    @Override
    public <T> T deserialize(ParserContext parser, Type type, Object fieldName) {
        // With no format and zero features, a string token stays a string unless the lexer allows
        // ISO 8601 dates.
        return deserializeWithFormat(parser, type, fieldName, null, 0);
    }

    @Override
    public <T> T deserializeWithFormat(ParserContext parser, Type type, Object fieldName, String format, int features) {
        Object value = null;

        JsonLexer lexer = parser.lexer;

        // For token code 2, the long is boxed and the lexer moves on, expecting code 16 next.
        if (lexer.token() == 2) {
            value = Long.valueOf(lexer.longValue());
            lexer.nextTokenExpecting(16);
        } else if (lexer.token() == 4) {
            String val = lexer.stringVal();
            // The raw text is the result whenever no date parse succeeds.
            Object fallback = val;

            if (format != null) {
                SimpleDateFormat dataFormat = null;
                try {
                    dataFormat = new SimpleDateFormat(format, JsonConstants.DEFAULT_LOCALE);
                } catch (IllegalArgumentException e) {
                    if (format.equals("")) {
                        dataFormat = new SimpleDateFormat("");
                        format = "";
                    } else if (format.equals("")) {
                        dataFormat = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss");
                        format = "yyyy-MM-dd\'T\'HH:mm:ss";
                    }
                }

                try {
                    value = dataFormat.parse(val);
                } catch (ParseException e) {
                    if (format.equals("")) {
                        // A value laid out as yyyy-MM-dd'T'HH:mm:ss has 4+1+2+1+2+1+2+1+2+1+2 = 19
                        // characters, so only input of that length gets the second try.
                        if (val.length() == 19) {
                            dataFormat = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss");
                            try {
                                value = dataFormat.parse(val);
                            } catch (ParseException e2) {
                                // skip
                            }
                        }
                    }
                }
            }

            // This runs when no format was given or no pattern matched. The ISO 8601 reader works
            // on its own copy of the text and is closed after use.
            if (value == null) {
                lexer.nextTokenExpecting(16);
                if (lexer.isEnabled(ParserFeature.AllowISO8601DateFormat)) {
                    JsonStringReader iso8601Lexer = new JsonStringReader(val);
                    if (iso8601Lexer.parseIso8601()) {
                        fallback = iso8601Lexer.getCalendar().getTime();
                    }
                    iso8601Lexer.close();
                }
                value = fallback;
            }
        } else if (lexer.token() == 8) {
            lexer.nextToken();
            value = null;
        } else if (lexer.token() == 12) {
            // After code 12, the next token must be a code 4 key; any other token is a syntax
            // error.
            lexer.nextToken();

            if (lexer.token() != 4) {
                throw new JsonParseException("syntax error");
            }

            String strKey = lexer.stringVal();

            // When the key equals TYPE_KEY, the following string names a class. If the config
            // resolves that class, it replaces type before createObject sees it. The class-name
            // token (code 4) and then a code 16 token are consumed.
            if (JsonConstants.TYPE_KEY.equals(strKey)) {
                lexer.nextToken();
                parser.accept(17);

                String className = lexer.stringVal();
                Class<?> clazz = parser.getConfig().resolveClass(className, null, lexer.getFeatures());
                if (clazz != null) {
                    type = clazz;
                }

                parser.accept(4);
                parser.accept(16);
            }

            // With or without a type key, the value after the next colon must be code 2 and is
            // read as a Long, and the object must then close with code 13.
            lexer.nextTokenAfterColon(2);
            if (lexer.token() != 2) {
                throw new JsonParseException("syntax error : " + lexer.info());
            }
            value = Long.valueOf(lexer.longValue());
            lexer.nextToken();
            parser.accept(13);
        } else if (parser.getResolveStatus() == 2) {
            // The status is reset to 0, and the input must continue with code 16, the key "val",
            // code 17, a nested value, and code 13. Any other key is a syntax error.
            parser.setResolveStatus(0);
            parser.accept(16);

            if (lexer.token() != 4) {
                throw new JsonParseException("syntax error");
            }

            if (!"val".equals(lexer.stringVal())) {
                throw new JsonParseException("syntax error");
            }
            lexer.nextToken();

            parser.accept(17);
            // parse a object
            value = parser.parse();
            parser.accept(13);
        } else {
            // For any other token, the parser's generic result goes unchanged to createObject.
            value = parser.parse();
        }

        return createObject(parser, type, fieldName, value);
    }

    /**
     * The raw value may be a Long, a Date, a String, null, or whatever parser.parse returned. The
     * type may already have been replaced by a class resolved from a type key.
     */
    public abstract <T> T createObject(ParserContext parser, Type type, Object fieldName, Object value);

}
