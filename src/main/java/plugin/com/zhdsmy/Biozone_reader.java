/*
 * Splits a Biozone pak into three parts so only the string table is editable: the leading 8570
 * bytes become break point 0, each table string becomes a PakString whose description starts as
 * its text, and every byte after the table becomes break point 1. The writer depends on this break
 * point order.
 */
package plugin.com.zhdsmy;

import com.wedomo.halo.plugin.Pak;
import com.wedomo.halo.plugin.PakReader;
import com.wedomo.halo.plugin.PakString;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class Biozone_reader implements PakReader {
    private static final String PLUGIN_NAME = "Biozone";
    private static String fileName = null;

    public Biozone_reader() {
    }

    public Pak readPak(String s) throws Exception {
        fileName = s;
        try (FileInputStream in = new FileInputStream(fileName)) {
            return readPak(in);
        }
    }

    public Pak readPak(InputStream datain) throws Exception {
        Pak ret = new Pak();

        DataInputStream datainputstream = new DataInputStream(datain);

        // fixed-size header kept untouched
        byte[] docstart = new byte[8570];
        datainputstream.readFully(docstart);
        ret.addBreakPoint(docstart);


        // skip the string block length
        datainputstream.readShort();
        // The count is a signed big-endian short, and each string is read as a 2-byte length
        // followed by modified UTF-8 bytes.
        int stringquantity = datainputstream.readShort();
        for (int j = 0; j < stringquantity; j++) {
            PakString paktext = new PakString(datainputstream.readUTF());
            paktext.setDescription(paktext.getText());
            ret.addObject(paktext);
        }

        // Sized by available(), so the tail is whatever the stream reports as left after the
        // table.
        byte[] docend = new byte[datainputstream.available()];
        datainputstream.readFully(docend);
        ret.addBreakPoint(docend);

        datainputstream.close();

        return ret;
    }

    public String getDescription() {
        return null;
    }

    public String getName() {
        return PLUGIN_NAME;
    }

}
