/*
 * Codes 551 to 575, the largest group here, each the private base 550 plus an offset from 1 to 25.
 * Every constant's name matches its value, so CODE_563 is 550+13 = 563; the next code would be
 * 576, still below DecodeCodes at 601.
 */
package dortalia.astdts.apl3161.error;

/**
 * Exception code values.
 */
public class StatusCodes {
	
	/**
	 * Private, so 550 itself never appears as a public code.
	 */
	private static final int CODE_550 = 550;  

	public static final int CODE_551 = CODE_550+1; 

	public static final int CODE_552 = CODE_550+2; 

	public static final int CODE_553 = CODE_550+3; 

	public static final int CODE_554 = CODE_550+4; 

	public static final int CODE_555 = CODE_550+5; 

	public static final int CODE_556 = CODE_550+6; 

	public static final int CODE_557 = CODE_550+7; 

	public static final int CODE_558 = CODE_550+8; 

	public static final int CODE_559 = CODE_550+9; 

	public static final int CODE_560 = CODE_550+10; 

	public static final int CODE_561 = CODE_550+11; 

	public static final int CODE_562 = CODE_550+12; 

	public static final int CODE_563 = CODE_550+13; 

	public static final int CODE_564 = CODE_550+14; 

	public static final int CODE_565 = CODE_550+15; 

	public static final int CODE_566 = CODE_550+16; 

	public static final int CODE_567 = CODE_550+17; 

	public static final int CODE_568 = CODE_550+18; 

	public static final int CODE_569 = CODE_550+19; 

	public static final int CODE_570 = CODE_550+20; 

	public static final int CODE_571 = CODE_550+21; 

	public static final int CODE_572 = CODE_550+22; 

	public static final int CODE_573 = CODE_550+23; 

	public static final int CODE_574 = CODE_550+24; 

	public static final int CODE_575 = CODE_550+25; 

	
	private StatusCodes() {}
	
}
