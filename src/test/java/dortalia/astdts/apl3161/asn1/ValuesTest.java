/*
 * Checks the encoding, length, cloning and equality of the value types, writing each value through
 * EncodedOutput into memory.
 */
package dortalia.astdts.apl3161.asn1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

import dortalia.astdts.apl3161.core.codec.output.EncodedOutput;

class ValuesTest
{
	/**
	 * Rules and context are null, so the values tested must encode without them.
	 */
	private static String encoded(DataValue v) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		v.encode(new EncodedOutput(out), null, null);
		return out.toString();
	}

	@Test
	void octetStringEncodesEscapedBytesAndClonesEqual() throws Exception
	{
		ParserContext ctx = new ParserContext();
		OctetStringValue v = new OctetStringValue(ctx, 3, 0, new byte[] {'A', ' ', '/', '#', (byte) 0x80, '~'});
		assertEquals("/A202f2380~", encoded(v));
		assertEquals(7, v.contentLength());

		// The clone equals the original, hashes the same and keeps class id 3, while changing its
		// bytes leaves the original as it was.
		OctetStringValue copy = (OctetStringValue) v.clone();
		assertEquals(v, copy);
		assertEquals(v.hashCode(), copy.hashCode());
		assertEquals(3, copy.getClassId());
		copy.setBytes(new byte[0]);
		assertNotEquals(v, copy);
	}

	@Test
	void enumeratedClonesThroughContextAndEncodesHiddenText() throws Exception
	{
		EnumeratedValue v = new EnumeratedValue(new ParserContext(), 5, 0);
		// clone() goes through ParserContext.createValue, which maps tag 10 to an EnumeratedValue,
		// so both the tag and the class id survive.
		EnumeratedValue copy = (EnumeratedValue) v.clone();
		assertEquals(10, copy.tag());
		assertEquals(5, copy.getClassId());
		assertEquals("", encoded(copy));
	}

	@Test
	void numberEncodesItsText() throws Exception
	{
		NumberValue v = new NumberValue(new ParserContext(), 1, 1, "-12.75");
		assertEquals("-12.75", encoded(v));
		// The length counts the six characters of the text.
		assertEquals(6, v.contentLength());
		assertEquals(-12.75, v.getRealValue());
		assertEquals(-12, v.getIntegerValue());
	}
}
