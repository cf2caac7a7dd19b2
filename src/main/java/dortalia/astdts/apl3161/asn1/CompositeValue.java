/*
 * Wraps a root element whose named children hold operand text; operands are set and looked up by
 * name through Element.put and Element.find.
 */
package dortalia.astdts.apl3161.asn1;

import dortalia.astdts.apl3161.core.codec.input.InputSource;

/**
 * Value made of a root element and its operand children.
 *
 */

public class CompositeValue {
    protected Element root;

    public CompositeValue(InputSource source, String name, DataSetEntry set) {
        root = new Element(name);
    }

    /**
     * The given element is kept, not copied, so changes made through this value or through any
     * other holder of the element are seen by both.
     */
    public CompositeValue(Element copyFrom) {
        root = copyFrom;
    }

    public Element getDescriptor() {
        return root;
    }

    public void setOperand(String name, String text) {
        root.put(new Entry(name, text));
    }

    public Element getChild(String name) {
        return root.find(name);
    }

    public Element getElement(String name) {
        return getChild(name);
    }
}
