/*
 * Unchecked counterpart of CodedException, with an int code and a cause kept in its own field,
 * which getCause returns instead of Throwable's own.
 */
package dortalia.astdts.apl3161.error;

public class CodedRuntimeException extends RuntimeException {

	/**
	 * Stays 0 for the constructors that take no code.
	 */
	private int code;
	private Throwable cause;

	public CodedRuntimeException(int code) {
		super();
		this.code = code;
	}

	public CodedRuntimeException(int code, String message) {
		super(message);
		this.code = code;
	}

	public CodedRuntimeException(int code, Exception cause) {
		super();
		this.code = code;
		this.cause = cause;
	}
	
	public int getCode() {
		return code;
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#getCause()
	 */
	@Override
	public Throwable getCause() {
		return cause;
	}

	/**
	 * Unlike CodedException(Throwable), e must be non-null here, because toString is called on it
	 * directly.
	 */
	public CodedRuntimeException(Throwable e) {
		super(e.toString());
		cause = e;
	}


	public CodedRuntimeException(String message) {
		super(message);
	}

}
