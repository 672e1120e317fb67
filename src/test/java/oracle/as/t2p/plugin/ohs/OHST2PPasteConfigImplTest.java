/*
 * Copies the fixture in setUp, edits the move plan as a user would, pastes into a fresh target
 * domain and checks the result on disk. The tests cover rewritten paths and values, restored files
 * and modes, moved external folders, the PL/SQL password, webgate settings, refusals by validation
 * and the colocated machine check. A refused paste must leave no target folder at all, which
 * assertRefused checks after matching the exception message.
 */
package oracle.as.t2p.plugin.ohs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.as.t2p.example.OHSCloning;
import oracle.as.t2p.plugin.ohs.helper.MovePlanHelper;
import oracle.as.t2p.sdk.model.exception.FMWT2PPasteConfigException;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;

public class OHST2PPasteConfigImplTest {
    private static final String COMPONENT = "config/fmwconfig/components/OHS/ohs1";
    /**
     * Message fragments matched with contains against FMWT2PPasteConfigException messages.
     */
    private static final String PORTS_INVALID = "Error in validating Listen host and port and virtual host.";
    private static final String VALUES_INVALID = "Moveplan is invalid.";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Fixture fixture;
    private File target;
    private File passwordFile;
    /**
     * A second free port, used as the edited Listen value.
     */
    private final int newPort = Fixture.freePort();

    @Before
    public void setUp() throws Exception {
        fixture = new Fixture(tmp.getRoot());
        target = new File(tmp.getRoot(), "target_domain");
        passwordFile = new File(tmp.getRoot(), "db.pwd");
        Fixture.write(passwordFile, "secret1");
        // A mode other than the default, so the test can see it carried to the target.
        Files.setPosixFilePermissions(new File(fixture.component, "ssl.conf").toPath(), PosixFilePermissions.fromString("rw-r-----"));
        // Copying with @machine1 gives the plan a machine name, which the colocated test needs.
        fixture.copy("ohs1@machine1");
    }

    /** The edits a user makes before paste: a new Listen port, a new Alias folder, the password file. */
    private void editPorts() throws Exception {
        // The Listen value and the VirtualHost value are both edited, keeping the two ports in
        // step.
        fixture.edit("<value>" + fixture.listenPort + "</value>", "<value>" + newPort + "</value>");
        fixture.edit("<value>*:" + fixture.listenPort + "</value>", "<value>*:" + newPort + "</value>");
        fixture.edit(fixture.root + "/static/\"", fixture.root + "/static2/\"");
        // The only empty value in the plan is the PL/SQL password; it is replaced by the path of
        // the file that holds the password.
        fixture.edit("<value></value>", "<value>" + passwordFile + "</value>");
    }

    @Test
    public void pasteRestoresRewritesAndWritesTheEditedValues() throws Exception {
        // ohs.xml already exists in the target with a path into the source domain; it is checked
        // after paste for that path.
        Fixture.write(new File(target, COMPONENT + "/ohs.xml"), "<ohs home=\"" + fixture.domain + "/servers/ohs1\"/>");
        editPorts();
        // extra.conf, outside both homes, is deleted here and must be back after paste.
        new File(fixture.root, "extra/extra.conf").delete();
        fixture.paste(target, null);

        String httpd = Fixture.read(new File(target, COMPONENT + "/httpd.conf"));
        assertTrue(httpd.contains("\nListen " + newPort + "\n"));
        assertTrue(httpd.contains("\n<VirtualHost *:" + newPort + ">\n"));
        // The source domain path becomes the target domain, and the source product path becomes
        // target_product.
        assertTrue(httpd.contains("PidFile \"" + target + "/servers/ohs1/httpd.pid\""));
        assertTrue(httpd.contains("LoadModule ssl_module \"" + tmp.getRoot() + "/target_product/modules/mod_ssl.so\""));
        assertTrue(httpd.contains("Alias /static/ \"" + fixture.root + "/static2/\""));
        assertFalse(httpd.contains(fixture.domain.getPath()));
        // The edited Alias folder is created and filled from the archive.
        assertTrue(new File(fixture.root, "static2/index.html").isFile());
        assertTrue(new File(fixture.root, "extra/extra.conf").isFile());
        assertTrue(new File(target, COMPONENT + "/htdocs/index.html").isFile());
        assertTrue(new File(target, COMPONENT + "/keystores/default/cwallet.sso").isFile());
        assertEquals("<ohs home=\"" + target + "/servers/ohs1\"/>\n", Fixture.read(new File(target, COMPONENT + "/ohs.xml")));
        assertTrue(Fixture.read(new File(target, COMPONENT + "/ssl.conf")).contains("Listen " + fixture.sslPort));
        // ssl.conf keeps its rw-r----- mode; httpd.conf gets rw-r--r--, matching the 644 recorded
        // at copy time.
        assertEquals("rw-r-----", PosixFilePermissions.toString(Files.getPosixFilePermissions(new File(target, COMPONENT + "/ssl.conf").toPath())));
        assertEquals("rw-r--r--", PosixFilePermissions.toString(Files.getPosixFilePermissions(new File(target, COMPONENT + "/httpd.conf").toPath())));
        // With a null domain hostname, paste also writes a copy under instances/ohs1 whose
        // httpd.conf equals the main one; the colocated test shows this folder missing.
        File instance = new File(target, "config/fmwconfig/components/OHS/instances/ohs1");
        assertEquals(httpd, Fixture.read(new File(instance, "httpd.conf")));
        assertTrue(new File(instance, "moduleconf/weblogic.conf").isFile());
    }

    @Test
    public void everyPathOutsideTheHomesOfAFileMovesToItsNewPath() throws Exception {
        Fixture.write(new File(fixture.root, "wallet1/cwallet.sso"), "1");
        Fixture.write(new File(fixture.root, "wallet2/cwallet.sso"), "2");
        Fixture.write(new File(fixture.root, "kept/cwallet.sso"), "3");
        // Three file: wallets outside both homes; only wallet1 and wallet2 are edited, so kept
        // must stay where it is.
        Fixture.write(new File(fixture.component, "moduleconf/wallets.conf"), "<IfModule ssl_module>",
                "    SSLWallet \"file:" + fixture.root + "/kept\"", "    SSLWallet \"file:" + fixture.root + "/wallet1\"",
                "    SSLWallet \"file:" + fixture.root + "/wallet2\"", "</IfModule>");
        // Copies again to pick up wallets.conf, writing over setUp's output in out.
        fixture.copy("ohs1");
        editPorts();
        fixture.edit(fixture.root + "/wallet1\"", fixture.root + "/new1\"");
        fixture.edit(fixture.root + "/wallet2\"", fixture.root + "/new2\"");
        fixture.paste(target, null);

        String wallets = Fixture.read(new File(target, COMPONENT + "/moduleconf/wallets.conf"));
        // The file text is passed as the message, so a failure shows what was written.
        assertTrue(wallets, wallets.contains("\"file:" + fixture.root + "/new1\"") && wallets.contains("\"file:" + fixture.root + "/new2\""));
        assertTrue(new File(fixture.root, "new1/cwallet.sso").isFile() && new File(fixture.root, "new2/cwallet.sso").isFile());
    }

    @Test
    public void pastePutsTheObfuscatedPlsqlPassword() throws Exception {
        editPorts();
        fixture.paste(target, null);

        String dads = Fixture.read(new File(target, COMPONENT + "/mod_plsql/dads.conf"));
        // (?s) lets .* span lines; the password must be @ followed by base64 characters, and
        // neither the password nor its file path may appear.
        assertTrue(dads, dads.matches("(?s).*\n    PlsqlDatabasePassword @[A-Za-z0-9+/=]+\n.*"));
        assertFalse(dads.contains("secret1"));
        assertFalse(dads.contains(passwordFile.getPath()));
    }

    @Test
    public void aPasteFailsWhenThePasswordToolCannotRun() throws Exception {
        editPorts();
        try {
            // An empty new folder as Oracle home leaves the password tool nowhere to be found.
            OHSCloning.paste(fixture.product.getPath(), fixture.out, target.getPath(), tmp.newFolder("no_perl_home").getPath(), null);
            fail("paste did not fail");
        } catch (FMWT2PPasteConfigException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Unable to obfuscate plsql database password."));
        }
    }

    @Test
    public void pasteHandsTheEditedWebgateSettingsBack() throws Exception {
        File newWebgateHome = fixture.webgateHome("webgate2");
        editPorts();
        // Fixture.edit replaces every occurrence of this text in the plan.
        fixture.edit("<value>localhost</value>", "<value>access.example.com</value>");
        fixture.edit("<value>7701</value>", "<value>7702</value>");
        // The webgate home value is stored with its quotes.
        fixture.edit("<value>\"" + fixture.webgateHome + "\"</value>", "<value>\"" + newWebgateHome + "\"</value>");
        fixture.paste(target, null);

        String webgate = Fixture.read(new File(target, COMPONENT + "/webgate.conf"));
        assertFalse(webgate.contains(fixture.webgateHome + "/"));
        assertTrue(webgate.contains("LoadModule webgate_module \"" + newWebgateHome + "/webgate/ohs/lib/webgate.so\""));
        assertTrue(webgate.contains("WebGateInstalldir \"" + newWebgateHome + "\""));
        String settings = Fixture.read(new File(target, COMPONENT + "/webgate/config/oamserver.properties"));
        assertTrue(settings.contains("OAMServerHost=access.example.com"));
        assertTrue(settings.contains("OAMServerPort=7702"));
    }

    @Test
    public void validationRefusesABadMovePlanBeforeAnyFileIsWritten() throws Exception {
        File plan = new File(fixture.out, OHSCloning.MOVE_PLAN);
        String copied = Fixture.read(plan);
        // Each row holds the text to find, its replacement and the expected message; e.g. 77x7 is
        // not a number, 70000 is above 65535, 7o01 has a letter o, and a changed VirtualHost port
        // no longer matches Listen.
        String[][] cases = {
            {"<value>" + fixture.listenPort + "</value>", "<value>77x7</value>", PORTS_INVALID},
            {"<value>" + fixture.listenPort + "</value>", "<value>70000</value>", PORTS_INVALID},
            {"<value>7001</value>", "<value>70000</value>", VALUES_INVALID},
            {"<value>7001</value>", "<value>7o01</value>", VALUES_INVALID},
            {"<value>*:" + fixture.listenPort + "</value>", "<value>*:" + newPort + "</value>", PORTS_INVALID},
            {"<name>WebLogicPort</name>", "<name>WebLogicHost</name>", "Moveplan validation failed for OHS component."},
            {"<value>" + passwordFile + "</value>", "<value></value>", VALUES_INVALID},
            {"<value>" + passwordFile + "</value>", "<value>" + passwordFile + ".missing</value>", VALUES_INVALID},
        };
        for (String[] edit : cases) {
            // Restoring the copied plan each round keeps edits from piling up; the password edit
            // is reapplied because the base case needs it.
            Files.writeString(plan.toPath(), copied);
            fixture.edit("<value></value>", "<value>" + passwordFile + "</value>");
            fixture.edit(edit[0], edit[1]);
            assertRefused(null, edit[2]);
        }
        Files.writeString(plan.toPath(), copied);
        fixture.edit("<value></value>", "<value>" + passwordFile + "</value>");
        // The unchanged Listen port is held open, so validation finds it in use.
        try (ServerSocket inUse = new ServerSocket(fixture.listenPort)) {
            assertRefused(null, PORTS_INVALID);
        }
        // Calling write with no lines leaves an empty password file, which is refused.
        Fixture.write(passwordFile);
        assertRefused(null, VALUES_INVALID);
    }

    @Test
    public void aComparisonAfterAMismatchStandsOnItsOwn() throws Exception {
        MovableComponent copied = fixture.copy("ohs1").get(0);
        MovableComponent renamed = fixture.copy("ohs1").get(0);
        renamed.setComponentName("ohs2");
        MovePlanHelper helper = new MovePlanHelper();
        // The renamed component is compared first, so the true result that follows shows a
        // mismatch does not carry over into the next call.
        assertFalse(helper.compareTwoMC(renamed, copied));
        assertTrue(helper.compareTwoMC(copied, copied));
    }

    @Test
    public void aColocatedPasteNeedsTheMachineInTheMachineConfig() throws Exception {
        editPorts();
        // A domain hostname makes paste look up machine1, which the plan does not yet list.
        assertRefused("adminhost", "the target machine name provided machine1 in the moveplan does not have corresponding entry in MACHINE_CONFIG group");

        // Adds a DOMAIN component whose MACHINE_CONFIG group names machine1, so the lookup
        // succeeds.
        fixture.edit("<movableComponents>", "<movableComponents><movableComponent><componentType>DOMAIN</componentType>"
                + "<componentName>domain</componentName><moveDescriptor><configGroup><type>MACHINE_CONFIG</type>"
                + "<configProperty><name>Machine</name>"
                + "<configProperty><name>Node Manager Listen Address</name><value>localhost</value></configProperty>"
                + "<configProperty><name>Machine Name</name><value>machine1</value></configProperty>"
                + "</configProperty></configGroup></moveDescriptor></movableComponent>");
        fixture.paste(target, "adminhost");
        assertTrue(Fixture.read(new File(target, COMPONENT + "/httpd.conf")).contains("Listen " + newPort));
        // A paste with a domain hostname writes no instances folder.
        assertFalse(new File(target, "config/fmwconfig/components/OHS/instances").exists());
    }

    private void assertRefused(String domainHostname, String message) throws Exception {
        try {
            fixture.paste(target, domainHostname);
            fail("paste was not refused: " + message);
        } catch (FMWT2PPasteConfigException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
        // Refusal must come before any write, so the target folder must not exist.
        assertFalse(target.exists());
    }
}
