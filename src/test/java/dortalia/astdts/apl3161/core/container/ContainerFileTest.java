/*
 * Tests how ContainerFile writes a table into a 4096-byte block and how ContainerFile and
 * ByteArchive read it back. Both readers must also refuse a table length that runs past the data.
 * The last test checks that raw data is zero-padded to the same block size.
 */
package dortalia.astdts.apl3161.core.container;

import static org.junit.jupiter.api.Assertions.*;

import dortalia.astdts.apl3161.asn1.Element;
import dortalia.astdts.apl3161.asn1.SourceEntry;
import dortalia.astdts.data.DataTable;
import dortalia.astdts.data.LoadException;

import java.io.IOException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ContainerFileTest {

    /**
     * Wraps the bytes as the content of an element, which is the form the ContainerFile
     * constructor reads.
     */
    private static SourceEntry entry(byte[] content) {
        Element element = new Element("container");
        element.setContent(content);
        return new SourceEntry(element);
    }

    @Test
    void serializedTableReadsBackThroughContainerAndArchive() throws Exception {
        byte[] table = {5, 6, 7};
        ContainerFile container = new ContainerFile();
        container.setTable(new DataTable(table));
        byte[] block = container.serialize();

        // The version 2 leads the first eight bytes, and offset 8 holds the table length 3 as a
        // little-endian int. The table bytes follow, then zero padding to 4096.
        byte[] head = {2, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 5, 6, 7, 0};
        assertEquals(4096, block.length);
        assertArrayEquals(head, Arrays.copyOf(block, head.length));

        // One block must read back the same table through both the entry-based reader and
        // ByteArchive.
        assertArrayEquals(table, new ContainerFile(entry(block)).getTable().toBytes());
        ByteArchive archive = new ByteArchive(block);
        assertEquals(2, archive.getMetadata().getVersion());
        assertArrayEquals(table, archive.getTable().toBytes());
    }

    @Test
    void refusesTableLengthThatDoesNotFitAndMissingPayload() {
        // The declared length 9 runs past the single byte that follows. Each reader signals this
        // with its own exception type.
        byte[] bad = {2, 0, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0, 1};
        assertThrows(IOException.class, () -> new ContainerFile(entry(bad)));
        assertThrows(LoadException.class, () -> new ByteArchive(bad));
        // An element whose content was never set has no payload.
        assertThrows(NullPointerException.class, () -> new ContainerFile(new SourceEntry(new Element("empty"))));
    }

    @Test
    void serializePaddedPadsDataTo4096Bytes() {
        ContainerFile container = new ContainerFile();
        container.setData(new byte[] {1, 2});
        // Unlike serialize, no header goes in front, so the data starts at offset 0.
        byte[] padded = container.serializePadded();
        assertEquals(4096, padded.length);
        assertArrayEquals(new byte[] {1, 2, 0}, Arrays.copyOf(padded, 3));
    }

}
