/*
 * Parses the whole layout in the constructor, so a parser that was built without an exception
 * always holds both parts.
 */
package dortalia.astdts.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the version, the reserved word, the table length and the table, little-endian.
 */
public class RawParser {

    private final Metadata metadata;
    private final DataTable table;

    public RawParser(byte[] data) throws LoadException {
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Data shorter than 12 bytes makes these reads throw BufferUnderflowException.
        metadata = new Metadata(in.getInt(), in.getInt());
        int tableLength = in.getInt();
        // The length must fit what follows the 12 header bytes: a header plus {1, 2, 3} gives
        // length 3 with 3 bytes remaining. A negative length, or one past the end, throws
        // LoadException, and any bytes after the table are left unread.
        if (tableLength < 0 || tableLength > in.remaining()) {
            throw new LoadException("Invalid table length: " + tableLength);
        }
        byte[] tableData = new byte[tableLength];
        in.get(tableData);
        table = new DataTable(tableData);
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public DataTable getTable() {
        return table;
    }

}
