/*
 * Wraps File.renameTo behind a check on the target, so a rename is only tried when the target name
 * is free.
 */
package storage;

import android.content.Context;

import java.io.File;

public class StorageUtil {

    /**
     * Renames the file on disk; false when the target exists or the rename fails.
     */
    public static boolean renameFile(Context context, File from, File to) {
        return !to.exists() && from.renameTo(to);
    }
}
