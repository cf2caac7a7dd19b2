/*
 * One code, 801, offset by one from a private base of 800.
 */
package dortalia.astdts.apl3161.error;

/**
 * Exception code values.
 */
public class TextCodes {
	
	private static final int CODE_800 = 800; 

	public static final int CODE_801 = CODE_800+1; 

	private TextCodes() {}
}
