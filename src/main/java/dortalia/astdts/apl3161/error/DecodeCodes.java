/*
 * Codes 601 to 612, each the private base 600 plus an offset from 1 to 12, lying between the 550s
 * of StatusCodes and the 650s of ChunkCodes.
 */
package dortalia.astdts.apl3161.error;

/**
 * Exception code values.
 */
public class DecodeCodes {

	private static final int CODE_600 = 600; 

	public static final int CODE_601 = CODE_600+1; 

	public static final int CODE_602 = CODE_600+2; 

	public static final int CODE_603 = CODE_600+3; 

	public static final int CODE_604 = CODE_600+4; 

	public static final int CODE_605 = CODE_600+5; 
	
	public static final int CODE_606 = CODE_600+6; 

	public static final int CODE_607 = CODE_600+7; 

	public static final int CODE_608 = CODE_600+8; 

	public static final int CODE_609 = CODE_600+9; 

	public static final int CODE_610 = CODE_600+10; 

	public static final int CODE_611 = CODE_600+11; 

	public static final int CODE_612 = CODE_600+12; 
	
	private DecodeCodes() {}
	
}
