/*
 * Wraps a byte array as a source: each openStream() gives a new stream starting at byte 0, and
 * createReader() gives a reader that still needs open().
 */
package dortalia.astdts.apl3161.core.codec.input;

import dortalia.astdts.apl3161.asn1.CharReader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Bytes to read.
 */
public class InputSource {

    private final byte[] bytes;

    public InputSource(byte[] bytes) {
        this.bytes = bytes;
    }

    public InputStream openStream() {
        return new ByteArrayInputStream(bytes);
    }

    public CharReader createReader(boolean flag) {
        return new CharReader();
    }

}
