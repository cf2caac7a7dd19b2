/*
 * Reads a BMP file in one pass. It checks the signature, reads the pixel offset and the header in
 * its 40-byte or 12-byte form, and reads the colour table for images below 24 bits. It then seeks
 * to the pixel offset and reads stride times height bytes into a BitmapData. Every colour entry is
 * widened to four bytes, so BitmapData indexes the table the same way for both header forms.
 */
package dortalia.astdts.apl3161.bitmap;

import java.io.FileNotFoundException;
import java.io.IOException;
import dortalia.astdts.apl3161.error.CodedException;
import dortalia.astdts.apl3161.error.ImageCodes;

/** Loads BMP files: file header, info header (40-byte or 12-byte core form), colour table, pixel rows. */
public class BmpLoader extends ImageLoader
{
	@Override
	public BitmapInfoHolder load(String filename)
		throws FileNotFoundException, CodedException, IOException
	{
		try(LittleEndianFile file = new LittleEndianFile(filename, "r"))
		{
			if(file.read() != 'B' || file.read() != 'M')
				throw new CodedException(ImageCodes.CODE_751);

			file.readLittleEndianInt(); // file size
			file.readLittleEndianInt(); // reserved
			int pixelOffset = file.readLittleEndianInt();
			int headerSize = file.readLittleEndianInt();

			BitmapHeader header;
			int paletteEntry = 4;
			if(headerSize == BitmapHeader.CORE_HEADER_SIZE)
			{
				// The core form stores width and height as 16-bit fields; masking with 0xFFFF
				// reads them as unsigned.
				int width = file.readLittleEndianShort() & 0xFFFF;
				int height = file.readLittleEndianShort() & 0xFFFF;
				short planes = file.readLittleEndianShort();
				short bitCount = file.readLittleEndianShort();
				header = new BitmapHeader(headerSize, width, height, planes, bitCount, 0, 0, 0, 0, 0, 0);
				// Core colour entries are three bytes; each is read into the first three bytes of
				// a four-byte slot, leaving the fourth byte at zero.
				paletteEntry = 3;
			}
			else
				header = new BitmapHeader(headerSize, file.readLittleEndianInt(), file.readLittleEndianInt(),
					file.readLittleEndianShort(), file.readLittleEndianShort(), file.readLittleEndianInt(),
					file.readLittleEndianInt(), file.readLittleEndianInt(), file.readLittleEndianInt(),
					file.readLittleEndianInt(), file.readLittleEndianInt());

			byte[] palette = null;
			if(header.getBitCount() != BitmapHeader.BITS_24)
			{
				// With no colour count given, the table has 2 to the bit count entries: a 4-bit
				// core file carries 16 entries, 48 bytes, while a 40-byte file that states 3
				// colours carries 12 bytes.
				int colors = header.getColorsUsed() != 0 ? header.getColorsUsed() : 1 << header.getBitCount();
				palette = new byte[4 * colors];
				for(int i = 0; i < colors; i++)
					file.readFully(palette, 4 * i, paletteEntry);
			}

			byte[] bytes = new byte[BitmapData.stride(header.getWidth(), header.getBitCount()) * header.getHeight()];
			// Seeking to the stored offset skips any bytes between the colour table and the
			// pixels.
			file.seek(pixelOffset);
			file.readFully(bytes);
			return new BitmapData(bytes, header, palette);
		}
	}
}
