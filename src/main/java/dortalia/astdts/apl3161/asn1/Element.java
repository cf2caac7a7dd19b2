/*
 * Builds a tree of named nodes, each of which may carry a byte array. Children keep insertion
 * order and are found by a linear scan of their names.
 */
package dortalia.astdts.apl3161.asn1;

import java.util.ArrayList;
import java.util.List;

/**
 * Named node with content bytes and child nodes.
 *
 */

public class Element {
    private final String name;
    private byte[] content = null;
    private final List<Element> children = new ArrayList<>();

    public Element(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public byte[] getContent() {
        return content;
    }

    /**
     * The array is stored as given, not copied, so SourcePayload and callers see any later change
     * to it.
     */
    public void setContent(byte[] content) {
        this.content = content;
    }

    /**
     * Returns the first child whose name is equal, or null if none matches; put() keeps names
     * unique, so there is at most one match.
     */
    public Element find(String name) {
        for (Element child : children) {
            if (child.getName().equals(name)) return child;
        }
        return null;
    }

    // adds the child in place of the first one of the same name
    public void put(Element child) {
        Element old = find(child.getName());
        if (old == null) children.add(child);
        else children.set(children.indexOf(old), child);
    }
}
