/*
 * Holds no codes; its private constructor only blocks instantiation.
 */
package dortalia.astdts.apl3161.error;

public class ReservedCodes {
	private ReservedCodes() {}
}
