/*
 * Splits a TokenStream into tokens for the value parsers. next() records the kind of token read
 * and, for a regular token, keeps its bytes in a growing buffer that matches() compares against.
 * Parsers call next() first and then read on from the stream, so after next() the stream must sit
 * just past the token.
 */
package dortalia.astdts.apl3161.asn1;

import java.io.IOException;
import java.util.Arrays;

import dortalia.astdts.apl3161.cache.TokenStream;

public class ParseInput
{
	private final TokenStream ts;
	private int kind = -1;
	byte[] bytes = new byte[64];
	int length = 0;

	public ParseInput(TokenStream ts)
	{
		this.ts = ts;
	}

	// Reads the next token: a delimiter, a regular token (-2) or the end (-1).
	public int next() throws IOException
	{
		int ch;
		do
		{
			ch = ts.read();
		}
		while (ch != -1 && CharClass.isWhitespace(ch));

		length = 0;
		kind = ch;
		if (ch == -1 || CharClass.isDelimiter(ch))
			return kind;

		// pos holds the position before each read, so restoring it after the loop puts back the
		// whitespace or delimiter that ended the token: for "ab)" the token is ab, and the next
		// call returns ')'.
		long pos;
		do
		{
			// The buffer doubles when full, from 64 to 128 bytes and so on, so tokens of any
			// length fit.
			if (length == bytes.length)
				bytes = Arrays.copyOf(bytes, 2 * length);
			bytes[length++] = (byte) ch;
			pos = ts.getPosition();
			ch = ts.read();
		}
		while (ch != -1 && !CharClass.isDelimiter(ch) && !CharClass.isWhitespace(ch));
		ts.setPosition(pos); // unread the character that ended the token

		kind = -2;
		return kind;
	}

	public int kind()
	{
		return kind;
	}

	public boolean matches(byte[] bs)
	{
		// Only the first length bytes count; after a delimiter or the end, length is 0, so only an
		// empty array matches.
		return Arrays.equals(bytes, 0, length, bs, 0, bs.length);
	}

	public TokenStream getTokenStream()
	{
		return ts;
	}
}
