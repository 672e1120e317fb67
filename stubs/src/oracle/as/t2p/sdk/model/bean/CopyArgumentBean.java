// Stand-in for the cloning framework SDK: the copy command's arguments.
package oracle.as.t2p.sdk.model.bean;

public class CopyArgumentBean {
    private String sourceDomainLocation;

    public String getSourceDomainLocation() {
        return sourceDomainLocation;
    }

    public void setSourceDomainLocation(String sourceDomainLocation) {
        this.sourceDomainLocation = sourceDomainLocation;
    }
}
