// Stand-in for the cloning framework SDK's move plan helper.
package oracle.as.t2p.sdk.util;

import java.io.File;

import javax.xml.bind.JAXBContext;

import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataType;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ItemMetadata;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovePlan;

public class T2PMovePlanUtil {
    public MovePlan getMovePlan(String movePlanFile) throws Exception {
        return (MovePlan) JAXBContext.newInstance(MovePlan.class).createUnmarshaller().unmarshal(new File(movePlanFile));
    }

    public static ConfigProperty getWritableConfigProperty(String name, String value, DataType dataType) {
        ConfigProperty property = new ConfigProperty();
        property.setName(name);
        property.setValue(value);
        ItemMetadata metadata = new ItemMetadata();
        metadata.setDataType(dataType);
        metadata.setScope(DataScope.READ_WRITE);
        property.setItemMetadata(metadata);
        return property;
    }
}
