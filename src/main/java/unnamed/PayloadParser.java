/*
 * Reads the fields of one JSON object from a JsonReader into a ParsedResult. Each name is matched
 * by its index in fieldNames: index 0 is read as a string, 1 and 2 through ElementParser, 3
 * through ItemParser, and 4 as a boolean.
 */
package unnamed;

import java.io.IOException;

public class PayloadParser {
  public static final JsonReader.FieldOptions fieldNames = JsonReader.FieldOptions.of("", "", "", "", "");

  /**
   * The reader must already be inside the object, because only hasNext is looped and no begin or
   * end call is made. Absent fields stay null or false, and a repeated field keeps its last value.
   */
  public static ParsedResult parse(JsonReader reader, Layer layer) throws IOException {
    String field = null;
    ElementModel frames = null;
    ElementModel text = null;
    ItemModel opacity = null;
    boolean sy = false;

    while (reader.hasNext()) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          field = reader.nextString();
          break;
        case 1:
          frames = ElementParser.parseElement(reader, layer, false);
          break;
        case 2:
          text = ElementParser.parseElement(reader, layer, false);
          break;
        case 3:
          opacity = ItemParser.parseItem(reader, layer);
          break;
        case 4:
          sy = reader.nextBoolean();
          break;
        default:
          // Values of unmatched names are skipped so the reader stays on the next name.
          reader.skipValue();
      }
    }

    return new ParsedResult(field, frames, text, opacity, sy);
  }
}
