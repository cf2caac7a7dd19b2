/*
 * Checks that TokenStream reads a file byte by byte across a Block boundary, returns -1 at the
 * end, and can be moved back to re-read earlier bytes.
 */
package dortalia.astdts.apl3161.cache;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TokenStreamTest
{
	@Test
	void readsFileAcrossBlockBoundaryAndAgainFromPositionSetBack(@TempDir File dir) throws Exception
	{
		// One hundred bytes past a full block forces reads into a second block, and multiplying by
		// 7 gives each offset a distinct value.
		byte[] content = new byte[Block.BLOCK_SIZE + 100];
		for(int i = 0; i < content.length; i++)
			content[i] = (byte)(i * 7);
		File file = new File(dir, "data");
		Files.write(file.toPath(), content);

		try(FileByteSource source = new FileByteSource(file.getPath(), "r"))
		{
			TokenStream ts = new TokenStream(source);
			for(byte b : content)
				assertEquals(b & 0xFF, ts.read());
			assertEquals(-1, ts.read());

			// Starting two bytes before the boundary, the four reads cross it, so the position
			// ends two bytes past it.
			ts.setPosition(Block.BLOCK_SIZE - 2);
			for(int i = Block.BLOCK_SIZE - 2; i < Block.BLOCK_SIZE + 2; i++)
				assertEquals(content[i] & 0xFF, ts.read());
			assertEquals(Block.BLOCK_SIZE + 2, ts.getPosition());
		}
	}
}
