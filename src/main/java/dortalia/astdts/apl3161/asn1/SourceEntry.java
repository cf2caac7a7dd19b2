/*
 * Wraps an element and, on each call, hands out a new payload over its current content, or null
 * while the element has none.
 */
package dortalia.astdts.apl3161.asn1;

/**
 * Stands for an element and hands out its content.
 *
 */

public class SourceEntry {
    private final Element element;

    public SourceEntry(Element element) {
        this.element = element;
    }

    public SourcePayload getPayload() {
        byte[] content = element.getContent();
        return content == null ? null : new SourcePayload(content);
    }
}
