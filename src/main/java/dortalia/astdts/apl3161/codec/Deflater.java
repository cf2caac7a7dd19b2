/*
 * Inflates a whole zlib buffer into a stream; malformed data surfaces as a ZipException, which is
 * an IOException, and the output stream is left open.
 */
package dortalia.astdts.apl3161.codec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.InflaterInputStream;

public class Deflater {

    // Inflates zlib data into out.
    public void decode(byte[] data, OutputStream out) throws IOException {
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
            in.transferTo(out);
        }
    }

}
