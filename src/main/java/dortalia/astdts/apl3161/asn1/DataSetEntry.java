/*
 * Holds the source entry that a data set points to; the reference is fixed at construction.
 */
package dortalia.astdts.apl3161.asn1;

public class DataSetEntry {
    private final SourceEntry reference;

    public DataSetEntry(SourceEntry reference) {
        this.reference = reference;
    }

    public SourceEntry getReference() {
        return reference;
    }
}
