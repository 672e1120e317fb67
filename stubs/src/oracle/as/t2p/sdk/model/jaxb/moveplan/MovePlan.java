// Stand-in for the cloning framework SDK's move plan (JAXB): the root of moveplan.xml.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "movePlan")
@XmlAccessorType(XmlAccessType.FIELD)
public class MovePlan {
    @XmlElement(name = "movableComponents")
    private MovableComponents movableComponent = new MovableComponents();

    public MovableComponents getMovableComponent() {
        return movableComponent;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class MovableComponents {
        private List<MovableComponent> movableComponent;

        public List<MovableComponent> getMovableComponent() {
            if (movableComponent == null) {
                movableComponent = new ArrayList<MovableComponent>();
            }
            return movableComponent;
        }
    }
}
