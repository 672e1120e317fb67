// Stand-in for the cloning framework SDK's move plan (JAXB): a component's groups and its own properties.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class MoveDescriptor {
    private List<ConfigProperty> configProperty;
    private List<ConfigGroup> configGroup;

    public List<ConfigProperty> getConfigProperty() {
        if (configProperty == null) {
            configProperty = new ArrayList<ConfigProperty>();
        }
        return configProperty;
    }

    public List<ConfigGroup> getConfigGroup() {
        if (configGroup == null) {
            configGroup = new ArrayList<ConfigGroup>();
        }
        return configGroup;
    }
}
