package dortalia.astdts.apl3161.core.container;

/**
 * Exception carrying a numeric code and an optional cause.
 */
public class CodedException extends Exception {

    private int code;
    private Throwable cause;

    public static boolean debugMode = false;

    /**
     * Constructs an instance
     */
    public CodedException(int code) {
        this(code, (String) null);
    }

    /**
     * Constructs an instance
     */
    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Constructs an instance
     */
    public CodedException(int code, Throwable cause) {
        super((cause == null) ? "" : cause.getMessage());
        this.code = code;
        this.cause = cause;
    }

    /**
     * Constructs an instance with a code value of 0
     */
    public CodedException(Throwable cause) {
        this(0, cause);
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

}
