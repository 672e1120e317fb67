/*
 * Holds only a private class-name constant and declares no methods.
 */
package oracle.as.t2p.plugin.ohs.config.update;

public class OradavModPasswordUpdater {

    private static final String CLASS_NAME = "OradavModPasswordUpdater:";

}
