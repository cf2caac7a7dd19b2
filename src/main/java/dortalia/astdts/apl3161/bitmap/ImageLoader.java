/*
 * Base for loaders that turn a named file into a BitmapInfoHolder. It also holds two optional
 * listeners, null until set, for subclasses to use.
 */
package dortalia.astdts.apl3161.bitmap;

import java.io.FileNotFoundException;
import java.io.IOException;
import dortalia.astdts.apl3161.error.CodedException;

public abstract class ImageLoader
{
	protected ImageListener primaryListener = null;
	protected ImageListener secondaryListener = null;

	public abstract BitmapInfoHolder load(String filename) 
		throws FileNotFoundException, CodedException, IOException;
    
	public void setPrimaryListener(ImageListener listener)
	{
		primaryListener = listener;
	}
	public void setSecondaryListener(ImageListener listener)
	{
		secondaryListener = listener;
	}
}
