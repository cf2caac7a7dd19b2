/*
 * Holds a byte string plus its text form, both kept private by defensive copies on the way in and
 * out. On encoding it writes a '/' and then each byte, either as it stands or as two hex digits.
 * Equality and hashing depend only on the byte content.
 */
package dortalia.astdts.apl3161.asn1;

import dortalia.astdts.apl3161.core.codec.encoding.EncodingRules;
import dortalia.astdts.apl3161.error.CodedRuntimeException;
import dortalia.astdts.apl3161.core.codec.output.EncodedOutput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * Byte string value.
 * It is encoded as '/' followed by its bytes; bytes outside the
 * plain printable set are written as hex digits.
 *
 */

public class OctetStringValue extends DataValue {
    /**
     * Never null: it starts empty, and setBytes rejects null.
     */
    private byte[] bytes = new byte[0];
    /**
     * Kept in step with bytes by setBytes, and decoded with the platform default charset.
     */
    private String text = "";

    OctetStringValue(ParserContext ctx, int classId, int segregator) {
        super(ctx, classId, segregator);
    }

    OctetStringValue(ParserContext ctx, int classId, int segregator, byte[] vBytes) {
        super(ctx, classId, segregator);
        setBytes(vBytes);
    }

    private static final String strings;

    static {
        char[] chars = "".toCharArray();
        int i = 0;
        // XOR-decode with a repeating five-value key
        while (i < chars.length) {
            int key;
            switch (i % 5) {
                case 0 -> key = 20;
                case 1 -> key = 127;
                case 2 -> key = 38;
                case 3 -> key = 47;
                default -> key = 46;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        }
        strings = new String(chars).intern();
    }

    @Override
    protected Object clone() {
        // The context supplies a new tag-4 value, and setBytes copies the array into it, so the
        // clone shares no array with this one.
        OctetStringValue v = (OctetStringValue) getContext().createValue(4, getClassId());
        v.setBytes(bytes);
        return v;
    }

    public void setBytes(byte[] newBytes) {
        if (newBytes == null) throw new NullPointerException(strings);
        // The caller's array is copied, so changing it later does not change this value or its
        // cached text.
        bytes = newBytes.clone();
        text = new String(bytes);
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    public String getText() {
        return text;
    }

    @Override
    public int tag() {
        return 4;
    }

    @Override
    public void encode(EncodedOutput out, EncodingRules enc, EncodingContext source) throws IOException {
        // '/' prefix
        out.write(47);
        byte[] escaped = escapeBytes(bytes);
        out.write(escaped);
    }

    private static byte[] escapeBytes(byte[] toEscape) {
        ByteArrayOutputStream escaped = new ByteArrayOutputStream();
        for (int i = 0; i < toEscape.length; i++) {
            // A byte is written raw only if it is printable ASCII from 0x21 to 0x7e and is not a
            // delimiter, whitespace or '#'.
            if (!CharClass.isDelimiter(toEscape[i]) &&
                    !CharClass.isWhitespace(toEscape[i]) &&
                    toEscape[i] != (byte) '#' &&
                    (0x21 <= toEscape[i] && toEscape[i] <= 0x7e)
            ) {
                escaped.write(toEscape[i]);
            } else {
                // Adding 512 gives three hex digits for any signed byte, and the first is then
                // dropped: 0x20 is 544, or "220", which becomes "20", while -1 is 511, or "1ff",
                // which becomes "ff".
                String hex = Integer.toHexString(toEscape[i] + 512);
                hex = new StringBuilder("").append(hex.substring(1)).toString();
                try {
                    // ByteArrayOutputStream inherits write(byte[]) from OutputStream, which
                    // declares IOException, so the call must be caught even though writing to
                    // memory does not fail.
                    escaped.write(hex.getBytes());
                } catch (IOException e) {
                    throw new CodedRuntimeException(e);
                }
            }
        }
        return escaped.toByteArray();
    }

    @Override
    public int contentLength() {
        // One for the '/' prefix plus one per raw byte.
        return bytes.length + 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OctetStringValue)) return false;
        OctetStringValue casted = (OctetStringValue) obj;
        // Only the content is compared, so the class id and segregator are ignored.
        return Arrays.equals(this.bytes, casted.bytes);
    }

    @Override
    public int hashCode() {
        // BigInteger rejects an empty array
        if (bytes.length == 0) return 0;
        // Equal arrays give equal BigIntegers, which keeps this consistent with equals, although
        // {0, 1} and {1} also share a hash.
        BigInteger integerForm = new BigInteger(bytes);
        return integerForm.hashCode();
    }
}
