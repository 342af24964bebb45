package com.app.base.util;

/**
 * File path helpers for picker results.
 */
public class FileUtils {

    /**
     * The plain file path of a picked file: a "file://" address loses its scheme, any other path
     * is returned as it is.
     */
    public static String handlePath(String path) {
        if (path != null && path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }
}
