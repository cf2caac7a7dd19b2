/*
 * Holds one 4096-byte slice; reset() marks it empty with offset -1 but leaves its bytes as they
 * were.
 */
package dortalia.astdts.apl3161.cache;

class Block
{
	public static final int BLOCK_SIZE = 4096;

	public long offset = -1L;
	public final byte[] data = new byte[BLOCK_SIZE];
	public boolean dirty = false;

	public void reset()
	{
		offset = -1L;
		dirty = false;
	}
}
