/*
 * Child element whose content is its operand text, encoded in the platform default charset.
 */
package dortalia.astdts.apl3161.asn1;

/**
 * Element that holds an operand: its text is the content.
 *
 */

public class Entry extends Element {
    public Entry(String name, String text) {
        super(name);
        setContent(text.getBytes());
    }
}
