// Stand-in for the cloning framework SDK's plug-in logger: writes through java.util.logging,
// trace at FINE, so only information, warnings and errors show by default.
package oracle.as.t2p.sdk.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class T2PPluginLogger {
    static {
        if (System.getProperty("java.util.logging.SimpleFormatter.format") == null) {
            System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s: %5$s%6$s%n");
        }
    }

    private static final Logger LOGGER = Logger.getLogger("oracle.as.t2p.plugin");

    public void logInfo(String message, String component) {
        LOGGER.log(Level.INFO, "[" + component + "] " + message);
    }

    public void logTrace(String message, String component) {
        LOGGER.log(Level.FINE, "[" + component + "] " + message);
    }

    public void logSevere(String message, String component) {
        LOGGER.log(Level.SEVERE, "[" + component + "] " + message);
    }

    public void logErrorCauseAction(String error, String cause, String action, String component) {
        LOGGER.log(Level.SEVERE, "[" + component + "] " + error + "\n Cause: " + cause + "\n Action: " + action);
    }

    public void logPluginErrorCauseActionMessageAsWarning(String message, String cause, String action, String component) {
        LOGGER.log(Level.WARNING, "[" + component + "] " + message + (cause == null ? "" : "\n Cause: " + cause)
                + (action == null ? "" : "\n Action: " + action));
    }
}
