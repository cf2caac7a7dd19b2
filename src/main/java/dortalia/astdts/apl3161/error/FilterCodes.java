/*
 * Codes 701 to 710, each the private base 700 plus an offset from 1 to 10; the next free value in
 * this class is 711.
 */
package dortalia.astdts.apl3161.error;

/**
 * Exception code values.
 */
public class FilterCodes {

	 private static final int CODE_700 = 700; 

	 public static final int CODE_701 = CODE_700+1; 

	 public static final int CODE_702 = CODE_700+2; 

	 public static final int CODE_703 = CODE_700+3; 

	 public static final int CODE_704 = CODE_700+4; 

	 public static final int CODE_705 = CODE_700+5; 

	 public static final int CODE_706 = CODE_700+6; 

	 public static final int CODE_707 = CODE_700+7; 

	 public static final int CODE_708 = CODE_700+8; 

	 public static final int CODE_709 = CODE_700+9; 

	 public static final int CODE_710 = CODE_700+10; 
	
	private FilterCodes() {}
	
}
