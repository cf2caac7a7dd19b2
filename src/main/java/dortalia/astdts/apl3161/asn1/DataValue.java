/*
 * Base of parsed values: it keeps the parser context and the class id given at construction, while
 * subclasses supply the tag, the encoded bytes and the content length. It extends DebugCounters so
 * that a value can be returned from ValueParser.parse and cast back by the caller.
 */
package dortalia.astdts.apl3161.asn1;

import dortalia.astdts.apl3161.core.codec.encoding.EncodingRules;
import dortalia.astdts.apl3161.core.codec.output.EncodedOutput;

import java.io.IOException;

/**
 * Base class of the parsed values.
 *
 */

public abstract class DataValue extends DebugCounters {
    private final ParserContext context;
    private final int classId;

    protected DataValue(ParserContext ctx, int classId, int segregator) {
        this.context = ctx;
        this.classId = classId;
    }

    public ParserContext getContext() {
        return context;
    }

    public int getClassId() {
        return classId;
    }

    public abstract int tag();

    public abstract void encode(EncodedOutput out, EncodingRules enc, EncodingContext source) throws IOException;

    public abstract int contentLength();
}
