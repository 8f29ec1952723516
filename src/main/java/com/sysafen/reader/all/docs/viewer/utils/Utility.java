/*
 * Formats a file's byte length by delegating to Adapter_Main's companion, so sizes match the list
 * rows' format.
 */
package com.sysafen.reader.all.docs.viewer.utils;

import com.sysafen.reader.all.docs.viewer.allAdapters.Adapter_Main;

import java.io.File;

public class Utility {

    /**
     * The file's length in the list's format, e.g. "1.50 kB".
     */
    public static String getFileSize(File file) {
        return Adapter_Main.Companion.fileSize(file.length());
    }
}
