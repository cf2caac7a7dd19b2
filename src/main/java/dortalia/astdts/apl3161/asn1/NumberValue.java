/*
 * Number value that keeps its source text and derives everything from it: the real value is
 * reparsed on each call, the integer value truncates it, and encoding writes the text back
 * unchanged.
 */
package dortalia.astdts.apl3161.asn1;

import dortalia.astdts.apl3161.core.codec.encoding.EncodingRules;
import dortalia.astdts.apl3161.core.codec.output.EncodedOutput;

import java.io.IOException;

/**
 * Value with tag 9 that keeps the text of a number.
 *
 */

public class NumberValue extends NumericValue {
    private final String text;

    public NumberValue(ParserContext ctx, int classId, int segregator, String text) {
        super(ctx, classId, segregator);
        this.text = text;
    }

    @Override
    public double getRealValue() {
        // Text that is not a valid number throws NumberFormatException here and in
        // getIntegerValue().
        return Double.parseDouble(text);
    }

    @Override
    public int getIntegerValue() {
        // The cast truncates toward zero, so -12.75 gives -12.
        return (int) getRealValue();
    }

    @Override
    public int tag() {
        return 9;
    }

    @Override
    public void encode(EncodedOutput out, EncodingRules enc, EncodingContext source) throws IOException {
        out.write(text.getBytes());
    }

    @Override
    public int contentLength() {
        // Counts characters, which equals the encoded byte count only for single-byte text.
        return text.length();
    }
}
