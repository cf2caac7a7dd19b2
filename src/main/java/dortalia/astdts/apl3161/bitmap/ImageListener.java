/*
 * Marker interface with no methods, so any class can implement it.
 */
package dortalia.astdts.apl3161.bitmap;

public interface ImageListener
{
}
