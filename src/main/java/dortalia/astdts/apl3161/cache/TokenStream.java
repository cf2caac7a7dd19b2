/*
 * Reads a source byte by byte through a block cache and keeps its own cursor, so a reader can move
 * back, as ParseInput does to unread the end of a token.
 */
package dortalia.astdts.apl3161.cache;

import java.io.IOException;

public class TokenStream
{
	private final BlockCache cache;
	private long position = 0;

	public TokenStream(ByteSource source) throws IOException
	{
		cache = new BlockCache(source);
	}

	public long getPosition()
	{
		return position;
	}

	public void setPosition(long position)
	{
		this.position = position;
	}

	// the next byte as 0..255, -1 past the end of the data
	public int read() throws IOException
	{
		if(position >= cache.position)
			return -1;

		Block block = cache.getBlock(position);
		// The index into the block is the position minus the block's start: position 4100 in a
		// block starting at 4096 reads data[4].
		return block.data[(int)(position++ - block.offset)] & 0xFF;
	}
}
