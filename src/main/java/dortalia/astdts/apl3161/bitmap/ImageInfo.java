/*
 * Holds a width and a height that the setters keep at zero or above, throwing
 * IllegalArgumentException for negative values.
 */
package dortalia.astdts.apl3161.bitmap;

/** ImageInfo - a class to hold the width and height of a two dimensional space. */

public class ImageInfo
	{
	int		width = 0;
	int		height = 0;

	private static final String[] messages = {"",
						""
						};

	public ImageInfo()
		{
		}

	public ImageInfo (int width, int height)
		{
		setSize (width, height);
		}

	public void setWidth (int width)
		{
		if (0 > width) throw new IllegalArgumentException (messages [1]);

		this.width = width;
		}

	public void setHeight (int height)
		{
		if (0 > height) throw new IllegalArgumentException (messages [0]);

		this.height = height;
		}

	public int getWidth ()
		{
		return width;
		}

	public int getHeight ()
		{
		return height;
		}

	public void setSize (int width, int height)
		{
		// Width is set before height is checked, so a negative height leaves the new width in
		// place.
		setWidth (width);
		setHeight (height);
		}
	}
