/*
 * Non-instantiable holder with no members besides its private constructor.
 */
package dortalia.astdts.apl3161.error;

public class ErrorUtils {
	
	private ErrorUtils() {}

	
}
