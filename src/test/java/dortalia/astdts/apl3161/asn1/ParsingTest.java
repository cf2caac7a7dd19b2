/*
 * Tests the tokenizer and the value parsers against small text files, covering name decoding,
 * refusals by the number and keyword parsers, and the ordering of source locations. Each test
 * writes its text to a temporary file and reads it through a FileByteSource, a TokenStream and a
 * ParseInput, the same chain the library uses.
 */
package dortalia.astdts.apl3161.asn1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dortalia.astdts.apl3161.cache.FileByteSource;
import dortalia.astdts.apl3161.cache.TokenStream;
import dortalia.astdts.apl3161.error.DetailedCodedException;

class ParsingTest
{
	@TempDir
	File dir;

	/**
	 * Rewrites the same file on each call; the source is opened read-only.
	 */
	private ParseInput input(String text) throws Exception
	{
		File file = new File(dir, "tokens");
		Files.write(file.toPath(), text.getBytes());
		return new ParseInput(new TokenStream(new FileByteSource(file.getPath(), "r")));
	}

	@Test
	void nameDecodesEscapesKeepsBadOneAndStopsOnDelimiter() throws Exception
	{
		ParseInput in = input("/A#20B#zzC)");
		assertEquals('/', in.next());
		OctetStringValue v = (OctetStringValue) new PercentDecoder(new ParserContext()).parse(in, 1, 2);
		// #20 becomes a space and #zz stays as written, since zz is not hex. The name stops before
		// ')', so the next call still returns it.
		assertArrayEquals("A B#zzC".getBytes(), v.getBytes());
		assertEquals(')', in.next());
		assertEquals(-1, in.next());
	}

	@Test
	void nameStopsOnWhitespaceAndKeepsShortEscapeAtEnd() throws Exception
	{
		ParseInput in = input(" /D#4 x");
		in.next();
		OctetStringValue v = (OctetStringValue) new PercentDecoder(new ParserContext()).parse(in, 1, 1);
		// #4 has only one digit before the space ends the name, so it stays as written, and the
		// space is left for next() to skip before x.
		assertEquals("D#4", v.getText());
		assertEquals(-2, in.next());
		assertTrue(in.matches("x".getBytes()));
	}

	@Test
	void numberRefusesDelimiterAndMeetsHiddenCharsetName() throws Exception
	{
		ParseInput in = input("(12.5");
		NumberParser parser = new NumberParser(new ParserContext());
		in.next();
		// '(' is the current token, so the number parser refuses it with code 564; next() then
		// reads 12.5 as a regular token.
		assertEquals(564, assertThrows(DetailedCodedException.class, () -> parser.parse(in, 1, 1)).getCode());
		assertEquals(-2, in.next());
		assertThrows(UnsupportedEncodingException.class, () -> parser.parse(in, 1, 1));
	}

	@Test
	void keywordOtherThanStoredOneIsRefused() throws Exception
	{
		ParseInput in = input("null");
		in.next();
		DetailedCodedException e = assertThrows(DetailedCodedException.class,
				() -> new NullLiteralParser(new ParserContext()).parse(in, 1, 1));
		assertEquals(566, e.getCode());
	}

	@Test
	void sourceLocationOrdersByLineColumnThenOffset()
	{
		SourceLocation loc = new SourceLocation(2, 5, 7);
		assertEquals(0, loc.compareTo(new SourceLocation(2, 5, 7)));
		assertEquals(1, loc.compareTo(new SourceLocation(1, 9, 9)));
		assertEquals(-1, loc.compareTo(new SourceLocation(2, 6, 0)));
		assertEquals(-1, loc.compareTo(new SourceLocation(2, 5, 8)));
		SourceLocation copy = new SourceLocation();
		copy.copyFrom(loc);
		assertEquals(0, copy.compareTo(loc));
	}
}
