/*
 * Holds the name and value of a single directive; toString prints both fields, and unset fields
 * appear as "null".
 */
package oracle.as.t2p.plugin.ohs.config.bean;

public class DirectiveBean {

    private String directiveName;
    private String directiveValue;

    public DirectiveBean() {

    }

    public void setDirectiveName(String directiveName) {
        this.directiveName = directiveName;
    }

    public String getDirectiveName() {
        return this.directiveName;
    }

    public void setDirectiveValue(String directiveValue) {
        this.directiveValue = directiveValue;
    }

    public String getDirectiveValue() {
        return this.directiveValue;
    }

    @Override
    public String toString() {
        String toString = "directiveName = " + this.directiveName + "  ,  directiveValue = " + this.directiveValue;
        return toString;
    }

    /**
     * Prints "directiveName = null  ,  directiveValue = null", because neither field is set.
     */
    public static void main(String args[]) {
        DirectiveBean directiveBean = new DirectiveBean();
        System.out.println(directiveBean.toString());
    }
}
