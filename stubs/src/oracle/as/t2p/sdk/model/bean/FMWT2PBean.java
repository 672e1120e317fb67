// Stand-in for the cloning framework SDK: what the host hands a plug-in in both phases.
package oracle.as.t2p.sdk.model.bean;

import java.util.HashMap;
import java.util.Map;

public class FMWT2PBean {
    private Map componentProperties = new HashMap();
    private String productDirectory;

    /** The plug-in's own properties, written on copy and handed back on paste. */
    public Map getComponentProperties() {
        return componentProperties;
    }

    public void setComponentProperties(Map componentProperties) {
        this.componentProperties = componentProperties;
    }

    public String getProductDirectory() {
        return productDirectory;
    }

    public void setProductDirectory(String productDirectory) {
        this.productDirectory = productDirectory;
    }
}
