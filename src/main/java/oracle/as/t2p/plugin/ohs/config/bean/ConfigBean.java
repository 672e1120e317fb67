/*
 * Holds what was parsed from one configuration file: its name and path, the selected directives
 * and containers, and a map of the files it includes. HttpdConfParser creates one instance per
 * file and fills the lists through the getters, so the lists start empty rather than null. The
 * setters replace a whole collection, and the getters return the stored reference, so changes made
 * by a caller show up here and in printConfigBean.
 */
package oracle.as.t2p.plugin.ohs.config.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.as.t2p.plugin.ohs.util.GenericUtils;

public class ConfigBean {

    private String                configFileName;
    private String                configFilePath;

    // If any config file includes other files : Map contains mapping of path of <included file> to <included file's name>
    private Map<String, String>   includeFiles   = new HashMap<>();
    /**
     * Starts empty so callers can addAll through the getter without a null check; a setter call
     * swaps in the caller's own list.
     */
    private List<DirectiveBean>   directiveBeans = new ArrayList<>();
    private List<ContainerBean>   containerBeans = new ArrayList<>();

    public ConfigBean() {

    }

    public void setConfigFilePath(String configFilePath) {
        this.configFilePath = configFilePath;
    }

    public String getConfigFilePath() {
        return this.configFilePath;
    }

    public void setIncludeFiles(Map<String, String> includeFiles) {
        this.includeFiles = includeFiles;
    }

    public Map<String, String> getIncludeFiles() {
        return this.includeFiles;
    }

    public void setConfigFileName(String configFileName) {
        this.configFileName = configFileName;
    }

    public String getConfigFileName() {
        return configFileName;
    }

    public void setDirectiveBeans(List<DirectiveBean> directiveBeans) {
        this.directiveBeans = directiveBeans;
    }

    public List<DirectiveBean> getDirectiveBeans() {
        return this.directiveBeans;
    }

    public void setContainerBeans(List<ContainerBean> containerBeans) {
        this.containerBeans = containerBeans;
    }

    public List<ContainerBean> getContainerBeans() {
        return this.containerBeans;
    }

    /**
     * Writes to standard output. The include map is printed only when it is non-null and
     * non-empty. Each list prints through the toString of its beans, so containers print with all
     * their nested directives and containers.
     */
    public void printConfigBean() {

        System.out.println(" configFileName = " + this.configFileName);
        System.out.println(" configFilePath = " + this.configFilePath);
        if (includeFiles != null && includeFiles.size() > 0) {
            System.out.println("Include files :  " + this.includeFiles);
        }
        if (GenericUtils.isNonZeroSize(this.directiveBeans)) {
            System.out.println(this.directiveBeans.toString());
        }
        if (GenericUtils.isNonZeroSize(this.containerBeans)) {
            System.out.println(this.containerBeans.toString());
        }

    }

}
