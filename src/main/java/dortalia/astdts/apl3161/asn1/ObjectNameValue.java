/*
 * Builds a composite value that links a source-entry handler to a data-set entry. At construction
 * it opens a character reader on the input source, consumes its descriptor, and stores the handler
 * and the data set entry's reference as operands. A value copied from an existing element has no
 * handler passed in, so its label is recovered from the element tree instead, and the copy
 * constructor forces that lookup at once.
 */
package dortalia.astdts.apl3161.asn1;

import dortalia.astdts.apl3161.error.CodedException;
import dortalia.astdts.apl3161.core.codec.input.InputSource;

import java.io.IOException;

public class ObjectNameValue extends CompositeValue {
    /**
     * This holds the handler from the first constructor, and stays null after the copy
     * constructor's super call until getLabel fills it.
     */
    SourceEntry label = null;

    public ObjectNameValue(InputSource source, DataSetEntry dataSetEntry, SourceEntry handler, boolean classOneDialect)
            throws IOException, CodedException {
        super(source, strings[2], dataSetEntry);

        label = handler;

        // The reader has to be opened on the source before the descriptor can be consumed from it.
        CharReader lexer = source.createReader(true);
        lexer.open(source, classOneDialect);
        lexer.consume(getDescriptor());
        setOperand(strings[0], strings[1]);

        // The handler and the data set entry's reference are each turned into operands by
        // OperandBuilder with the same false flag.
        setOperand("", OperandBuilder.build(handler, false));

        setOperand("", OperandBuilder.build(dataSetEntry.getReference(), false));
    }

    public SourceEntry getLabel() throws IOException, CodedException {
        // The label is built once from the element tree and cached, so later calls return the same
        // object.
        if (label == null) {
            Element nil = root.find("");
            label = new SourceEntry(nil);
        }
        return label;
    }

    public ObjectNameValue(Element copyFrom) throws IOException, CodedException {
        super(copyFrom);
        // This is called only for its side effect of caching the label from the copied tree.
        getLabel();
    }

    public Entry getEntry() throws IOException, CodedException {
        // A ClassCastException is thrown if the child found under this key is not an Entry.
        return (Entry) getChild(strings[3]);
    }

    public Element getTarget() throws IOException, CodedException {
        return getElement("");
    }

    private static final String strings[];

    static {
        String[] encoded = {"", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            int i = 0;
            // XOR-decode with a repeating five-value key
            while (i < chars.length) {
                int key;
                switch (i % 5) {
                    case 0 -> key = 33;
                    case 1 -> key = 95;
                    case 2 -> key = 34;
                    case 3 -> key = 104;
                    default -> key = 32;
                }
                chars[i] = (char) (chars[i] ^ key);
                i++;
            }
            decoded[n] = new String(chars).intern();
        }
        strings = decoded;
    }
}
