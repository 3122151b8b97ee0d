/*
 * Measures and deletes file trees. getCacheSize sums file lengths recursively with getFolderSize
 * and formats the total with getFormatSize. cleanInternalCache empties the cache directory through
 * the recursive deleteFolderFile but keeps the directory itself.
 */
package com.mitatia.otm.driver.presentation.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Measures and clears the app's cache files.
 */
public class JGDataCleanManager {

    private JGDataCleanManager() {
    }

    /**
     * The total size of the files under the directory, formatted like "0B", "12.50KB" or "3.20MB".
     */
    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    /**
     * Deletes the files in the app's internal cache directory (/data/data/<package>/cache).
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * Deletes every file under filePath; with deleteThisPath the path itself goes too.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        File file = new File(filePath);
        // Children go first because File.delete fails on a non-empty directory.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    // Every descendant is removed; deleteThisPath affects only the top path.
                    deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    private static void deleteFilesByDirectory(File directory) {
        // Only the entries inside the directory are deleted, not the directory.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File item : files) {
                    deleteFolderFile(item.getAbsolutePath(), true);
                }
            }
        }
    }

    private static long getFolderSize(File file) {
        // A null or missing file counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error; such a directory then counts as 0.
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        if (size < 1024) {
            // Sizes under 1024 bytes are whole bytes with no decimals.
            return (long) size + "B";
        }
        int unit = 0;
        // Divides until the value is below 1024 or the unit reaches TB. For example, 3355443 bytes
        // goes to 3276.80KB and then to 3.20MB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
