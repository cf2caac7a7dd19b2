/*
 * Adapts RandomAccessFile to ByteSource: flush() syncs written data to the device through the file
 * descriptor, and setPosition() truncates or extends the file with setLength.
 */
package dortalia.astdts.apl3161.cache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileByteSource extends RandomAccessFile implements ByteSource
{
	public FileByteSource(String filename, String mode) throws FileNotFoundException
	{
		super(filename, mode);
	}

	@Override
	public void flush() throws IOException
	{
		getFD().sync();
	}

	@Override
	public void setPosition(long end) throws IOException
	{
		setLength(end);
	}
}
