/*
 * Represents one container section by its name and value, together with the directives and nested
 * containers inside it, forming a tree. toString walks that tree recursively, because
 * List.toString calls each element's toString. main builds a container with two blank directives
 * and prints it.
 */
package oracle.as.t2p.plugin.ohs.config.bean;

import java.util.ArrayList;
import java.util.List;

import oracle.as.t2p.plugin.ohs.util.GenericUtils;

public class ContainerBean {

    private String                containerName;
    private String                containerValue;
    private List<DirectiveBean>   directiveBeans;
    private List<ContainerBean>   containerBeans;

    /**
     * Both lists are created here so callers can add children through the getters without a null
     * check.
     */
    public ContainerBean() {
        this.directiveBeans = new ArrayList<>();
        this.containerBeans = new ArrayList<>();
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getContainerName() {
        return this.containerName;
    }

    public void setContainerValue(String containerValue) {
        this.containerValue = containerValue;
    }

    public String getContainerValue() {
        return this.containerValue;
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

    @Override
    public String toString() {

        // Unset fields print as "null", for example "containerName = null  ,  containerValue =
        // null". Each child section is added only when GenericUtils.isNonZeroSize accepts that
        // list, so empty lists add nothing.
        String toString = "containerName = " + this.containerName + "  ,  containerValue = " + this.containerValue;
        if (GenericUtils.isNonZeroSize(this.directiveBeans)) {
            toString += "\n  [ All directives == " + this.directiveBeans.toString() + "   == ] ";
        }

        if (GenericUtils.isNonZeroSize(this.containerBeans)) {
            toString += "\n  [ All containers == " + this.containerBeans.toString() + "   == ] ";
        }
        return toString;
    }

    /**
     * Prints the null name and value line, followed by a directives section that lists two
     * "directiveName = null  ,  directiveValue = null" entries; no containers section is added.
     */
    public static void main(String args[]) {

        ContainerBean containerBean = new ContainerBean();
        List<DirectiveBean> directiveBeans = new ArrayList<>();
        directiveBeans.add(new DirectiveBean());
        directiveBeans.add(new DirectiveBean());

        containerBean.setDirectiveBeans(directiveBeans);
        System.out.println(containerBean.toString());
    }

}
