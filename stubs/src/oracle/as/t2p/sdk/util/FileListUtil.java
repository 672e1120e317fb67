// Stand-in for the cloning framework SDK's file listing helper.
package oracle.as.t2p.sdk.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileListUtil {
    /** Paths of the files under dir whose names end with extension ("" for all). */
    public List<String> getListOfPathsFromDir(File dir, String extension, boolean recursive) {
        List<String> paths = new ArrayList<String>();
        for (File file : getListOfFilesOnlyFromDir(dir, extension, recursive)) {
            paths.add(file.getPath());
        }
        return paths;
    }

    public List<File> getListOfFilesOnlyFromDir(File dir, String extension, boolean recursive) {
        List<File> files = new ArrayList<File>();
        File[] children = dir.listFiles();
        if (children == null) {
            return files;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (recursive) {
                    files.addAll(getListOfFilesOnlyFromDir(child, extension, true));
                }
            } else if (child.getName().endsWith(extension)) {
                files.add(child);
            }
        }
        return files;
    }
}
