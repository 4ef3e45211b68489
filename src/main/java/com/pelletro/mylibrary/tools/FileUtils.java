package com.pelletro.mylibrary.tools;

import java.io.File;

public class FileUtils {

    /**
     * Deletes a file, or a folder with everything in it. A missing path is no error.
     */
    public static void delete_File(String path) throws Exception {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete_File(child.getAbsolutePath());
            }
        }
        if (!file.delete()) {
            throw new Exception("删除失败：" + path);
        }
    }
}
