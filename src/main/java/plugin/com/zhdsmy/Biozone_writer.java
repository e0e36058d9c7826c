/*
 * Rebuilds a Biozone pak from a Pak: break point 0, then the string table with its block length
 * and count recomputed from the current texts, then break point 1. The output is assembled in
 * memory and copied to out only once complete, so a failure partway writes nothing to out.
 */
package plugin.com.zhdsmy;

import com.wedomo.halo.plugin.Pak;
import com.wedomo.halo.plugin.PakString;
import com.wedomo.halo.plugin.PakWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Vector;

public class Biozone_writer implements PakWriter {
    private static final String PLUGIN_NAME = "Biozone";

    public void writePak(Pak pak, String sFileName) throws Exception {
        try (FileOutputStream out = new FileOutputStream(sFileName)) {
            writePak(pak, out);
        }
    }

    public void writePak(Pak pak, OutputStream out) throws Exception {
        ByteArrayOutputStream text_out = new ByteArrayOutputStream();
        DataOutputStream pakstrout = new DataOutputStream(text_out);

        //文本表数据块读取
        Vector pakstrs = pak.getObjects();

        byte[] head = (byte[]) pak.getBreakPoint(0);

        pakstrout.write(head);


        // block length: count field plus each string as writeUTF writes it, with its 2-byte length prefix
        DataOutputStream counted = new DataOutputStream(OutputStream.nullOutputStream());
        int blockLength = 2;
        for (int j = 0; j < pakstrs.size(); j++) {
            PakString paktext = (PakString) pakstrs.get(j);
            counted.writeUTF(paktext.getText());
        }
        blockLength += counted.size();

        // writeShort keeps only the low 16 bits of the length and the count.
        pakstrout.writeShort(blockLength);
        pakstrout.writeShort(pakstrs.size());

        for (int j = 0; j < pakstrs.size(); j++) {
            PakString paktext = (PakString) pakstrs.get(j);
            String text = paktext.getText();
            pakstrout.writeUTF(text);
        }

        byte doc_end[] = (byte[]) pak.getBreakPoint(1);

        pakstrout.write(doc_end);

        // Closing the buffer-backed stream leaves the bytes in text_out readable for writeTo.
        pakstrout.close();
        text_out.writeTo(out);
    }

    public String getDescription() {
        return null;
    }

    public String getName() {
        return PLUGIN_NAME;
    }
}
