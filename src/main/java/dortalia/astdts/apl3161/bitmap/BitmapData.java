/*
 * Gives pixel access to loaded rows: getChannel reads blue, green or red from 24-bit, 8-bit or
 * 4-bit rows, looking palette indexes up in 4-byte colour entries, while setPixel writes 24-bit
 * rows. Both find a row by multiplying its number by the stride.
 */
package dortalia.astdts.apl3161.bitmap;

/** Pixel rows as a BMP file stores them (bottom-up, padded to 4 bytes) and their colour table. */
public class BitmapData extends BitmapInfoHolder
{
	private final BitmapHeader header;
	private final byte[] bytes;
	private final byte[] palette;

	public BitmapData(byte[] bytes, BitmapHeader header, byte[] palette)
	{
		super(header);
		this.header = header;
		this.bytes = bytes;
		this.palette = palette;
	}

	public BitmapHeader getHeader()
	{
		return header;
	}

	public byte[] getBytes()
	{
		return bytes;
	}

	public int getStride()
	{
		return stride(header.getWidth(), header.getBitCount());
	}

	// bytes in a stored row: rows are padded to 4 bytes
	static int stride(int width, int bitCount)
	{
		// Width 3 at 24 bits gives (72 + 31) / 32 * 4 = 12 bytes, 9 of pixels and 3 of padding; at
		// 8 or 4 bits the same width gives 4.
		return (width * bitCount + 31) / 32 * 4;
	}

	// channel 0 blue, 1 green, 2 red of pixel x in stored row y
	public int getChannel(int channel, int x, int y)
	{
		int row = y * getStride();
		switch(header.getBitCount())
		{
		case BitmapHeader.BITS_24:
			return bytes[row + 3 * x + channel] & 0xFF;
		case 8:
			return palette[4 * (bytes[row + x] & 0xFF) + channel] & 0xFF;
		default:
			// Any other bit count is read as 4 bits: even x takes the high nibble and odd x the
			// low one, so row bytes 0x01, 0x20 give indexes 0, 1, 2.
			int index = (bytes[row + x / 2] >> (x % 2 == 0 ? 4 : 0)) & 0x0F;
			return palette[4 * index + channel] & 0xFF;
		}
	}

	public void setPixel(int x, int y, int red, int green, int blue)
	{
		// Writes three bytes in blue, green, red order at 3 * x, so it suits only 24-bit rows.
		int index = y * getStride() + 3 * x;
		bytes[index] = (byte)blue;
		bytes[index + 1] = (byte)green;
		bytes[index + 2] = (byte)red;
	}
}
