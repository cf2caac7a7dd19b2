/*
 * Reads and writes a 4096-byte block made of an eight-byte header, a little-endian table length,
 * the table bytes and zero padding. The source-entry constructor parses a payload in that layout
 * into a DataTable. serialize rebuilds the same layout from the current table, while
 * serializePadded pads whatever bytes were given to setData. Both paths use the private int
 * helpers, so they share one byte order.
 */
package dortalia.astdts.apl3161.core.container;

import dortalia.astdts.apl3161.asn1.SourceEntry;
import dortalia.astdts.apl3161.asn1.SourcePayload;
import dortalia.astdts.apl3161.core.model.error.ModelException;
import dortalia.astdts.apl3161.error.CodedRuntimeException;
import dortalia.astdts.data.DataTable;
import dortalia.astdts.data.LoadException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Container with a length-prefixed data table inside a 4096-byte block.
 */
public class ContainerFile {

    private SourceEntry source = null;
    DataTable table = null;
    /**
     * Only setData fills this field, because the parsing constructor reads into a local of the
     * same name, so getData returns null after it.
     */
    byte[] data = null;

    public ContainerFile() {
    }

    /**
     * Constructs an instance
     * 
     * @throws ModelException 
     * @throws IOException
     */
    public ContainerFile(SourceEntry source) throws IOException, ModelException {
        if(source == null) {
            throw new NullPointerException(ContainerFile.getMessage(1));
        }
        SourcePayload srcPayload = source.getPayload();
        if(srcPayload == null) {
            throw new NullPointerException(ContainerFile.getMessage(0));
        }
        byte[] data = srcPayload.getBytes();

        this.source = source;

        DataInputStream inStream = new DataInputStream(new ByteArrayInputStream(data));
        // The eight skipped bytes are the two header ints that serialize writes before the length.
        inStream.skipBytes(8);
        // For example, the bytes 10 00 00 00 give a length of 16.
        int tableLength = readLittleEndianInt(inStream);
        // Rejects a negative length, or one longer than the bytes left, before the array is
        // allocated.
        if (tableLength < 0 || tableLength > inStream.available()) {
            throw new IOException("Invalid table length: " + tableLength);
        }
        byte[] tableData = new byte[tableLength];
        inStream.readFully(tableData);
        
        try {
            table = new DataTable(tableData);
        } catch (LoadException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Puts the x-th byte read at bit 8x, so the lowest byte comes first.
     */
    private int readLittleEndianInt(InputStream inStream) throws IOException {
        int result = 0;
        for (int x = 0; x < 4; x++) {
            result |= (0xff & inStream.read()) << (x * 8);
        }
        return result;
    }

    /**
     * Writes the lowest byte first and stops after four, so the sign of value does not matter. For
     * example, 2 is written as 02 00 00 00.
     */
    private void writeLittleEndianInt(OutputStream outStream, int value) throws IOException {
        for (int x = 0; x < 4; x++) {
            outStream.write(value & 0xff);
            value >>= 8;
        }
    }

    public DataTable getTable() {
        return this.table;
    }

    public void setTable(DataTable table) {
        this.table = table;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }

    public SourceEntry getSource() {
        return this.source;
    }
    
    /**
     * Needs a non-null table. A 100-byte table gives 12 header bytes plus 100, then 3984 zeros,
     * for 4096 in all. A table longer than 4084 bytes gives a longer result with no padding and no
     * truncation.
     */
    public byte[] serialize() {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        DataOutputStream dataOutStream = new DataOutputStream(outStream);
        try {
            // Version
            writeLittleEndianInt(dataOutStream, 2);
            
            writeLittleEndianInt(dataOutStream, 0);
            
            // Data Table
            byte[] tableData = table.toBytes();
            writeLittleEndianInt(dataOutStream, tableData.length);
            dataOutStream.write(tableData);
            
            // Padding up to 4096 bytes
            while (dataOutStream.size() < 4096) {
                dataOutStream.write(0);
            }
            
            dataOutStream.close();
        } catch (IOException e) {
            // Wraps the IOException in an unchecked exception, so callers need no throws clause.
            throw new CodedRuntimeException(e);
        }
        
        return outStream.toByteArray();
    }
    
    /**
     * Needs data set through setData. The result is that data followed by zeros up to 4096 bytes,
     * or the data alone if it is already that long.
     */
    public byte[] serializePadded() {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        DataOutputStream dataOutStream = new DataOutputStream(outStream);
        
        try {
            dataOutStream.write(data);
            // Padding up to 4096 bytes
            while (dataOutStream.size() < 4096) {
                dataOutStream.write(0);
            }
            
            dataOutStream.close();
        } catch (IOException e) {
            throw new CodedRuntimeException(e);
        }
        
        
        return outStream.toByteArray();
    }
 
    /**
     * The constructor uses index 1 for a null source and index 0 for a null payload.
     */
    private static String getMessage(int messageID) {
        return(messages[messageID]);
    }

    /**
     * Reverses the XOR masking of a stored message string.
     */
    private static String decode(String encoded) {
        // XORs each character with one of five keys chosen by its index modulo 5, so the keys
        // repeat every five characters, and then interns the result.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 57;
                    break;
                case 1:
                    key = 85;
                    break;
                case 2:
                    key = 15;
                    break;
                case 3:
                    key = 98;
                    break;
                default:
                    key = 41;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Both entries are decoded once, when the class is initialized.
     */
    private static final String[] messages = {
            decode(""),
            decode("")
    };

}
