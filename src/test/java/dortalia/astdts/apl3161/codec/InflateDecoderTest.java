/*
 * Tests InflateDecoder, whose output depends on the filter type in its ImageHeader. Inputs are
 * zlib streams made by a helper. Filter 1 returns the inflated bytes as they are. Filter 12 turns
 * inflated rows back into their pixel bytes. Further cases check the exceptions for a bad filter
 * or header, and that StreamDecoder inflates without any header.
 */
package dortalia.astdts.apl3161.codec;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;

import org.junit.jupiter.api.Test;

class InflateDecoderTest {

    /**
     * DeflaterOutputStream writes the zlib format by default, and closing it finishes the stream
     * before the buffer is read.
     */
    private static byte[] zlib(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(out)) {
            z.write(data);
        }
        return out.toByteArray();
    }

    /**
     * Width 3 sets the row length that filter 12 uses in its test.
     */
    private static InflateDecoder decoder(int filterType) {
        ImageHeader header = new ImageHeader();
        header.setFilterType(filterType);
        header.setWidth(3);
        InflateDecoder decoder = new InflateDecoder();
        decoder.setHeader(header);
        return decoder;
    }

    @Test
    void filterOneGivesInflatedBytes() throws Exception {
        byte[] text = "some text".getBytes();
        assertArrayEquals(text, decoder(1).decode(zlib(text)));
    }

    @Test
    void filterTwelveAddsEachRowToThePriorOne() throws Exception {
        // Each four-byte row drops its leading 9 and adds the row above: 10+1=11, 20+2=22,
        // 30+3=33, then 1+11=12, 1+22=23, 1+33=34.
        byte[] rows = {9, 1, 2, 3, 9, 10, 20, 30, 9, 1, 1, 1};
        assertArrayEquals(new byte[] {1, 2, 3, 11, 22, 33, 12, 23, 34}, decoder(12).decode(zlib(rows)));
    }

    @Test
    void refusesUnknownFilterMissingHeaderAndOtherHeaderType() throws Exception {
        byte[] data = zlib(new byte[] {1});
        // Filter 5 fails while decoding, a missing header fails as a state error, and a plain
        // HeaderBase is refused when it is set.
        assertThrows(IOException.class, () -> decoder(5).decode(data));
        assertThrows(IllegalStateException.class, () -> new InflateDecoder().decode(data));
        assertThrows(IllegalArgumentException.class, () -> new InflateDecoder().setHeader(new HeaderBase()));
    }

    @Test
    void streamDecoderInflatesThroughDeflater() throws Exception {
        byte[] text = "stream text".getBytes();
        assertArrayEquals(text, new StreamDecoder().decode(zlib(text)));
    }

}
