/*
 * Passes everything written straight to the wrapped stream; closing it closes that stream too.
 */
package dortalia.astdts.apl3161.core.codec.output;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * Stream that values encode to.
 */
public class EncodedOutput extends FilterOutputStream {

    public EncodedOutput(OutputStream out) {
        super(out);
    }

}
