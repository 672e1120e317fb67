/*
 * Empty class; it declares no fields or methods.
 */
package oracle.as.t2p.plugin.ohs.config.update;

public class OradavConfUpdater {

}
