// Stand-in for the cloning framework SDK's move plan (JAXB): whether the user may edit a property.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

public enum DataScope {
    READ_WRITE, READ_ONLY;

    public String value() {
        return name();
    }
}
