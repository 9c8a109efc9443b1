package com.melvavio.app.customer.util;

import java.io.File;

public class FileUtil {
    /**
     * Makes the folder at path and its missing parents.
     */
    public static void mkdirs(String path) {
        new File(path).mkdirs();
    }
}
