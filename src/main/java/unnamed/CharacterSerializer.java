/*
 * Converts Character values to and from text. write emits the character as a string, and fromJson
 * reads one parser value and passes it to CharacterUtils.convert.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class CharacterSerializer implements ObjectWriter, JsonDeserializer {
    public static final CharacterSerializer INSTANCE = new CharacterSerializer();

    public CharacterSerializer() {
    }

    @Override
    public void write(SerializerWriter out, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        CharWriter writer = out.out;
        Character c = (Character) object;
        // A null Character and the zero char both write an empty string, so the two give the same
        // output.
        if (c == null) {
            writer.write("");
        } else if (c == 0) {
            writer.write("");
        } else {
            writer.write(c.toString());
        }
    }


    @Override
    public <T> T fromJson(ParserContext parser, Type type, Object fieldName) {
        Object objVal = parser.readValue();

        // A null parser value returns null without calling CharacterUtils.
        if (objVal == null) {
            return null;
        }

        return (T) CharacterUtils.convert(objVal);
    }

    @Override
    public int getStatusCode() {
        return 4;
    }
}
