/*
 * Base of the parsers: each holds one context and parses from a ParseInput on which next() has
 * already read the first token. The value comes back as DebugCounters for the caller to cast.
 */
package dortalia.astdts.apl3161.asn1;

import java.io.IOException;

import dortalia.astdts.apl3161.error.DetailedCodedException;

public abstract class ValueParser
{
	private final ParserContext ctx;

	public ValueParser(ParserContext ctx)
	{
		this.ctx = ctx;
	}

	// the context that the parsed values are created in
	public ParserContext getContext()
	{
		return ctx;
	}

	public abstract DebugCounters parse(ParseInput input, int classId, int segregator) throws IOException, DetailedCodedException;
}
