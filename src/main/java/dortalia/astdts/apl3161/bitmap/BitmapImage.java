/*
 * BitmapData whose header's image size is set to the buffer length.
 */
package dortalia.astdts.apl3161.bitmap;

public class BitmapImage extends BitmapData
{
	public BitmapImage(byte[] bytes, BitmapHeaderCopy header)
	{
		super(bytes, header, null);
		header.setImageSize(bytes.length);
	}
}
