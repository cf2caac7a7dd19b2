/*
 * Copies the bytes on the way in and on the way out, so callers cannot change the stored table.
 */
package dortalia.astdts.data;

public class DataTable {

    private final byte[] bytes;

    public DataTable(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toBytes() {
        return bytes.clone();
    }

}
