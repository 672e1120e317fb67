/*
 * Declares a final class with no members, state or behavior.
 */
package oracle.as.t2p.plugin.ohs.provisioning;

public final class OHSComponentProvision {
}
