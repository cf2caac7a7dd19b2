package dortalia.astdts.apl3161.core.model.error;

/**
 * Exception of the model.
 */
public class ModelException extends Exception {
}
