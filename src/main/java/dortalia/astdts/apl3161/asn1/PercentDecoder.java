/*
 * Reads one raw value from a token stream and turns #XX hex escapes in it into octets, giving an
 * octet string. parse collects bytes until end of stream, a delimiter or, outside debug mode,
 * whitespace. It then rewinds so the stopping byte stays unread and passes the bytes to
 * decodePercent.
 */
package dortalia.astdts.apl3161.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import dortalia.astdts.apl3161.cache.TokenStream;
import dortalia.astdts.apl3161.error.DetailedCodedException;

public class PercentDecoder extends ValueParser
{
	public PercentDecoder(ParserContext ctx)
	{
		super(ctx);
	}

	@Override
	public DebugCounters parse(ParseInput input, int classId, int segregator) throws IOException, DetailedCodedException
	{
		boolean debug = ParserFlags.DEBUG;

		ByteArrayOutputStream bas = new ByteArrayOutputStream();

		TokenStream ts = input.getTokenStream();

		// Holds the position before the latest read, which is where the stream must resume.
		long pos;

		while(true)
		{
			pos = ts.getPosition();
			int ch = ts.read();
			if (ch == -1)
				break;
			if (CharClass.isDelimiter(ch))
				break;
			if (CharClass.isWhitespace(ch) && !debug)
				break;
			bas.write(ch);
			if (debug)
				break;
		}
		ts.setPosition(pos); // unread the character that ended the value

		return
			new OctetStringValue(getContext(), classId, segregator,
					decodePercent(bas.toByteArray())
			);
	}

	/**
	 * Example: "a#41b" becomes "aAb", while "#zz" is copied as it is. Bytes after the last escape
	 * are added by the final write.
	 */
	static byte[] decodePercent(byte[] bs)
	{
		boolean debug = ParserFlags.DEBUG;

		ByteArrayOutputStream bas = new ByteArrayOutputStream();

		int istart = 0;
		for (;;)
		{
			int ip = indexOfFrom(bs, '#', istart);
			if (ip == -1)
				break;
			// A '#' in the last two bytes cannot start a full escape. Outside debug the loop stops
			// and the final write copies it unchanged, so "ab#4" stays "ab#4".
			if (ip + 2 >= bs.length)
				if (!debug)
					break;
			bas.write(bs, istart, ip - istart); // copy the bytes before the escape
			// decode hex, keeping the escape as it is when the digits are not hex
			if (!isHexDigit(bs[ip + 1]) || !isHexDigit(bs[ip + 2]) )
			{
				bas.write('#');
				bas.write(bs[ip + 1]);
				bas.write(bs[ip + 2]);
			}
			else
			{
				String hexDigits =
						(char)bs[ip + 1] + "" + (char)bs[ip + 2];

				int octet = Integer.parseInt(hexDigits, 16);
				bas.write(octet);

				if (debug)
				{
					bas.write('#');
					bas.write(bs[ip + 1]);
					bas.write(bs[ip + 2]);
				}
			}
			// Scanning goes on in the input, not the output, so "#2341" gives "#41" and the
			// produced '#' is never decoded again.
			istart = ip + 3;
			if (debug)
				break;
		}
		bas.write(bs, istart, bs.length - istart);

		return bas.toByteArray();
	}

	/**
	 * Returns false only when ch lies outside all of 0-9, A-F and a-f; a negative value from a
	 * non-ASCII byte is rejected.
	 */
	static boolean isHexDigit(int ch)
	{
		if ('0' > ch || ch > '9')
			if ('A' > ch || ch > 'F')
				if ('a' > ch || ch > 'f')
					return false;
		return true;
	}

	/**
	 * Scans forward from 'from' and returns -1 when nothing matches or when from is already past
	 * the end.
	 */
	static int indexOfFrom(byte[] bs, int ch, int from)
	{
		for (int i = from; ; i++)
		{
			if (i >= bs.length)
				return -1;
			if (bs[i] == ch)
				return i;
		}
	}
}
