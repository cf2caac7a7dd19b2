/*
 * Wraps a byte array: a RawParser built from it supplies the metadata and table, while a private
 * copy of the bytes is kept for getBytes.
 */
package dortalia.astdts.apl3161.core.container;

import dortalia.astdts.data.DataTable;
import dortalia.astdts.data.LoadException;
import dortalia.astdts.data.Metadata;
import dortalia.astdts.data.RawParser;

public class ByteArchive {

    private final RawParser parser;
    private final byte[] raw;

    public ByteArchive(byte[] data) throws LoadException {
        parser = new RawParser(data);
        // Cloning here and again in getBytes means later changes to the caller's array or to any
        // returned array never reach the stored bytes.
        raw = data.clone();
    }

    public Metadata getMetadata() {
        return parser.getMetadata();
    }

    public DataTable getTable() {
        return parser.getTable();
    }

    public byte[] getBytes() {
        return raw.clone();
    }

}
