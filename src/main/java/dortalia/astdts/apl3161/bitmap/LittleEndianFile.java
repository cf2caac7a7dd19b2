/*
 * Adds little-endian int and short I/O to RandomAccessFile, whose own readInt, readShort, writeInt
 * and writeShort are big-endian, by reversing the byte order around those calls.
 */
package dortalia.astdts.apl3161.bitmap;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

class LittleEndianFile extends RandomAccessFile
{
    public LittleEndianFile(String filename, String mode) throws FileNotFoundException
    {
        super(filename, mode);
    }

    int reverseInt(int value)
    {
        int b1 = (value & 0xFF) << 24;
        int b2 = (value & 0xFF00) << 8;
        int b3 = (value & 0xFF0000) >>> 8;
        // The unsigned shift keeps the top byte from sign-extending; 0x11223344 becomes
        // 0x44332211.
        int b4 = (value & 0xFF000000) >>> 24;

        return b1 | b2 | b3 | b4;
    }

    public final int readLittleEndianInt() throws IOException
    {
        int value = readInt();
        return reverseInt(value);
    }

    short reverseShort(short value)
    {
        int b1 = (value & 0xFF) << 8;
        // Widening the short sign-extends it, but the 0xFF00 mask drops those bits; 0x1234 becomes
        // 0x3412.
        int b2 = (value & 0xFF00) >>> 8;
        return (short)(b1 | b2);
    }

    public final short readLittleEndianShort() throws IOException
    {
        short value = readShort();
        return reverseShort(value);
    }

    public final void writeLittleEndianInt(int value) 
        throws IOException
    {
        writeInt(reverseInt(value));
    }

    public final void writeLittleEndianShort(short value)
        throws IOException
    {
        writeShort(reverseShort(value));
    }
}
