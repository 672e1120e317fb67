// Stand-in for the cloning framework SDK's move plan (JAXB): a typed group of properties.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ConfigGroup {
    private String type;
    private List<ConfigProperty> configProperty;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ConfigProperty> getConfigProperty() {
        if (configProperty == null) {
            configProperty = new ArrayList<ConfigProperty>();
        }
        return configProperty;
    }
}
