/*
 * Holds one global, mutable DEBUG switch, off until set at run time.
 */
package dortalia.astdts.apl3161.asn1;

public class ParserFlags
{
	public static boolean DEBUG = false;
}
