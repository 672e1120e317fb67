// Stand-in for the cloning framework SDK: the copy phase's bean.
package oracle.as.t2p.sdk.model.bean;

import java.util.Map;

public class FMWT2PCopyBean extends FMWT2PBean {
    private Map allSysComponentTypesVsNames;
    private Map allSysComponentTypesVsNameVsMachineName;
    private CopyArgumentBean copyArgumentBean = new CopyArgumentBean();

    /** Component type to the list of component names. */
    public Map getAllSysComponentTypesVsNames() {
        return allSysComponentTypesVsNames;
    }

    public void setAllSysComponentTypesVsNames(Map allSysComponentTypesVsNames) {
        this.allSysComponentTypesVsNames = allSysComponentTypesVsNames;
    }

    /** Component type to a map of component name to machine name. */
    public Map getAllSysComponentTypesVsNameVsMachineName() {
        return allSysComponentTypesVsNameVsMachineName;
    }

    public void setAllSysComponentTypesVsNameVsMachineName(Map allSysComponentTypesVsNameVsMachineName) {
        this.allSysComponentTypesVsNameVsMachineName = allSysComponentTypesVsNameVsMachineName;
    }

    public CopyArgumentBean getCopyArgumentBean() {
        return copyArgumentBean;
    }
}
