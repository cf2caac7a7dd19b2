/*
 * Parses a number token. The input must be of kind -2, and its bytes become text through a charset
 * named by a constant. That text is checked with Double.parseDouble. On success a NumberValue
 * holds the text; a failed check raises CODE_564 with one shared message.
 */
package dortalia.astdts.apl3161.asn1;

import java.io.IOException;

import dortalia.astdts.apl3161.error.DetailedCodedException;
import dortalia.astdts.apl3161.error.StatusCodes;

public class NumberParser extends ValueParser
{
    public NumberParser(ParserContext ctx)
    {
        super(ctx);
    }

    /**
     * Slot 0 names the charset used to build the text, and slot 1 is the message used by both
     * failure paths.
     */
    private final static String[] strings;
    static
    {
        strings = new String[2];
        strings[0] = decode("")
                .intern();
        strings[1] = decode("")
                .intern();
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
                    key = 102;
                    break;
                case 1:
                    key = 15;
                    break;
                case 2:
                    key = 116;
                    break;
                case 3:
                    key = 77;
                    break;
                default:
                    key = 107;
                    break;
            }
            cs[i] = (char) (cs[i] ^ key);
        }
        return new String(cs);
    }

    @Override
    public DebugCounters parse(ParseInput input, int classId, int segregator) throws IOException, DetailedCodedException
    {
        if (input.kind() != -2)
        {
            throw new DetailedCodedException(StatusCodes.CODE_564, strings[1]);
        }

        // Only the first input.length bytes are read, so buffer contents past that point are
        // ignored. An unsupported charset name surfaces as an IOException, not as CODE_564.
        String str = new String(input.bytes, 0, input.length, strings[0]);

        // The parse is only a check and its double is discarded. Double.parseDouble also accepts
        // forms such as "1e3", "NaN" or text with surrounding whitespace, so these pass too.
        try
        {
            // validate that the text is a number
            Double.parseDouble(str);
        }
        catch (NumberFormatException e)
        {
            // Keeps the NumberFormatException as the cause beside the shared message.
            throw new DetailedCodedException(StatusCodes.CODE_564, strings[1], e);
        }

        // Stores the original text, not the parsed double, so "1e3" stays "1e3" and long digit
        // strings keep every digit.
        return new NumberValue(getContext(), classId, segregator, str);
    }
}
