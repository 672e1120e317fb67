// Stand-in for the cloning framework SDK's password helper: a password file holds the password
// on its first line.
package oracle.as.t2p.sdk.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

public class PasswordUtil {
    /** Returns null when the file is missing, unreadable or holds no password. */
    public static String extractPasswordFromFile(String passwordFile, String propertyName) {
        if (StringUtil.isEmpty(passwordFile) || !new File(passwordFile.trim()).isFile()) {
            return null;
        }
        try {
            List<String> lines = Files.readAllLines(new File(passwordFile.trim()).toPath());
            return lines.isEmpty() || StringUtil.isEmpty(lines.get(0)) ? null : lines.get(0).trim();
        } catch (IOException e) {
            return null;
        }
    }
}
