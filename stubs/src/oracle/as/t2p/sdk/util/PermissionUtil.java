// Stand-in for the cloning framework SDK's permission helper: octal Unix permissions such as "640".
package oracle.as.t2p.sdk.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.Set;

public class PermissionUtil {
    private static final PosixFilePermission[] BITS = PosixFilePermission.values(); // owner read .. others execute

    public static String getFilePermission(File file) throws IOException {
        Set<PosixFilePermission> permissions = Files.getPosixFilePermissions(file.toPath());
        int mode = 0;
        for (PosixFilePermission bit : BITS) {
            mode = mode * 2 + (permissions.contains(bit) ? 1 : 0);
        }
        return Integer.toOctalString(mode);
    }

    public static boolean changeFilePermission(String octalPermissions, File file) {
        try {
            int mode = Integer.parseInt(octalPermissions, 8);
            Set<PosixFilePermission> permissions = EnumSet.noneOf(PosixFilePermission.class);
            for (int i = 0; i < BITS.length; i++) {
                if ((mode & (1 << (BITS.length - 1 - i))) != 0) {
                    permissions.add(BITS[i]);
                }
            }
            Files.setPosixFilePermissions(file.toPath(), permissions);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
