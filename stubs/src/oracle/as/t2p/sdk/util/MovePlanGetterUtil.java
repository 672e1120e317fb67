// Stand-in for the cloning framework SDK's move plan lookups.
package oracle.as.t2p.sdk.util;

import java.util.ArrayList;
import java.util.List;

import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovePlan;

public class MovePlanGetterUtil {
    public static MovableComponent getMCFromMPBasedOnCompTypeAndName(MovePlan movePlan, String type, String name) {
        if (movePlan != null) {
            for (MovableComponent component : movePlan.getMovableComponent().getMovableComponent()) {
                if (type.equals(component.getComponentType()) && name.equals(component.getComponentName())) {
                    return component;
                }
            }
        }
        return null;
    }

    /** Every group of the given type, from every component of the plan. */
    public static List<ConfigGroup> getAllCGByTypeFromMovePlan(MovePlan movePlan, String type) {
        List<ConfigGroup> groups = new ArrayList<ConfigGroup>();
        for (MovableComponent component : movePlan.getMovableComponent().getMovableComponent()) {
            if (component.getMoveDescriptor() != null) {
                for (ConfigGroup group : component.getMoveDescriptor().getConfigGroup()) {
                    if (type.equals(group.getType())) {
                        groups.add(group);
                    }
                }
            }
        }
        return groups;
    }
}
