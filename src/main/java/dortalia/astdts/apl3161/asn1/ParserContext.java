/*
 * Maps a tag to a fresh, empty value in this context: 4 gives an octet string, 10 an enumerated
 * value, and every other tag, 9 included, gives null.
 */
package dortalia.astdts.apl3161.asn1;

/**
 * Creates the empty values that clone() fills.
 *
 */

public class ParserContext {
    public DataValue createValue(int tag, int classId) {
        switch (tag) {
            case 4:
                return new OctetStringValue(this, classId, 0);
            case 10:
                return new EnumeratedValue(this, classId, 0);
            default:
                return null;
        }
    }
}
