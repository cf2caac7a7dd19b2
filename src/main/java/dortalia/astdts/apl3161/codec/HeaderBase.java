/*
 * Empty base type that ImageDecoder holds as its header; subclasses add fields.
 */
package dortalia.astdts.apl3161.codec;

public class HeaderBase {
    
	public HeaderBase() {
		super();
	}

    
}
