/*
 * Decoder that ignores its header and hands the whole input to the package's Deflater.decode,
 * returning whatever that call writes to an in-memory stream. setHeader still insists on an
 * ImageHeader, so callers set up this decoder the same way as InflateDecoder. MESSAGE is unmasked
 * once, when the class loads.
 */
package dortalia.astdts.apl3161.codec;

import dortalia.astdts.apl3161.error.CodedException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class StreamDecoder extends ImageDecoder {
    
    @Override
    public void setHeader(HeaderBase header) {
        // Also rejects null, since null is not an instance of ImageHeader.
        if (!(header instanceof ImageHeader)) 
            throw new IllegalArgumentException(
            	MESSAGE);
        super.setHeader(header);
    }

    private static final String MESSAGE = unmask("");

    // The message is stored XOR-masked with a five-value repeating key.
    private static String unmask(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // Same scheme as in InflateDecoder, with its own five keys picked by the index modulo
            // 5.
            switch (i % 5) {
                case 0:
                    key = 17;
                    break;
                case 1:
                    key = 97;
                    break;
                case 2:
                    key = 95;
                    break;
                case 3:
                    key = 55;
                    break;
                default:
                    key = 39;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    @Override
    public byte[] decode(byte[] data) throws IOException, CodedException {
        ByteArrayOutputStream baOS = new ByteArrayOutputStream();
        Deflater def = new Deflater();
        def.decode(data, baOS);
        baOS.flush();
        return baOS.toByteArray();
    }

}
