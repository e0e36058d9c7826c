// Stand-in for the translation host tool: loads the Biozone plugin, lists a file's strings and writes a translated copy.
import com.wedomo.halo.plugin.Pak;
import com.wedomo.halo.plugin.PakString;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.List;
import plugin.com.zhdsmy.Biozone_reader;
import plugin.com.zhdsmy.Biozone_writer;

public class PluginHost {
    // PluginHost IN lists IN's strings as index<TAB>text; PluginHost IN OUT then reads such lines from
    // standard input, sets those strings' text and writes OUT.
    public static void main(String[] args) throws Exception {
        Pak pak = new Biozone_reader().readPak(args[0]);
        List<Object> strings = pak.getObjects();
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        for (int i = 0; i < strings.size(); i++) {
            out.println(i + "\t" + ((PakString) strings.get(i)).getText());
        }
        if (args.length < 2) {
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] parts = line.split("\t", 2);
            ((PakString) strings.get(Integer.parseInt(parts[0]))).setText(parts[1]);
        }
        new Biozone_writer().writePak(pak, args[1]);
    }
}
