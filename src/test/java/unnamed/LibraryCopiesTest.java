/*
 * Robolectric tests that call helper classes of the unnamed package directly. They cover
 * AndroidLogPrinter's level filter, seen through ShadowLog, and ColorStopDeserializer mixing
 * colors at an opacity stop. They also cover FileChunk reading offsets through a ByteReader under
 * ByteOrderConfig, JavaType descriptor parsing, and CompressedStringDecoder decoding Base64 that
 * is not gzip.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.util.Base64;

import com.airbnb.lottie.parser.moshi.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okio.Buffer;

/**
 * Library copies that no page reaches yet: the log printer's level, a gradient's opacity stops, a binary table's
 * byte order, a method descriptor's argument slots and types, and Base64 text without gzip.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {

    @Test
    public void logPrinterDropsMessagesBelowItsLevel() {
        // A static switch turned on before logging and not reset in this test.
        LogSwitch.debug = true;
        AndroidLogPrinter printer = new AndroidLogPrinter();
        // With level 4, the message at priority 2 is dropped and the one at 4 passes, so exactly
        // one entry is logged under the tag.
        printer.level = 4;
        printer.log("printer", "debug", true, (byte) 2);
        printer.log("printer", "warn", true, (byte) 4);
        assertEquals(1, ShadowLog.getLogsForTag("printer").size());
        assertEquals("warn", ShadowLog.getLogsForTag("printer").get(0).msg);
    }

    @Test
    public void gradientOpacityStopBetweenColorStopsMixesTheirColors() throws Exception {
        // red at 0 to blue at 1; opacity stops 1 at 0, 0.5 at 0.5, 1 at 1
        ColorGradient gradient = new ColorStopDeserializer(2).parse(
                JsonReader.of(new Buffer().writeUtf8("[0,1,0,0, 1,0,0,1, 0,1, 0.5,0.5, 1,1]")), 1f);
        // The first eight numbers are two color stops of position, red, green and blue; the
        // opacity pairs follow. The 0.5 opacity stop adds the color at index 1, where red and blue
        // each mix halfway and alpha is 0.5 of 255, giving 127 for each.
        assertEquals(Color.argb(127, 127, 0, 127), gradient.getColors()[1]);
    }

    @Test
    public void fileChunkReadsLittleEndianOffsets() throws Exception {
        File file = File.createTempFile("chunk", ".bin");
        // The 16-byte file holds two little-endian longs, 16 then 48. With isSynLittleEndian set,
        // a chunk at offset 0 must read them back as start and end.
        Files.write(file.toPath(), ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putLong(16).putLong(48).array());
        ByteOrderConfig config = new ByteOrderConfig();
        config.isSynLittleEndian = true;
        try (ByteReader reader = new ByteReader(file)) {
            FileChunk chunk = new FileChunk(reader, config, 0, 0);
            assertEquals(16, chunk.start);
            assertEquals(48, chunk.end);
        }
    }

    @Test
    public void methodDescriptorArraysTakeOneSlotAndTypesGiveTheirDescriptors() {
        // this, int[], String[], long[]: 4 slots, void
        assertEquals(4 << 2, JavaType.getArgumentsAndReturnSizes("([I[Ljava/lang/String;[J)V"));
        JavaType[] types = JavaType.parseArgumentTypes("(ILjava/lang/String;)V");
        assertEquals("I Ljava/lang/String;", types[0].getDescriptor() + " " + types[1].getDescriptor());
    }

    @Test
    public void base64OfPlainTextDecodesToTheText() {
        String text = Base64.encodeToString("{\"a\":1}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals("{\"a\":1}", CompressedStringDecoder.decompressFromBase64(text));
    }
}
