// Stand-in for the host tool's plugin API, which can't be had here.
package com.wedomo.halo.plugin;

import java.io.OutputStream;

public interface PakWriter {
    void writePak(Pak pak, String fileName) throws Exception;
    void writePak(Pak pak, OutputStream out) throws Exception;
    String getDescription();
    String getName();
}
