package dortalia.astdts.apl3161.core.codec.encoding;

/**
 * Rules handed to encode().
 */
public class EncodingRules {
}
