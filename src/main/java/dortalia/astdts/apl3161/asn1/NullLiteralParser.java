/*
 * Parses a value that must be one fixed token. A token of kind -2 whose bytes match a constant
 * yields an EnumeratedValue. Any other input fails with CODE_566 and a constant message. Both
 * constants are built once, when the class loads.
 */
package dortalia.astdts.apl3161.asn1;

import java.io.IOException;

import dortalia.astdts.apl3161.error.DetailedCodedException;
import dortalia.astdts.apl3161.error.StatusCodes;

public class NullLiteralParser extends ValueParser
{
	public NullLiteralParser(ParserContext ctx)
	{
		super(ctx);
	}

	static private final byte[] bytes;
	static private final String text;
	/**
	 * Runs once per class load, so every parse compares against the same shared byte array and
	 * reports the same interned message.
	 */
	static
	{
		text = decode("")
				.intern();
		bytes = decode("")
				.intern().getBytes();
	}

	// XOR-decodes a stored string with a five-value repeating key
	private static String decode(String s)
	{
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 31;
					break;
				case 1:
					key = 122;
					break;
				case 2:
					key = 116;
					break;
				case 3:
					key = 58;
					break;
				default:
					key = 12;
					break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs);
	}

	@Override
	public DebugCounters parse(ParseInput input, int classId, int segregator) throws IOException, DetailedCodedException
	{
		// Both checks must pass; a kind -2 token with other bytes falls through to the same error
		// as a token of any other kind.
		if (input.kind() == -2)
		{
			if (input.matches(bytes))
			{
				return new EnumeratedValue(getContext(), classId, segregator);
			}
		}

		throw new DetailedCodedException(StatusCodes.CODE_566, text);
	}
}
