// Stand-in for the cloning framework SDK's file helpers.
package oracle.as.t2p.sdk.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtil {
    public static boolean isPathExist(String path) {
        return path != null && new File(path).exists();
    }

    /** True when path is prefix itself or lies under it, compared by whole path names. */
    public static boolean isPathStartWith(String path, String prefix) {
        if (path == null || prefix == null) {
            return false;
        }
        String p = new File(path).getPath();
        String root = new File(prefix).getPath();
        return p.equals(root) || p.startsWith(root.endsWith(File.separator) ? root : root + File.separator);
    }

    public static boolean isFileAChildOfFileB(File fileA, File fileB) {
        return isPathStartWith(fileA.getAbsolutePath(), fileB.getAbsolutePath()) && !fileA.getAbsoluteFile().equals(fileB.getAbsoluteFile());
    }

    public static boolean copy(File source, File target) {
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Moves source over target, or copies it there and deletes it when a move is not possible. */
    public boolean renameElseCopyFile(String source, String target, boolean keepSource) throws IOException {
        try {
            Files.move(new File(source).toPath(), new File(target).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Files.copy(new File(source).toPath(), new File(target).toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (!keepSource) {
                new File(source).delete();
            }
        }
        return true;
    }

    /** Deletes a file or a whole directory tree; with ignoreFailures, a failure only gives false. */
    public static boolean deleteFile(File file, boolean ignoreFailures) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child, ignoreFailures);
            }
        }
        boolean deleted = file.delete() || !file.exists();
        if (!deleted && !ignoreFailures) {
            throw new IllegalStateException("Unable to delete " + file);
        }
        return deleted;
    }

    public static File concatNames(File parent, String[] names) {
        File result = parent;
        for (String name : names) {
            result = new File(result, name);
        }
        return result;
    }

    /** The path of file relative to root, or null when file does not lie under root. */
    public static String getRemainingPath(File file, File root) {
        if (!isFileAChildOfFileB(file, root)) {
            return null;
        }
        return root.getAbsoluteFile().toPath().relativize(file.getAbsoluteFile().toPath()).toString();
    }

    /** True when dir is missing, not a directory, or holds nothing. */
    public static boolean isDirEmpty(String dir, boolean countHidden) {
        String[] entries = new File(dir).list();
        return entries == null || entries.length == 0;
    }

    public static boolean isAFileAndNonZeroSize(String path) {
        return new File(path).isFile() && new File(path).length() > 0;
    }
}
