// Stand-in for the cloning framework SDK's move plan (JAXB): a property's type, scope and password flag.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ItemMetadata {
    private DataType dataType;
    private DataScope scope;
    private Boolean password;

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public DataScope getScope() {
        return scope;
    }

    public void setScope(DataScope scope) {
        this.scope = scope;
    }

    public Boolean isPassword() {
        return password;
    }

    public void setPassword(Boolean password) {
        this.password = password;
    }
}
