/*
 * Holds a byte array as given; getBytes returns that same array, not a copy.
 */
package dortalia.astdts.apl3161.asn1;

public class SourcePayload {
    private final byte[] bytes;

    public SourcePayload(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
