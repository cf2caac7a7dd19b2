/*
 * Inflates zlib data from a byte array and, depending on the header's filter type, either returns
 * it as is or rebuilds rows by adding each row to the one before it. A caller must pass an
 * ImageHeader to setHeader before decode, which otherwise throws IllegalStateException; setHeader
 * rejects any other header type. The row length comes from width, bit depth and samples. The
 * static trace flag from ImageDecoder alters unfilter and bumps the event counter in
 * DebugCounters.
 */
package dortalia.astdts.apl3161.codec;

import dortalia.astdts.apl3161.asn1.DebugCounters;
import dortalia.astdts.apl3161.error.CodedException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.InflaterInputStream;

public class InflateDecoder extends ImageDecoder {
    
    @Override
    public void setHeader(HeaderBase header) {
        // Checking here lets decode cast to ImageHeader without failing; null also fails
        // instanceof and is rejected.
        if (!(header instanceof ImageHeader)) 
            throw new IllegalArgumentException(
            	MESSAGES[2]);
        super.setHeader(header);
    }
    
    /**
     * Index 0 is used for a missing header, index 1 as the prefix for an unknown filter type, and
     * index 2 for a wrong header type.
     */
    private static final String[] MESSAGES = new String[] {
        unmask(""),
        unmask(""),
        unmask(""),
    };

    // Messages are stored XOR-masked with a five-value repeating key.
    private static String unmask(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The index modulo 5 picks the key, so position 5 reuses the key of position 0.
            switch (i % 5) {
                case 0:
                    key = 25;
                    break;
                case 1:
                    key = 21;
                    break;
                case 2:
                    key = 40;
                    break;
                case 3:
                    key = 24;
                    break;
                default:
                    key = 71;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    // Skips the leading byte of each row and adds the row to the previous one.
    /* package */ static byte[] unfilter(final int segmentSize, byte[] data)
            throws IOException {
        int idPrior;
        boolean traceEnabled=ImageDecoder.traceEnabled;
        ByteArrayInputStream is = new ByteArrayInputStream(data);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] row = new byte[segmentSize];
        byte[] cur = new byte[segmentSize];
        byte[] prior = new byte[segmentSize];
        Arrays.fill(prior,(byte)0);
        // is.read() consumes the leading byte of a row and returns -1 only when no input is left,
        // which ends the loop.
        while (is.read()!=-1 || traceEnabled) {
            is.read(cur);
            idPrior=0;
            for (int id=0; id<segmentSize || (traceEnabled && id==0); ++id) {
                row[id]=(byte)(cur[id]+prior[idPrior++]);
            }
            os.write(row);
            // prior now refers to the same array as row; this works because each byte of row is
            // read at an index before it is overwritten there.
            prior=row;
            // With the trace flag set, the loop ends after its first row.
            if (traceEnabled)
                break;
        }
        return os.toByteArray();
    }

    @Override
    public byte[] decode(byte[] data) throws IOException, CodedException {
        boolean traceEnabled=ImageDecoder.traceEnabled;
        // This cast cannot fail, because setHeader accepts only ImageHeader.
        ImageHeader imageHeader=(ImageHeader)getHeader();
        if (imageHeader==null)
            throw new IllegalStateException(
            	MESSAGES[0]);
        InflaterInputStream inflaterIS = new InflaterInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream baOS = new ByteArrayOutputStream();
        byte buffer[] = new byte[4096];
        int iS;
        // Copies inflated bytes in chunks of 4096 until read returns no more bytes.
        while ((iS=inflaterIS.read(buffer))>0) {
            baOS.write(buffer, 0, iS);
        }
        inflaterIS.close();
        byte[] decompressedData = baOS.toByteArray();
        // Filter type 1 returns the inflated bytes unchanged, 12 unfilters rows, and any other
        // value throws IOException carrying that value.
        switch (imageHeader.getFilterType()) {
            case 1:
                return decompressedData;
            case 12:
                // Bytes per row, rounding bits up to whole bytes and computed in long so the
                // product cannot overflow int; for example width 10, bit depth 1 and samples 3
                // give (30+7)/8 = 4.
                long segmentLengthL=
                    ((long)imageHeader.getWidth()*imageHeader.getBitDepth()*imageHeader.getSamples()+7)/8;
                // Negative header values can give a negative length and huge ones exceed the int
                // range; both are rejected before the cast.
                if (segmentLengthL<0 || segmentLengthL>Integer.MAX_VALUE)
                    throw new IOException("Invalid segment length: "+segmentLengthL);
                int segmentLength=(int)segmentLengthL;
                byte[] unfilteredDecompressed= unfilter(segmentLength, decompressedData);
                // Under the trace flag, each filtered decode bumps the shared counter that
                // CodedException also reads.
                if (traceEnabled)
                    ++DebugCounters.eventCount;
                return unfilteredDecompressed;
            default:
                throw new IOException(
                	MESSAGES[1]+
                	imageHeader.getFilterType());
        }
    }

}
