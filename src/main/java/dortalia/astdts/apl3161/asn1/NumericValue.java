/*
 * Abstract base for numeric data values; a subclass must report its value both as a double and as
 * an int.
 */
package dortalia.astdts.apl3161.asn1;

/**
 * Base class for numeric abstractions.
 *
 */

public abstract class NumericValue extends DataValue {
    protected NumericValue(ParserContext ctx, int classId, int segregator) {
        super(ctx, classId, segregator);
    }

    public abstract double getRealValue();
    public abstract int getIntegerValue();
}
