/*
 * Copies every byte of an InputSource into an element's content. open() must run first, because
 * consume() reads from the stream that open() stores.
 */
package dortalia.astdts.apl3161.asn1;

import dortalia.astdts.apl3161.core.codec.input.InputSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an input source into an element.
 *
 */

public class CharReader {
    private InputStream in;

    public void open(InputSource source, boolean classOneDialect) {
        in = source.openStream();
    }

    public void consume(Element element) throws IOException {
        element.setContent(in.readAllBytes());
    }
}
