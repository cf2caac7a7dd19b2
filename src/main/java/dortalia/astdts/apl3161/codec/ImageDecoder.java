/*
 * Abstract decoder base: subclasses implement decode over a byte array and read their settings
 * from the header stored here, and may override setHeader to restrict which header type they
 * accept.
 */
package dortalia.astdts.apl3161.codec;

import dortalia.astdts.apl3161.error.CodedException;
import java.io.IOException;

public abstract class ImageDecoder {
    
    private HeaderBase header;
    
    /**
     * Static, so setting it affects every decoder at once; InflateDecoder copies it when each call
     * starts.
     */
    public static boolean traceEnabled;

    public abstract byte[] decode(byte[] decompressedData)  throws IOException, CodedException;

    /**
     * @return the header
     */
    public HeaderBase getHeader() {
        return header;
    }

    
    /**
     * @param header the header to set
     * @see HeaderBase
     */
    public void setHeader(HeaderBase header) {
        this.header = header;
    }

}
