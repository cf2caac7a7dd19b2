/*
 * Contract for turning a holder into the layout destinationFormat describes.
 */
package dortalia.astdts.apl3161.bitmap;

public abstract class ImageConverterBase
{
	public abstract BitmapInfoHolder convert(BitmapInfoHolder src, ImageInfo destinationFormat);
}
