/*
 * eventCount is static, so every value and parser shares one counter.
 */
package dortalia.astdts.apl3161.asn1;

/**
 * Counter of traced events; also the type that every parser returns.
 */

public class DebugCounters {
    public static int eventCount;
}
