/*
 * Only forwards a code, message and optional cause to CodedException, so the three-argument form
 * can also flip the traced flag.
 */
package dortalia.astdts.apl3161.error;

public class DetailedCodedException extends CodedException {

	public DetailedCodedException(int code, String message) {
		super(code, message);
	}


	public DetailedCodedException(int code, String message, Throwable cause) {
		super(code, message, cause);
	}

}
