/*
 * Holds the version and reserved word that RawParser reads as the first two little-endian ints of
 * the data; both are fixed after construction.
 */
package dortalia.astdts.data;

/**
 * Header fields stored before the data table.
 */
public class Metadata {

    private final int version;
    private final int reserved;

    public Metadata(int version, int reserved) {
        this.version = version;
        this.reserved = reserved;
    }

    public int getVersion() {
        return version;
    }

    public int getReserved() {
        return reserved;
    }

}
