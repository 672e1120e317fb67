// Stand-in for the cloning framework's move plan lookups by property name, at any depth.
package oracle.as.t2p.optimization.util;

import java.util.ArrayList;
import java.util.List;

import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;

public class MovePlanGetterUtil {
    public static List<ConfigProperty> getAllConfigPropertiesByNameFromConfigGroup(ConfigGroup group, String name) {
        List<ConfigProperty> found = new ArrayList<ConfigProperty>();
        collect(group.getConfigProperty(), name, null, found);
        return found;
    }

    /** A null scope matches any scope. */
    public static List<ConfigProperty> getAllConfigPropertiesByNameFromMovableComponentBasedOnScope(MovableComponent component, String name, DataScope scope) {
        List<ConfigProperty> found = new ArrayList<ConfigProperty>();
        if (component.getMoveDescriptor() != null) {
            collect(component.getMoveDescriptor().getConfigProperty(), name, scope, found);
            for (ConfigGroup group : component.getMoveDescriptor().getConfigGroup()) {
                collect(group.getConfigProperty(), name, scope, found);
            }
        }
        return found;
    }

    private static void collect(List<ConfigProperty> properties, String name, DataScope scope, List<ConfigProperty> found) {
        for (ConfigProperty property : properties) {
            if (name.equals(property.getName())
                    && (scope == null || (property.getItemMetadata() != null && scope == property.getItemMetadata().getScope()))) {
                found.add(property);
            }
            collect(property.getConfigProperty(), name, scope, found);
        }
    }
}
