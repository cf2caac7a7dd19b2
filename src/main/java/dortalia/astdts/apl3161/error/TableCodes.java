/*
 * Codes 901 to 905, as offsets 1 to 5 from a private base of 900, the highest range among these
 * classes.
 */
package dortalia.astdts.apl3161.error;

/**
 * Exception code values.
 */
public class TableCodes {
	
	private static final int CODE_900 = 900; 

	public static final int CODE_901 = CODE_900+1; 

	public static final int CODE_902 = CODE_900+2; 

	public static final int CODE_903 = CODE_900+3; 

	public static final int CODE_904 = CODE_900+4; 

	public static final int CODE_905 = CODE_900+5; 
	
	private TableCodes() {}

}
