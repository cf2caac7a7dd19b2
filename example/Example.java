/*
 * Runs four independent jobs and prints what each produces. First, a name token is written to a
 * temporary file, read back through a block-cached token stream and percent-decoded into an octet
 * string. Second, text is deflated with the JDK and inflated again by the library's decoder.
 * Third, a data table is serialized inside a container and parsed back. Fourth, if a path is
 * given, a BMP file is loaded and converted to top-down RGB. The jobs share no state, so each can
 * be changed or removed alone.
 */
import dortalia.astdts.apl3161.asn1.OctetStringValue;
import dortalia.astdts.apl3161.asn1.ParseInput;
import dortalia.astdts.apl3161.asn1.ParserContext;
import dortalia.astdts.apl3161.asn1.PercentDecoder;
import dortalia.astdts.apl3161.bitmap.BitmapData;
import dortalia.astdts.apl3161.bitmap.BitmapHeaderCopy;
import dortalia.astdts.apl3161.bitmap.BmpLoader;
import dortalia.astdts.apl3161.bitmap.ImageConverter;
import dortalia.astdts.apl3161.cache.FileByteSource;
import dortalia.astdts.apl3161.cache.TokenStream;
import dortalia.astdts.apl3161.codec.ImageHeader;
import dortalia.astdts.apl3161.codec.InflateDecoder;
import dortalia.astdts.apl3161.core.codec.output.EncodedOutput;
import dortalia.astdts.apl3161.core.container.ByteArchive;
import dortalia.astdts.apl3161.core.container.ContainerFile;
import dortalia.astdts.data.DataTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.DeflaterOutputStream;

/** Runs the main jobs of the library: java -cp target/classes example/Example.java [picture.bmp] */
public class Example {

    public static void main(String[] args) throws Exception {
        // a name token read back from a file
        File file = File.createTempFile("name", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "/A#20B".getBytes());
        try (FileByteSource source = new FileByteSource(file.getPath(), "r")) {
            ParseInput input = new ParseInput(new TokenStream(source));
            // next() consumes the leading '/' delimiter, so the decoder starts on the name text;
            // "A#20B" then decodes to A, space, B, that is [65, 32, 66].
            input.next();
            OctetStringValue name = (OctetStringValue) new PercentDecoder(new ParserContext()).parse(input, 1, 1);
            ByteArrayOutputStream encoded = new ByteArrayOutputStream();
            name.encode(new EncodedOutput(encoded), null, null);
            System.out.println("name bytes: " + Arrays.toString(name.getBytes()) + ", encoded: " + encoded);
        }

        // zlib data through the flate decoder
        ByteArrayOutputStream zlib = new ByteArrayOutputStream();
        // The deflater must be closed before toByteArray() is called, because closing writes the
        // end of the deflate data and the zlib checksum; the try block makes that happen first.
        try (DeflaterOutputStream out = new DeflaterOutputStream(zlib)) {
            out.write("inflated text".getBytes());
        }
        InflateDecoder decoder = new InflateDecoder();
        decoder.setHeader(new ImageHeader());
        System.out.println("inflated: " + new String(decoder.decode(zlib.toByteArray())));

        // a table in a container
        ContainerFile container = new ContainerFile();
        container.setTable(new DataTable(new byte[] {1, 2, 3}));
        // ByteArchive parses the serialized bytes anew, so the printed version and table come from
        // the round trip, not from the objects built above.
        ByteArchive archive = new ByteArchive(container.serialize());
        System.out.println("container: version " + archive.getMetadata().getVersion()
                + ", table " + Arrays.toString(archive.getTable().toBytes()));

        // a BMP file to top-down RGB
        if (args.length > 0) {
            BitmapData bitmap = (BitmapData) new BmpLoader().load(args[0]);
            // BitmapHeaderCopy as target turns 24-bit rows into packed top-down RGB; BitmapTest
            // shows an 8-bit image given the same target throws UnsupportedOperationException.
            BitmapData rgb = (BitmapData) ImageConverter.getInstance().convert(bitmap, new BitmapHeaderCopy());
            System.out.println("bitmap: " + rgb.getWidth() + " x " + rgb.getHeight() + ", "
                    + rgb.getHeader().getBitCount() + " bits, " + rgb.getBytes().length + " bytes");
        }
    }
}
