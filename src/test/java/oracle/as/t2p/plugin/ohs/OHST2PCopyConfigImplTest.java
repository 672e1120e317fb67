/*
 * Runs the copy half on the fixture and checks what reaches its three outputs: the returned
 * movable components, the archive entries and the stored component properties. The tests cover
 * group order and contents, directive scope and data type, which paths stay out of the plan, the
 * optional webgate group, an include named through variables, empty input and a malformed config
 * file. Helpers at the end flatten plan objects into strings, so each check is a single
 * assertEquals.
 */
package oracle.as.t2p.plugin.ohs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.as.t2p.example.OHSCloning;
import oracle.as.t2p.plugin.ohs.impl.OHST2PCopyConfigImpl;
import oracle.as.t2p.sdk.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PCopyConfigException;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;

public class OHST2PCopyConfigImplTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Fixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new Fixture(tmp.getRoot());
    }

    @Test
    public void copyCapturesGroupsArchiveAndProperties() throws Exception {
        // The @machine1 suffix is what later puts a machinename property on the descriptor.
        List<MovableComponent> components = fixture.copy("ohs1@machine1");

        assertEquals(1, components.size());
        MovableComponent component = components.get(0);
        assertEquals("OHS", component.getComponentType());
        assertEquals("ohs1", component.getComponentName());
        // The expected order matches the Include lines of httpd.conf; extra.conf, outside the
        // domain, gives no group, and the last group comes from the webgate settings file.
        assertEquals("[httpd.conf, ssl.conf, dads.conf, webgate.conf, weblogic.conf, OAMServerInformation]", types(component).toString());
        ConfigGroup httpd = component.getMoveDescriptor().getConfigGroup().get(0);
        // Only Listen, the /static/ Alias outside both homes and VirtualHost appear; ServerName,
        // PidFile, DocumentRoot and the /icons/ Alias do not.
        assertEquals("[Listen=" + fixture.listenPort + ", Alias=/static/ \"" + fixture.root + "/static/\", VirtualHost=*:" + fixture.listenPort + "]",
                values(httpd.getConfigProperty()).toString());
        assertEquals("[Listen=" + fixture.sslPort + ", VirtualHost=*:" + fixture.sslPort + "]",
                values(component.getMoveDescriptor().getConfigGroup().get(1).getConfigProperty()).toString());
        assertEquals("[machinename=machine1]", values(component.getMoveDescriptor().getConfigProperty()).toString());

        List<String> entries = new ArrayList<String>();
        try (JarFile archive = new JarFile(new File(fixture.out, OHSCloning.ARCHIVE))) {
            archive.stream().forEach(entry -> entries.add(entry.getName()));
        }
        // Entries carry the absolute path without its leading slash, e.g. /tmp/x/src_domain/...
        // becomes tmp/x/src_domain/...; substring(1) assumes a path that starts with one slash.
        String componentEntry = fixture.component.getPath().substring(1);
        assertTrue(entries.contains("OHS/REPOSITORY/REPOSITORY_ohs1_CONFIG_FILE_httpd.conf_1/" + componentEntry + "/httpd.conf"));
        assertTrue(entries.contains("OHS/REPOSITORY/REPOSITORY_ohs1_CONFIG_FILE_weblogic.conf_1/" + componentEntry + "/moduleconf/weblogic.conf"));
        // The Alias folder and the SSLWallet folder are both archived, even though SSLWallet stays
        // out of the move plan.
        assertTrue(entries.contains("OHS/REPOSITORY/REPOSITORY_ohs1_Alias_httpd.conf@/static/_1/" + fixture.root.getPath().substring(1) + "/static/index.html"));
        assertTrue(entries.contains("OHS/REPOSITORY/REPOSITORY_ohs1_SSLWallet_ssl.conf@_1/" + componentEntry + "/keystores/default/cwallet.sso"));

        Map<?, ?> properties = properties(fixture);
        // The properties record both source homes, each config file's path, each repository's
        // source folder without a trailing slash, file modes in octal such as 644 and numbered
        // container names.
        assertEquals(fixture.domain.getPath(), properties.get("sourceInstanceHome"));
        assertEquals(fixture.product.getPath(), properties.get("sourceProductHome"));
        assertEquals(new File(fixture.component, "ssl.conf").getPath(), properties.get("ohs1_CONFIG_FILE_ssl.conf"));
        assertEquals(fixture.root + "/static", properties.get("REPOSITORY_ohs1_Alias_httpd.conf@/static/_1"));
        assertEquals("644", properties.get("PERMISSION_CONFIG_FILE_httpd.conf"));
        assertEquals("VirtualHost", properties.get("CONTAINER_1"));
    }

    @Test
    public void directivesReachThePlanWithTheirScopeAndType() throws Exception {
        MovableComponent component = fixture.copy("ohs1").get(0);
        List<ConfigGroup> groups = component.getMoveDescriptor().getConfigGroup();

        ConfigProperty listen = groups.get(0).getConfigProperty().get(0);
        assertEquals("READ_WRITE STRING", metadata(listen));
        // Group 2 is dads.conf; its Location container is read-only.
        ConfigProperty location = groups.get(2).getConfigProperty().get(0);
        assertEquals("Location", location.getName());
        assertEquals("READ_ONLY STRING", metadata(location));
        ConfigProperty password = location.getConfigProperty().get(0);
        assertEquals("PlsqlDatabasePassword", password.getName());
        // The password reaches the plan empty and flagged as a password, never with the plain text
        // from dads.conf.
        assertEquals("", password.getValue());
        assertTrue(password.getItemMetadata().isPassword());
        // Group 4 is weblogic.conf: its first property is the IfModule container, and WebLogicPort
        // is that container's first child, typed as an integer.
        ConfigProperty webLogicPort = groups.get(4).getConfigProperty().get(0).getConfigProperty().get(0);
        assertEquals("WebLogicPort=7001", webLogicPort.getName() + "=" + webLogicPort.getValue());
        assertEquals("READ_WRITE INTEGER", metadata(webLogicPort));
        // Group 5 is OAMServerInformation; its second property is the port read from
        // oamserver.properties.
        assertEquals("OAMServerPort=7701 READ_WRITE INTEGER", groups.get(5).getConfigProperty().get(1).getName() + "="
                + groups.get(5).getConfigProperty().get(1).getValue() + " " + metadata(groups.get(5).getConfigProperty().get(1)));
    }

    @Test
    public void pathsInsideTheInstanceOrProductHomeStayOutOfThePlan() throws Exception {
        MovableComponent component = fixture.copy("ohs1").get(0);

        String plan = Fixture.read(new File(fixture.out, OHSCloning.MOVE_PLAN));
        // Paths inside the product home (/icons/), the instance home (SSLWallet) or the component
        // folder (DocumentRoot) stay out of the plan and of the properties.
        assertFalse(plan.contains("/icons/"));
        assertFalse(plan.contains("SSLWallet"));
        assertFalse(plan.contains("DocumentRoot"));
        // No machine was given to copy, so no descriptor-level property is written.
        assertTrue(component.getMoveDescriptor().getConfigProperty().isEmpty());
        assertFalse(properties(fixture).toString().contains("_Alias_httpd.conf@/icons/"));
    }

    @Test
    public void aWebgateInstallDirWithoutTheHelperJarAddsNoGroup() throws Exception {
        // Without the helper jar, no OAMServerInformation group is added, while webgate.conf still
        // gives its own group.
        new File(fixture.webgateHome, "tools/t2p/oam-webgate-t2p.jar").delete();
        assertEquals("[httpd.conf, ssl.conf, dads.conf, webgate.conf, weblogic.conf]", types(fixture.copy("ohs1").get(0)).toString());
    }

    @Test
    public void anIncludeNamedFromTheInstanceIsParsed() throws Exception {
        Fixture.write(new File(fixture.component, "inst.conf"), "<IfModule weblogic_module>", "    WebLogicPort 7003", "</IfModule>");
        // APPEND adds a last Include line; Fixture.write ended httpd.conf with a newline, so the
        // new line stands on its own.
        Files.writeString(new File(fixture.component, "httpd.conf").toPath(),
                "Include \"${ORACLE_INSTANCE}/config/fmwconfig/components/${COMPONENT_TYPE}/${COMPONENT_NAME}/inst.conf\"\n",
                StandardOpenOption.APPEND);
        assertTrue(types(fixture.copy("ohs1").get(0)).contains("inst.conf"));
    }

    @Test
    public void aBeanNamingNoComponentGivesNull() throws Exception {
        FMWT2PCopyBean bean = new FMWT2PCopyBean();
        // An empty name list and a bean with no component map both make doCopyConfig return null.
        bean.setAllSysComponentTypesVsNames(Map.of("OHS", Collections.emptyList()));
        assertNull(new OHST2PCopyConfigImpl().doCopyConfig(bean));
        assertNull(new OHST2PCopyConfigImpl().doCopyConfig(new FMWT2PCopyBean()));
    }

    @Test(expected = FMWT2PCopyConfigException.class)
    public void anUnclosedContainerFailsTheCopy() throws Exception {
        Fixture.write(new File(fixture.component, "moduleconf/broken.conf"), "<IfModule x>", "    WebLogicPort 7002");
        fixture.copy("ohs1");
    }

    /**
     * Group types in plan order.
     */
    static List<String> types(MovableComponent component) {
        List<String> types = new ArrayList<String>();
        for (ConfigGroup group : component.getMoveDescriptor().getConfigGroup()) {
            types.add(group.getType());
        }
        return types;
    }

    /**
     * Each property as name=value, in list order.
     */
    static List<String> values(List<ConfigProperty> properties) {
        List<String> values = new ArrayList<String>();
        for (ConfigProperty property : properties) {
            values.add(property.getName() + "=" + property.getValue());
        }
        return values;
    }

    /**
     * Scope and data type, separated by a space, e.g. "READ_WRITE INTEGER".
     */
    static String metadata(ConfigProperty property) {
        return property.getItemMetadata().getScope() + " " + property.getItemMetadata().getDataType();
    }

    /**
     * Reads the properties file that OHSCloning.copy wrote into the fixture's out folder.
     */
    static Map<?, ?> properties(Fixture fixture) throws Exception {
        java.util.Properties properties = new java.util.Properties();
        try (java.io.FileInputStream in = new java.io.FileInputStream(new File(fixture.out, "component.properties"))) {
            properties.load(in);
        }
        return properties;
    }
}
