// Stand-in for the host tool's plugin API, which can't be had here.
package com.wedomo.halo.plugin;

import java.io.InputStream;

public interface PakReader {
    Pak readPak(String fileName) throws Exception;
    Pak readPak(InputStream in) throws Exception;
    String getDescription();
    String getName();
}
