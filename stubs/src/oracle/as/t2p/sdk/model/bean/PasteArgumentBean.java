// Stand-in for the cloning framework SDK: the paste command's arguments.
package oracle.as.t2p.sdk.model.bean;

public class PasteArgumentBean {
    private String sourceMovePlanLocation;
    private String targetDomainLocation;
    private String domainHostname;
    private String archiveLocation;
    private String targetOracleHome;

    /** The move plan as the copy wrote it, before the user's edits. */
    public String getSourceMovePlanLocation() {
        return sourceMovePlanLocation;
    }

    public void setSourceMovePlanLocation(String sourceMovePlanLocation) {
        this.sourceMovePlanLocation = sourceMovePlanLocation;
    }

    public String getTargetDomainLocation() {
        return targetDomainLocation;
    }

    public void setTargetDomainLocation(String targetDomainLocation) {
        this.targetDomainLocation = targetDomainLocation;
    }

    /** Set when the component is colocated with a domain; empty for a standalone paste. */
    public String getDomainHostname() {
        return domainHostname;
    }

    public void setDomainHostname(String domainHostname) {
        this.domainHostname = domainHostname;
    }

    public String getArchiveLocation() {
        return archiveLocation;
    }

    public void setArchiveLocation(String archiveLocation) {
        this.archiveLocation = archiveLocation;
    }

    public String getTargetOracleHome() {
        return targetOracleHome;
    }

    public void setTargetOracleHome(String targetOracleHome) {
        this.targetOracleHome = targetOracleHome;
    }
}
