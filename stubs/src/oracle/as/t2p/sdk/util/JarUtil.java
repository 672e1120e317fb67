// Stand-in for the cloning framework SDK's archive helper. A file goes into the archive under
// "<entry point>/<its full path>", so it can be put back relative to any folder of that path.
package oracle.as.t2p.sdk.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

public class JarUtil {
    public void addListOfFilesAsFullPath_without_canpath_ToJar(JarOutputStream jarOS, List<String> paths, String entryPoint) throws IOException {
        for (String path : paths) {
            jarOS.putNextEntry(new JarEntry(entryName(entryPoint) + "/" + entryName(new File(path).getAbsolutePath())));
            Files.copy(new File(path).toPath(), jarOS);
            jarOS.closeEntry();
        }
    }

    /**
     * Extracts the files under entryFolder whose stored path lies under searchString, each to
     * outputPath plus its path below searchString.
     */
    public void extractJar_srcid_searchString(String jarFile, String entryFolder, String searchString, String outputPath) throws IOException {
        String prefix = entryName(entryFolder) + "/" + entryName(new File(searchString).getAbsolutePath());
        try (JarFile jar = new JarFile(jarFile)) {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
                JarEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory() || !(name.equals(prefix) || name.startsWith(prefix + "/"))) {
                    continue;
                }
                File target = name.equals(prefix) ? new File(outputPath) : new File(outputPath, name.substring(prefix.length() + 1));
                target.getParentFile().mkdirs();
                try (InputStream in = jar.getInputStream(entry)) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static String entryName(String path) {
        String name = path.replace('\\', '/');
        while (name.startsWith("/")) {
            name = name.substring(1);
        }
        while (name.endsWith("/")) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }
}
