/*
 * Captures standard output while DirectiveBean.main and ContainerBean.main run, then compares the
 * exact text. The expected text is one empty directive line, followed by an empty container whose
 * directive list holds two empty directives.
 */
package oracle.as.t2p.plugin.ohs;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import oracle.as.t2p.plugin.ohs.config.bean.ContainerBean;
import oracle.as.t2p.plugin.ohs.config.bean.DirectiveBean;

public class ConfigBeanMainTest {
    @Test
    public void mainPrintsAnEmptyBean() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            DirectiveBean.main(new String[0]);
            ContainerBean.main(new String[0]);
        } finally {
            // Restored in finally, so a main that throws does not leave later tests printing into
            // the buffer.
            System.setOut(out);
        }
        String directive = "directiveName = null  ,  directiveValue = null";
        assertEquals(directive + "\ncontainerName = null  ,  containerValue = null\n  [ All directives == ["
                + directive + ", " + directive + "]   == ] \n", printed.toString());
    }
}
