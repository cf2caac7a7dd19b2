/*
 * Represents a tag-10 data value whose encoded form is one constant string. The string is built
 * once when the class loads, by XOR-ing each character with a key that cycles through five numbers
 * by position, and encode then writes its bytes for every instance. Since an instance holds no
 * content of its own, clone simply asks the parser context for a new one.
 */
package dortalia.astdts.apl3161.asn1;

import dortalia.astdts.apl3161.core.codec.encoding.EncodingRules;
import dortalia.astdts.apl3161.core.codec.output.EncodedOutput;

import java.io.IOException;

/**
 * Value with tag 10 whose encoding is a fixed text.
 *
 */

public class EnumeratedValue extends DataValue {
    private static final String strings;

    protected EnumeratedValue(ParserContext ctx, int classId, int segregator) {
        super(ctx, classId, segregator);
    }

    @Override
    protected Object clone() {
        // There are no fields to copy, so a fresh tag-10 value from the context with the same
        // class id stands in as the copy.
        return getContext().createValue(10, getClassId());
    }

    @Override
    public int tag() {
        return 10;
    }

    @Override
    public void encode(EncodedOutput out, EncodingRules enc, EncodingContext source) throws IOException {
        out.write(strings.getBytes());
    }

    @Override
    public int contentLength() {
        // This is fixed at 4 for every instance and is not computed from the string that encode
        // writes.
        return 4;
    }

    static {
        char[] chars = "".toCharArray();
        int i = 0;
        // XOR-decode with a repeating five-value key
        while (i < chars.length) {
            int key;
            // The key is picked by index mod 5, so indexes 0, 5 and 10 all use 70 and index 4 uses
            // 6.
            switch (i % 5) {
                case 0 -> key = 70;
                case 1 -> key = 58;
                case 2 -> key = 31;
                case 3 -> key = 36;
                default -> key = 6;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        }
        strings = new String(chars).intern();
    }
}
