/*
 * Holds the fields of a 40-byte bitmap info header on top of the width and height kept by
 * ImageInfo, and writes them out little-endian. Headers are built empty, from explicit values, or
 * as a copy of another header. Every non-default constructor goes through setFields. writeTo emits
 * the fields in a fixed order, so anything reading a header back must use the same order.
 */
package dortalia.astdts.apl3161.bitmap;

import java.io.IOException;

public class BitmapHeader extends ImageInfo
{
    /**
     * Byte count of the written header: writeTo emits nine 4-byte ints and two 2-byte shorts, 9*4
     * + 2*2 = 40.
     */
    public static final int HEADER_SIZE = 40;
    public static final int CORE_HEADER_SIZE = 12;
    public static final short PLANES_COUNT = 1;
    public static final short BITS_24 = 24;

    /**
     * Defaults give a 40-byte header with one plane. All counts, sizes and resolutions start at
     * zero until setFields or a setter changes them.
     */
    int headerSize = HEADER_SIZE;
    short planes = PLANES_COUNT;
    short bitCount = 0;
    int compression = 0;
    int imageSize = 0;
    int xPixelsPerMeter = 0;
    int yPixelsPerMeter = 0;
    int colorsUsed = 0;
    int colorsImportant = 0;

	public BitmapHeader()
	{
		super();
	}

	public BitmapHeader(int headerSize, int width, int height,
        short planes, short bitCount, int compression, int
        imageSize, int xPixelsPerMeter, int yPixelsPerMeter,
        int colorsUsed, int colorsImportant)
    {
		super();
		setFields(headerSize, width, height,
				  planes, bitCount, compression, imageSize, xPixelsPerMeter, yPixelsPerMeter, colorsUsed, colorsImportant);
	}

    /**
     * Copies each field through the other header's getters. The fields are primitives, so later
     * changes to either header leave the other unchanged.
     */
    public BitmapHeader(BitmapHeader header)
    {
		super();
		setFields(header.getHeaderSize(), header.getWidth(), header.getHeight(),
				  header.getPlanes(), header.getBitCount(), header.getCompression(), header.getImageSize(),
				  header.getXPixelsPerMeter(), header.getYPixelsPerMeter(), header.getColorsUsed(),
				  header.getColorsImportant());
    }

	/**
	 * Width and height are passed to ImageInfo through its setters. The rest are stored here
	 * without checks, so any value is accepted, including a negative size.
	 */
	public void setFields(int headerSize, int width, int height,
        short planes, short bitCount, int compression, int
        imageSize, int xPixelsPerMeter, int yPixelsPerMeter,
        int colorsUsed, int colorsImportant)
	{
		super.setWidth(width);
		super.setHeight(height);
		this.headerSize = headerSize;
		this.planes = planes;
		this.bitCount = bitCount;
		this.compression = compression;
		this.imageSize = imageSize;
		this.xPixelsPerMeter = xPixelsPerMeter;
		this.yPixelsPerMeter = yPixelsPerMeter;
		this.colorsUsed = colorsUsed;
		this.colorsImportant = colorsImportant;
	}

    public int getHeaderSize()
    {
        return headerSize;
    }
    public short getPlanes()
    {
        return planes;
    }

    public short getBitCount()
    {
        return bitCount;
    }
    public int getCompression()
    {
        return compression;
    }
    public int getImageSize()
    {
        return imageSize;
    }
    public int getXPixelsPerMeter()
    {
        return xPixelsPerMeter;
    }
    public int getYPixelsPerMeter()
    {
        return yPixelsPerMeter;
    }
    public int getColorsUsed()
    {
        return colorsUsed;
    }
    public int getColorsImportant()
    {
        return colorsImportant;
    }
    
    /**
     * Writes the stored headerSize rather than HEADER_SIZE, then the other fields in header order.
     * The nine ints and two shorts advance the file position by 40 bytes.
     */
    public void writeTo(LittleEndianFile stream) throws IOException
    {
        stream.writeLittleEndianInt(getHeaderSize());
        stream.writeLittleEndianInt(getWidth());
        stream.writeLittleEndianInt(getHeight());
        stream.writeLittleEndianShort(getPlanes());
        stream.writeLittleEndianShort(getBitCount());
        stream.writeLittleEndianInt(getCompression());
        stream.writeLittleEndianInt(getImageSize());
        stream.writeLittleEndianInt(getXPixelsPerMeter());
        stream.writeLittleEndianInt(getYPixelsPerMeter());
        stream.writeLittleEndianInt(getColorsUsed());
        stream.writeLittleEndianInt(getColorsImportant());
    }

	public void setBitCount(short bitCount)
	{
		this.bitCount = bitCount;
	}

	public void setImageSize(int imageSize)
	{
		this.imageSize = imageSize;
	}
}
