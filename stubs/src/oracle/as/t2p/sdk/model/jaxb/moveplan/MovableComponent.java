// Stand-in for the cloning framework SDK's move plan (JAXB): one component of the plan.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class MovableComponent {
    private String componentType;
    private String componentName;
    private MoveDescriptor moveDescriptor;

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public MoveDescriptor getMoveDescriptor() {
        return moveDescriptor;
    }

    public void setMoveDescriptor(MoveDescriptor moveDescriptor) {
        this.moveDescriptor = moveDescriptor;
    }
}
