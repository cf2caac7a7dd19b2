/*
 * Classifies single characters for the tokenizer: ParseInput ends a regular token at any
 * whitespace or delimiter listed here. '#' is in neither set, so escapes stay inside names.
 */
package dortalia.astdts.apl3161.asn1;

public class CharClass
{
	public static boolean isDelimiter(int ch)
	{
		switch (ch)
		{
			case '(':
			case ')':
			case '<':
			case '>':
			case '[':
			case ']':
			case '{':
			case '}':
			case '/':
			case '%':
				return true;
			default:
				return false;
		}
	}

	public static boolean isWhitespace(int ch)
	{
		return ch == 0 || ch == '\t' || ch == '\n' || ch == '\f' || ch == '\r' || ch == ' ';
	}
}
