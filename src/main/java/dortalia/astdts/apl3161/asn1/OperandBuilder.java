/*
 * Turns an entry's content into a string in the platform default charset, or an empty string when
 * the element has no content.
 */
package dortalia.astdts.apl3161.asn1;

/**
 * Turns an entry's payload into operand text.
 *
 */

public class OperandBuilder {
    public static String build(SourceEntry entry, boolean flag) {
        SourcePayload payload = entry.getPayload();
        return payload == null ? "" : new String(payload.getBytes());
    }
}
