/*
 * Codes 651 to 656, each an offset from a private base of 650, so 650 itself is never a public
 * constant here.
 */
package dortalia.astdts.apl3161.error;

/**
 * Exception code values.
 */
public class ChunkCodes {
	private static final int CODE_650 = 650; 

	public static final int CODE_651 = CODE_650+1; 

	public static final int CODE_652 = CODE_650+2; 

	public static final int CODE_653 = CODE_650+3; 

	public static final int CODE_654 = CODE_650+4; 

	public static final int CODE_655 = CODE_650+5; 

	public static final int CODE_656 = CODE_650+6; 
	
	private ChunkCodes() {}
}
