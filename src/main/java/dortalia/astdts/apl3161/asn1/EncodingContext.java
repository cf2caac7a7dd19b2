package dortalia.astdts.apl3161.asn1;

/**
 * Context handed to encode().
 *
 */

public class EncodingContext {
}
