// Stand-in for the cloning framework SDK's constants.
package oracle.as.t2p.sdk.constant;

import java.io.File;

public class T2PConstants {
    public static final String TEMP_LOCATION = System.getProperty("java.io.tmpdir");
    public static final boolean isUnix = File.separatorChar == '/';
    public static final boolean isWindows = !isUnix;
}
