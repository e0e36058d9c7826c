/*
 * Checks a reader and writer for a file made of an 8570-byte header, a two-byte block length, a
 * two-byte string count, length-prefixed UTF strings and trailing bytes. readFileOf builds such
 * input; the tests expect the strings as PakString objects in file order, the header and tail as
 * break points 0 and 1, and a written copy that reads back the same.
 */
package plugin.com.zhdsmy;

import static org.junit.Assert.*;

import com.wedomo.halo.plugin.Pak;
import com.wedomo.halo.plugin.PakString;
import java.io.*;
import org.junit.Test;

public class BiozoneTest {
    private static final byte[] HEAD = new byte[8570];
    private static final byte[] TAIL = {9, 8, 7};

    private static Pak read(byte[] bytes) throws Exception {
        return new Biozone_reader().readPak(new ByteArrayInputStream(bytes));
    }

    private static PakString string(Pak pak, int index) {
        // Throws ClassCastException if the object at that index is not a PakString.
        return (PakString) pak.getObjects().get(index);
    }

    private static Pak readFileOf(String... strings) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        data.write(HEAD);
        data.writeShort(0); // block length, skipped by the reader
        data.writeShort(strings.length);
        for (String s : strings) {
            data.writeUTF(s);
        }
        data.write(TAIL);
        return read(bytes.toByteArray());
    }

    @Test
    public void readsHeaderStringsInOrderAndTail() throws Exception {
        Pak pak = readFileOf("Start", "生物区");
        assertEquals(2, pak.getObjects().size());
        assertEquals("Start", string(pak, 0).getText());
        assertEquals("生物区", string(pak, 1).getText());
        assertEquals("生物区", string(pak, 1).getDescription());
        assertArrayEquals(HEAD, (byte[]) pak.getBreakPoint(0));
        assertArrayEquals(TAIL, (byte[]) pak.getBreakPoint(1));
    }

    @Test
    public void writesTranslatedCopyWithItsBlockLength() throws Exception {
        Pak pak = readFileOf("Start", "生物区");
        // The new text holds a surrogate pair and is longer than the original, so the block length
        // must follow the new size.
        string(pak, 0).setText("Biozone 生物 \uD83D\uDE00");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Biozone_writer().writePak(pak, out);
        byte[] written = out.toByteArray();

        Pak again = read(written);
        assertEquals("Biozone 生物 \uD83D\uDE00", string(again, 0).getText());
        assertEquals("生物区", string(again, 1).getText());
        assertArrayEquals(HEAD, (byte[]) again.getBreakPoint(0));
        assertArrayEquals(TAIL, (byte[]) again.getBreakPoint(1));
        // The length field sits right after the header, at offset 8570.
        int blockLength = new DataInputStream(new ByteArrayInputStream(written, HEAD.length, 2)).readUnsignedShort();
        // It counts only the count field and strings; for the untranslated strings that is 2 + 7 +
        // 11 = 20.
        assertEquals(written.length - HEAD.length - 2 - TAIL.length, blockLength);
    }

    @Test(expected = EOFException.class)
    public void inputShorterThanHeaderFails() throws Exception {
        // 100 bytes run out before the header is filled.
        read(new byte[100]);
    }
}
