/*
 * Converts a BitmapData into another bitmap layout, chosen by the runtime type of the destination
 * header. A BitmapHeaderCopy destination sends a 24-bit source through flipAndSwapChannels, which
 * yields an unpadded buffer with the top row first. Any other BitmapHeader goes through
 * convertPixels, which sizes a padded buffer with rowStride. One shared instance, created eagerly,
 * is returned by getInstance.
 */
package dortalia.astdts.apl3161.bitmap;

public class ImageConverter extends ImageConverterBase
{
	static ImageConverter instance = new ImageConverter();

	private static final String[] messages =
		new String[] { "".intern(), "".intern(), "".intern(), "".intern(), "".intern() };

	public static ImageConverter getInstance()
	{
		return instance;
	}

	private ImageConverter()
	{
	}

	@Override
	public BitmapInfoHolder convert(BitmapInfoHolder src, ImageInfo destinationFormat)
	{
		if(src == null)
			throw new NullPointerException(messages[0]);

		if(destinationFormat == null)
			throw new NullPointerException(messages[1]);

		if(!(src instanceof BitmapData))
			throw new IllegalArgumentException(messages[4]);
		
		BitmapData source = (BitmapData)src;

		// The BitmapHeaderCopy test must come before the BitmapHeader one. A copy is also a
		// BitmapHeader and would otherwise be sent to convertPixels.
		if(destinationFormat instanceof BitmapHeaderCopy)
		{
			if(source.getHeader().getBitCount() != BitmapHeader.BITS_24)
				throw new UnsupportedOperationException(messages[2]);

			return flipAndSwapChannels(source, (BitmapHeaderCopy)destinationFormat);
		}
		else if(!(destinationFormat instanceof BitmapHeader))
			throw new UnsupportedOperationException(messages[3]);

		return convertPixels(source, (BitmapHeader)destinationFormat);
	}

	BitmapData convertPixels(BitmapData source, BitmapHeader destinationFormat)
	{
		BitmapHeader sourceHeader = source.getHeader();
		byte[] buffer = new byte[rowStride(sourceHeader.getWidth(), 
										   destinationFormat.getBitCount()) * sourceHeader.getHeight()];

		// The caller's destination header is changed to take on the source dimensions, so a caller
		// that reuses it will see them changed.
		destinationFormat.setWidth(sourceHeader.getWidth());
		destinationFormat.setHeight(sourceHeader.getHeight());

		BitmapData converted = new BitmapData(buffer, destinationFormat, null);

		switch(destinationFormat.getBitCount())
		{
		case BitmapHeader.BITS_24:
			switch(sourceHeader.getBitCount())
			{
			case BitmapHeader.BITS_24:
				// Same depth: the source object itself is returned, and the buffer allocated above
				// is discarded.
				return source;
	
			case 8:
			case 4:
				// Channels 2, 1 and 0 of each source pixel are passed to setPixel in that order.
				for(int row = 0; row < sourceHeader.getHeight(); row++)
					for(int col = 0; col < sourceHeader.getWidth(); col++)
						converted.setPixel(col, row,
										   source.getChannel(2, col, row),
										   source.getChannel(1, col, row),
										   source.getChannel(0, col, row));

				return converted;

			default:
				return converted;
			}
		default:
			return converted;
		}
	}

	BitmapImage flipAndSwapChannels(BitmapData source, BitmapHeaderCopy destinationFormat)
	{
		int width = source.getHeader().getWidth();
		int height = source.getHeader().getHeight();

		byte[] sourceBuffer = source.getBytes();
		int stride = source.getStride();
		// Example: width 5 gives 15 pixel bytes and a stride of 16, so padBytes is 1.
		int padBytes = stride - width * 3;

		byte[] buffer = new byte[width * 3 * height];

		// copy rows bottom-up, dropping the row padding
		int sIndex = stride * (height - 1);
		int dIndex = 0;
		do
		{
			for(int col = stride;  col --> padBytes;  sIndex++, dIndex++)
			{
				buffer[dIndex] = sourceBuffer[sIndex];
			}

			// After a row, sIndex sits width*3 bytes past the row start. Adding padBytes reaches
			// the start of the next row, and subtracting two strides lands on the row above; the
			// loop ends once the index falls below zero.
			sIndex = sIndex + padBytes - (2 * stride);
		}
		while(sIndex >= 0);

		// swap the first and third byte of every pixel
		for(sIndex = 0; sIndex < buffer.length; sIndex += 3)
			{
				byte temp = buffer[sIndex];
				buffer[sIndex] = buffer[sIndex + 2];
				buffer[sIndex + 2] = temp;
			}

		return new BitmapImage(buffer, new BitmapHeaderCopy(source.getHeader()));
	}

	int rowStride(int width, int bitCount)
	{
		// Example: width 3 at 8 bits is 3 bytes, padded to 4, and at 24 bits it is 9 bytes, padded
		// to 12. Bit counts below 8 give zero bytes per pixel.
		int bytesPerPixel = bitCount / 8;

		if((width * bytesPerPixel) % 4 != 0)
			return (width * bytesPerPixel) + (4 - ((width * bytesPerPixel) % 4));

		return width * bytesPerPixel;
	}
}
