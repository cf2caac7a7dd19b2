/*
 * Caches two block-sized windows of a ByteSource so that work near an offset does not touch the
 * source each time. getBlock maps an offset to one of the two buffers, writing a dirty buffer back
 * before it reloads that buffer with the aligned block. position marks the logical end of the
 * data, starting at the source length, and both writeBlock and syncBlocks clip to it. flush writes
 * both buffers, flushes the source and resets both buffers.
 */
package dortalia.astdts.apl3161.cache;

import java.io.IOException;

class BlockCache
{
	private final ByteSource source;
	private final Block firstBlock = new Block();
	private final Block secondBlock = new Block();
	public long position = 0;
	
	public BlockCache(ByteSource source) throws IOException
	{
		this.source = source;
		position = source.length();
	}
	
	public Block getBlock(long offset) throws IOException
	{
		// offsets inside the first block-sized range use the second buffer, all others the first
		Block result = (offset / Block.BLOCK_SIZE) != 0 ? firstBlock : secondBlock;
		if(result.offset == -1L || result.offset > offset || offset >= result.offset + Block.BLOCK_SIZE)
		{
			if(result.dirty)
				writeBlock(result);

			// Rounds down to a block boundary: an offset 2.5 blocks in loads the block that starts
			// at 2*BLOCK_SIZE.
			result.offset = offset / Block.BLOCK_SIZE * Block.BLOCK_SIZE;
			loadBlock(result);
			result.dirty = false;
		}

		return result;
	}
	
	public void flush() throws IOException
	{
		writeBlocks();
		source.flush();

		firstBlock.reset();
		secondBlock.reset();
	}
	
	public void writeBlocks() throws IOException
	{
		writeBlock(firstBlock);
		writeBlock(secondBlock);
	}
	
	private void loadBlock(Block block) throws IOException
	{
		if(block.offset < source.length())
		{
			source.seek(block.offset);
			int readBytes = source.read(block.data, 0, Block.BLOCK_SIZE);
						
			// Zeroes the bytes past a short read so that no bytes from the block held before
			// remain.
			clearBytes(block.data, readBytes);
		}
		else
		{
			clearBytes(block.data, 0);
		}
	}
	
	private static void clearBytes(byte[] array, int start)
	{
		int offset = start;
		for(; offset < array.length; offset++)
		{
			array[offset] = 0;
		}
	}
	
	private void writeBlock(Block block) throws IOException
	{
		if(block.offset == -1L)
		{
			return;
		}

		// never write past the current end of the data
		long end = Math.min(block.offset + Block.BLOCK_SIZE, position);

		source.seek(block.offset);
		source.write(
			block.data,
			0,
			(int)(end - block.offset));
	}

	public void syncBlocks() throws IOException
	{
		source.setPosition(position);
		Block[] blocks = { firstBlock, secondBlock };

		// drop blocks beyond the end and zero the tail of the block holding the end
		for(int index = 0; index < blocks.length; index++)
		{
			// Blocks starting at or past the end are dropped, and the block that straddles the end
			// has its tail zeroed.
			if(position <= blocks[index].offset)
				blocks[index].offset = -1L;

			if(blocks[index].offset <= position
				&& position < blocks[index].offset + Block.BLOCK_SIZE)
			{
				clearBytes(blocks[index].data, (int)(position - blocks[index].offset));
			}
		}
	}
}
