/*
 * Subclass with no fields of its own; ImageConverter picks its row-flipping path by this type.
 */
package dortalia.astdts.apl3161.bitmap;

public class BitmapHeaderCopy extends BitmapHeader
{
	public BitmapHeaderCopy(BitmapHeader header)
	{
		super(header);
	}
	public BitmapHeaderCopy()
	{
		super();
	}
}
