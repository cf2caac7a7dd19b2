/*
 * Unchecked, so callers need not declare it; RawParser throws it.
 */
package dortalia.astdts.data;

/**
 * Exception for data that cannot be loaded.
 */
public class LoadException extends RuntimeException {

    public LoadException(String message) {
        super(message);
    }

}
