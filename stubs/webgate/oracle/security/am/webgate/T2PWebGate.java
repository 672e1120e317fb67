// Stand-in for the webgate's cloning helper, built into its own oam-webgate-t2p.jar, which the
// plug-in loads from <WebGateInstalldir>/tools/t2p. It keeps the access server settings as
// plain name=value lines in <ohs config dir>/webgate/config/oamserver.properties.
package oracle.security.am.webgate;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class T2PWebGate {
    public static Map<String, String> readOAMServerHostPortValues(String ohsConfigDir) throws IOException {
        Map<String, String> values = new LinkedHashMap<String, String>();
        File file = settingsFile(ohsConfigDir);
        if (file.isFile()) {
            for (String line : Files.readAllLines(file.toPath())) {
                int equals = line.indexOf('=');
                if (equals > 0 && !line.trim().startsWith("#")) {
                    values.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        }
        return values;
    }

    /** Writes the given values over the stored ones; settings not named keep their value. */
    public static void updateOAMServerHostPortValues(String ohsConfigDir, Map<String, String> newValues) throws IOException {
        Map<String, String> values = readOAMServerHostPortValues(ohsConfigDir);
        values.putAll(newValues);
        List<String> lines = new ArrayList<String>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            lines.add(entry.getKey() + "=" + entry.getValue());
        }
        File file = settingsFile(ohsConfigDir);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), lines);
    }

    private static File settingsFile(String ohsConfigDir) {
        return new File(ohsConfigDir, "webgate" + File.separator + "config" + File.separator + "oamserver.properties");
    }
}
