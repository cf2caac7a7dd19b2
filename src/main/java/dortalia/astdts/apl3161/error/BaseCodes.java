/*
 * Error codes 501 to 507, each the private base 500 plus an offset; the private constructor keeps
 * the class from being instantiated.
 */
package dortalia.astdts.apl3161.error;

/**
 * Exception code values.
 */
public class BaseCodes {

	private static final int CODE_500 = 500; 

	public static final int CODE_501 = CODE_500+1; 

	public static final int CODE_502 = CODE_500+2; 

	public static final int CODE_503 = CODE_500+3; 

	public static final int CODE_504 = CODE_500+4; 

	public static final int CODE_505 = CODE_500+5; 

	public static final int CODE_506 = CODE_500+6; 

	public static final int CODE_507 = CODE_500+7; 

	private BaseCodes() {}

}
