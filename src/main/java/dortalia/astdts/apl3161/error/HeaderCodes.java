/*
 * Single public code, 851, offset by one from a private base of 850.
 */
package dortalia.astdts.apl3161.error;

/**
 * Exception code values.
 */
public class HeaderCodes {
	
	private static final int CODE_850 = 850; 

	public static final int CODE_851 = CODE_850+1; 
	
	private HeaderCodes() {}
}
