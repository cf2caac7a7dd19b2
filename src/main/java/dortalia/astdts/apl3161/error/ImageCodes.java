/*
 * Codes 751 to 762, as offsets 1 to 12 from a private base of 750, ending below 800, where
 * TextCodes starts at 801.
 */
package dortalia.astdts.apl3161.error;

/**
 * Exception code values.
 */
public class ImageCodes {
	
	private static final int CODE_750 = 750; 

	public static final int CODE_751 = CODE_750+1; 

	public static final int CODE_752 = CODE_750+2; 

	public static final int CODE_753 = CODE_750+3; 

	public static final int CODE_754 = CODE_750+4; 

	public static final int CODE_755 = CODE_750+5; 

	public static final int CODE_756 = CODE_750+6; 

	public static final int CODE_757 = CODE_750+7; 

	public static final int CODE_758 = CODE_750+8; 

	public static final int CODE_759 = CODE_750+9; 

	public static final int CODE_760 = CODE_750+10; 

	public static final int CODE_761 = CODE_750+11; 

	public static final int CODE_762 = CODE_750+12; 
	
	private ImageCodes() {}

}
