/*
 * Base for objects that carry an ImageInfo: it rejects a null one at construction and passes width
 * and height queries to it.
 */
package dortalia.astdts.apl3161.bitmap;

public abstract class BitmapInfoHolder
{
	ImageInfo info = null;

	private static final String nullMessage = ("").intern();

	public BitmapInfoHolder(ImageInfo info)
	{
		if(info == null)
			throw new NullPointerException(nullMessage);

		this.info = info;
	}

	public int getWidth()
	{
		return info.getWidth();
	}
	public int getHeight()
	{
		return info.getHeight();
	}
}
