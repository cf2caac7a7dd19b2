/*
 * Declares two token-kind constants and keeps the CharReader given to its constructor.
 */
package dortalia.astdts.apl3161.asn1;

public class TokenKinds
{
	public static final int KIND_ONE = 1;
	public static final int KIND_TWO = 2;

	final CharReader source;

	public TokenKinds(CharReader source)
	{
		this.source = source;
	}
}
