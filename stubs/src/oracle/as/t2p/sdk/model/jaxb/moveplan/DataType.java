// Stand-in for the cloning framework SDK's move plan (JAXB): a property's data type.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

public enum DataType {
    STRING, INTEGER;

    public String value() {
        return name();
    }
}
