/*
 * Checked exception that carries an int code next to its message, with an optional cause kept in
 * its own field and returned by getCause. Two constructors share state with
 * DebugCounters.eventCount: the one taking a code, message and cause flips the static traced flag
 * when the count is nonzero, and the one taking a code and cause increments the count while traced
 * is set.
 */
package dortalia.astdts.apl3161.error;

import dortalia.astdts.apl3161.asn1.DebugCounters;

public class CodedException extends Exception {
    
    /**
     * Stays 0 when a constructor without a code is used.
     */
    private int code;
    private Throwable cause;
    
    public static boolean traced;

    public CodedException(int code) {
		super();
		this.code = code;
	}

	public CodedException(Throwable e) {
		// The message is the cause's toString, or null when the cause is null.
		super((e != null) ? e.toString() : null);
		cause = e;
	}

	/* (non-Javadoc)
	 * @see java.lang.Throwable#getCause()
	 */
	@Override
	public Throwable getCause() {
		return cause;
	}

	public CodedException(String message) {
		super(message);
	}

	public CodedException(int code, String message) {
		super(message);
		this.code = code;
	}

	public CodedException(int code, String message, Throwable cause) {
		super(message);
		this.code = code;
		this.cause = cause;
		if (DebugCounters.eventCount != 0)
			traced = !traced;
	}

	public CodedException(int code, Throwable cause) {
		super((cause == null) ? null : cause.toString());
		this.code = code;
		this.cause = cause;
		if (traced)
			++DebugCounters.eventCount;
	}
	
	public int getCode() {
		return code;
	}

}
