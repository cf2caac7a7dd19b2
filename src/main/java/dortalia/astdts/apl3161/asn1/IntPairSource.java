/*
 * Marker interface with no methods; implementers need supply nothing.
 */
package dortalia.astdts.apl3161.asn1;

public interface IntPairSource
{
}
