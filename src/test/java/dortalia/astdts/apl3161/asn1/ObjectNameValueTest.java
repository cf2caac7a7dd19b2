/*
 * Checks that ObjectNameValue reads its source into the descriptor, keeps the handler as its
 * label, stores the data set's reference as an operand, and can be rebuilt from its descriptor.
 */
package dortalia.astdts.apl3161.asn1;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import dortalia.astdts.apl3161.core.codec.input.InputSource;

class ObjectNameValueTest
{
	/**
	 * Builds a source entry whose element carries the given text as content.
	 */
	private static SourceEntry entry(String content)
	{
		Element element = new Element("e");
		element.setContent(content.getBytes());
		return new SourceEntry(element);
	}

	@Test
	void readsSourceAndSetsOperandsUnderHiddenNames() throws Exception
	{
		SourceEntry handler = entry("handler");
		ObjectNameValue value = new ObjectNameValue(new InputSource("body".getBytes()),
				new DataSetEntry(entry("reference")), handler, false);

		assertArrayEquals("body".getBytes(), value.getDescriptor().getContent());
		assertSame(handler, value.getLabel());
		// the operand names are all empty: the last operand set stands in place of the others
		Entry operand = value.getEntry();
		assertArrayEquals("reference".getBytes(), operand.getContent());
		assertSame(operand, value.getTarget());

		// Rebuilt from the same descriptor, the value takes its label from the stored operand, so
		// the reference text comes back as the label's payload.
		ObjectNameValue again = new ObjectNameValue(value.getDescriptor());
		assertArrayEquals("reference".getBytes(), again.getLabel().getPayload().getBytes());
		assertNull(again.getChild("other"));
	}
}
