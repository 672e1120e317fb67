// Stand-in for the cloning framework SDK's move plan (JAXB): a named value, possibly nesting others.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ConfigProperty {
    private String name;
    private String value;
    private ItemMetadata itemMetadata;
    private List<ConfigProperty> configProperty;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ItemMetadata getItemMetadata() {
        return itemMetadata;
    }

    public void setItemMetadata(ItemMetadata itemMetadata) {
        this.itemMetadata = itemMetadata;
    }

    public List<ConfigProperty> getConfigProperty() {
        if (configProperty == null) {
            configProperty = new ArrayList<ConfigProperty>();
        }
        return configProperty;
    }
}
