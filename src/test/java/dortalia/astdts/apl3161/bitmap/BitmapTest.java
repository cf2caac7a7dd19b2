/*
 * Tests BMP loading and conversion on 3 x 2 files that a helper writes in both header forms, then
 * the converter's refusals and a few small helpers: path splitting, box overlap and digests.
 * Pixels are checked through getChannel against a colour table in which every channel is a known
 * function of the index. A wrong index or a swapped channel therefore shows at once.
 */
package dortalia.astdts.apl3161.bitmap;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dortalia.astdts.apl3161.error.CodedException;

class BitmapTest
{
	@TempDir
	File dir;

	// colour table: entry i is blue i, green 10 * i, red 100 + i
	private static byte[] palette(int colors, int entrySize)
	{
		// entrySize 3 gives the core form's entries; with 4, the fourth byte stays zero.
		byte[] palette = new byte[colors * entrySize];
		for(int i = 0; i < colors; i++)
		{
			palette[i * entrySize] = (byte)i;
			palette[i * entrySize + 1] = (byte)(10 * i);
			palette[i * entrySize + 2] = (byte)(100 + i);
		}
		return palette;
	}

	// a 3 x 2 file with the 40-byte header, or the 12-byte core header
	private String write(int headerSize, int bitCount, byte[] palette, byte[] rows) throws Exception
	{
		File file = new File(dir, "p" + headerSize + "-" + bitCount + ".bmp");
		// Pixels follow the 14-byte file header, the info header and the table: for the 40-byte
		// header and three 4-byte entries that is 14 + 40 + 12 = 66.
		int pixelOffset = 14 + headerSize + palette.length;
		try(LittleEndianFile out = new LittleEndianFile(file.getPath(), "rw"))
		{
			out.write('B');
			out.write('M');
			out.writeLittleEndianInt(pixelOffset + rows.length);
			out.writeLittleEndianInt(0);
			out.writeLittleEndianInt(pixelOffset);
			// The core header is written field by field with 16-bit width and height; the 40-byte
			// header gets the pixel byte count as image size and the table's entry count as
			// colours used.
			if(headerSize == BitmapHeader.CORE_HEADER_SIZE)
			{
				out.writeLittleEndianInt(headerSize);
				out.writeLittleEndianShort((short)3);
				out.writeLittleEndianShort((short)2);
				out.writeLittleEndianShort((short)1);
				out.writeLittleEndianShort((short)bitCount);
			}
			else
				new BitmapHeader(headerSize, 3, 2, (short)1, (short)bitCount, 0, rows.length, 0, 0,
					palette.length / 4, 0).writeTo(out);
			out.write(palette);
			out.write(rows);
		}
		return file.getPath();
	}

	private static void assertPaletteColours(BitmapData image, int[] indexes)
	{
		for(int p = 0; p < indexes.length; p++)
		{
			// Pixel p sits at x = p % 3 in stored row p / 3, so the six indexes cover both rows.
			assertEquals(indexes[p], image.getChannel(0, p % 3, p / 3));
			assertEquals(10 * indexes[p], image.getChannel(1, p % 3, p / 3));
			assertEquals(100 + indexes[p], image.getChannel(2, p % 3, p / 3));
		}
	}

	@Test
	void loadsPaletteImagesAndConvertsThemTo24Bits() throws Exception
	{
		int[] indexes = {0, 1, 2, 2, 1, 0};
		// 8-bit rows hold one index per byte, with 3 bytes padded to a 4-byte stride: indexes 0,
		// 1, 2 and then 2, 1, 0.
		byte[] rows8 = {0, 1, 2, 0, 2, 1, 0, 0};
		// 4-bit rows pack two indexes per byte, high nibble first: 0x01, 0x20 is 0, 1, 2 and 0x21,
		// 0x00 is 2, 1, 0.
		byte[] rows4 = {0x01, 0x20, 0, 0, 0x21, 0x00, 0, 0};
		BmpLoader loader = new BmpLoader();
		// The 40-byte files state 3 colours used, so 3 entries are read. The core file states
		// none, so the loader reads 1 << 4 = 16 three-byte entries, and the palette must have 16.
		BitmapData[] images = {
			(BitmapData)loader.load(write(BitmapHeader.HEADER_SIZE, 8, palette(3, 4), rows8)),
			(BitmapData)loader.load(write(BitmapHeader.HEADER_SIZE, 4, palette(3, 4), rows4)),
			(BitmapData)loader.load(write(BitmapHeader.CORE_HEADER_SIZE, 4, palette(16, 3), rows4))
		};
		for(BitmapData image : images)
		{
			assertEquals(3, image.getWidth());
			assertEquals(2, image.getHeight());
			assertPaletteColours(image, indexes);

			BitmapHeader format = new BitmapHeader();
			format.setBitCount(BitmapHeader.BITS_24);
			BitmapData converted = (BitmapData)ImageConverter.getInstance().convert(image, format);
			// Three 24-bit pixels take 9 bytes, padded to 12, times 2 rows, which is 24 bytes.
			// Colours matching the originals show that the conversion keeps the stored row order.
			assertEquals(24, converted.getBytes().length);
			assertPaletteColours(converted, indexes);
		}
	}

	@Test
	void converts24BitsToTopDownRgbWithoutPadding() throws Exception
	{
		// Each 12-byte row holds three blue, green, red pixels followed by 3 padding bytes.
		byte[] rows = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0, 0, 0, 11, 12, 13, 14, 15, 16, 17, 18, 19, 0, 0, 0};
		BitmapData image = (BitmapData)new BmpLoader().load(write(BitmapHeader.HEADER_SIZE, 24, new byte[0], rows));
		// Green of pixel 1 in stored row 1 is byte 12 + 3 + 1 = 16, which holds 15.
		assertEquals(15, image.getChannel(1, 1, 1));

		BitmapData rgb = (BitmapData)ImageConverter.getInstance().convert(image, new BitmapHeaderCopy());
		// The conversion puts stored row 1 first, reverses each pixel to red, green, blue and
		// drops the padding: 3 x 2 x 3 = 18 bytes.
		assertArrayEquals(new byte[] {13, 12, 11, 16, 15, 14, 19, 18, 17, 3, 2, 1, 6, 5, 4, 9, 8, 7}, rgb.getBytes());
		assertEquals(18, rgb.getHeader().getImageSize());
	}

	@Test
	void refusesFileThatIsNoBmp() throws Exception
	{
		File file = new File(dir, "not.bmp");
		Files.write(file.toPath(), new byte[20]);
		// Twenty zero bytes fail the signature check, so the loader throws CodedException.
		assertThrows(CodedException.class, () -> new BmpLoader().load(file.getPath()));
	}

	@Test
	void converterRefusals()
	{
		ImageConverter converter = ImageConverter.getInstance();
		BitmapHeader header8 = new BitmapHeader(40, 1, 1, (short)1, (short)8, 0, 0, 0, 0, 0, 0);
		BitmapData image8 = new BitmapData(new byte[4], header8, new byte[4]);
		// A null image or format throws NullPointerException, and a holder that is not a
		// BitmapData throws IllegalArgumentException. An 8-bit image cannot be converted to a
		// BitmapHeaderCopy or to a plain ImageInfo.
		assertThrows(NullPointerException.class, () -> converter.convert(null, header8));
		assertThrows(NullPointerException.class, () -> converter.convert(image8, null));
		assertThrows(IllegalArgumentException.class,
			() -> converter.convert(new BitmapInfoHolder(new ImageInfo(1, 1)) {}, header8));
		assertThrows(UnsupportedOperationException.class, () -> converter.convert(image8, new BitmapHeaderCopy()));
		assertThrows(UnsupportedOperationException.class, () -> converter.convert(image8, new ImageInfo(1, 1)));
	}

	@Test
	void pathParserSplitsPath()
	{
		PathParser parser = new PathParser("a\\b/c.txt");
		// Backslashes come back as slashes. The directory keeps its trailing slash, the parent is
		// the last directory's name, and the suffix is what follows the dot.
		assertEquals("a/b/c.txt", parser.getPath());
		assertEquals("a/b/", parser.getDirectory());
		assertEquals("b", parser.getParent());
		assertEquals("c.txt", parser.getLastSegment());
		assertEquals("txt", parser.getSuffix());
		assertEquals("c", parser.getBaseName());
		PathParser plain = new PathParser("a/README");
		// A name without a dot has no suffix and is its own base name.
		assertEquals("", plain.getSuffix());
		assertEquals("README", plain.getBaseName());
	}

	@Test
	void boundingBoxOverlaps()
	{
		BoundingBox box = new BoundingBox(0, 0, 10, 10);
		// A box inside or around the first one counts as overlapping; boxes placed at 10 on the
		// first coordinate or at 20 on the second do not.
		assertTrue(box.overlaps(new BoundingBox(5, 5, 10, 10)));
		assertTrue(box.overlaps(new BoundingBox(-5, -5, 30, 30)));
		assertFalse(box.overlaps(new BoundingBox(10, 0, 5, 5)));
		assertFalse(box.overlaps(new BoundingBox(0, 20, 5, 5)));
	}

	@Test
	void digestWithHiddenAlgorithmName() throws Exception
	{
		// no algorithm of the empty name: the bytes themselves are given back
		assertEquals("41ff", DigestUtil.hexDigest(new byte[] {0x41, (byte)0xff}));
		assertNull(DigestUtil.digest(new ByteArrayInputStream(new byte[1])));
	}
}
