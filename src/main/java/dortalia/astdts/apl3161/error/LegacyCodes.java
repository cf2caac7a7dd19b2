/*
 * One code, 501, equal in value to BaseCodes.CODE_501.
 */
package dortalia.astdts.apl3161.error;

/**
 * Exception code values.
 */
public class LegacyCodes {
	
	private static final int CODE_500 = 500; 

	public static final int CODE_501 = CODE_500+1;

	private LegacyCodes() {}

}
