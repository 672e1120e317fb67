// Stand-in for the cloning framework SDK: the paste phase's bean.
package oracle.as.t2p.sdk.model.bean;

import oracle.as.t2p.sdk.model.jaxb.moveplan.MovePlan;

public class FMWT2PPasteBean extends FMWT2PBean {
    private MovePlan movePlan;
    private PasteArgumentBean pasteArgumentBean = new PasteArgumentBean();

    /** The move plan as the user edited it. */
    public MovePlan getMovePlan() {
        return movePlan;
    }

    public void setMovePlan(MovePlan movePlan) {
        this.movePlan = movePlan;
    }

    public PasteArgumentBean getPasteArgumentBean() {
        return pasteArgumentBean;
    }
}
