/*
 * Random-access byte storage behind the block cache; FileByteSource takes every method except
 * flush and setPosition straight from RandomAccessFile.
 */
package dortalia.astdts.apl3161.cache;

import java.io.IOException;

public interface ByteSource
{
	long length() throws IOException;

	void seek(long offset) throws IOException;

	int read(byte[] buffer, int offset, int length) throws IOException;

	void write(byte[] buffer, int offset, int length) throws IOException;

	void flush() throws IOException;

	// sets where the data ends
	void setPosition(long end) throws IOException;
}
