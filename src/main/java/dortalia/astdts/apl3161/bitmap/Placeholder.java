/*
 * Declares an empty class adding no state or behavior to Object.
 */
package dortalia.astdts.apl3161.bitmap;

public class Placeholder extends Object
	{
	}
