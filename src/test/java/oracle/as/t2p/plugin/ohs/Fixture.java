/*
 * Builds a throwaway OHS source layout under a given root and runs the example's copy and paste on
 * it, so every test starts from the same files. The constructor fills the product, source domain
 * and component folders. copy writes into out, edit changes the move plan text written there, and
 * paste reads out back into a target domain with a fresh target_product. Ports come from freePort,
 * so the Listen values differ between runs and tests compare against the fields rather than fixed
 * numbers.
 */
package oracle.as.t2p.plugin.ohs;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import oracle.as.t2p.example.OHSCloning;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;

/**
 * A source domain with one component "ohs1" in a temp folder: httpd.conf including ssl.conf,
 * mod_plsql/dads.conf, webgate.conf, moduleconf/*.conf and a file outside the domain; an Alias
 * outside both homes, an Alias inside the product home and an SSLWallet inside the instance home.
 * It is copied and pasted through the example, as the host does.
 */
class Fixture {
    final File root;
    final File product;
    final File domain;
    final File component;
    final File out;
    final File webgateHome;
    /**
     * The socket behind each port is closed at once, so the port is only free at that moment; the
     * paste test later holds listenPort open on purpose.
     */
    final int listenPort = freePort();
    final int sslPort = freePort();

    Fixture(File root) throws IOException {
        this.root = root;
        // productDir reads plugins/t2p/ohs_t2p.prop relative to the working directory, so these
        // tests must run from the project root.
        product = productDir("product");
        domain = new File(root, "src_domain");
        component = new File(domain, "config/fmwconfig/components/OHS/ohs1");
        out = new File(root, "out");
        webgateHome = webgateHome("webgate");
        // The static and extra files lie outside both homes, icons lies inside the product home,
        // and the rest lies inside the component folder.
        write(new File(root, "static/index.html"), "static");
        write(new File(root, "extra/extra.conf"), "ServerAdmin admin@example.com");
        write(new File(product, "icons/a.gif"), "gif");
        write(new File(component, "htdocs/index.html"), "home");
        write(new File(component, "keystores/default/cwallet.sso"), "wallet");
        write(new File(component, "webgate/config/oamserver.properties"), "OAMServerHost=localhost", "OAMServerPort=7701");
        // Absolute paths into the domain, the product and root are embedded, so paste can be
        // checked for what it rewrites and what it keeps; Listen and VirtualHost share listenPort.
        write(new File(component, "httpd.conf"), "ServerName localhost", "Listen " + listenPort,
                "PidFile \"" + domain + "/servers/ohs1/httpd.pid\"",
                "LoadModule ssl_module \"" + product + "/modules/mod_ssl.so\"",
                "DocumentRoot \"" + component + "/htdocs\"",
                "Alias /static/ \"" + root + "/static/\"",
                "Alias /icons/ \"" + product + "/icons/\"",
                "<VirtualHost *:" + listenPort + ">", "    ServerName localhost", "</VirtualHost>",
                "Include \"ssl.conf\"", "Include \"mod_plsql/dads.conf\"", "Include \"webgate.conf\"",
                "Include \"" + root + "/extra/extra.conf\"",
                "IncludeOptional \"moduleconf/*.conf\"");
        // The SSLWallet path is written with ${...} variables that spell out this component's
        // keystores/default folder, which lies inside the instance home.
        write(new File(component, "ssl.conf"), "Listen " + sslPort, "<VirtualHost *:" + sslPort + ">",
                "    SSLWallet \"${ORACLE_INSTANCE}/config/fmwconfig/components/${COMPONENT_TYPE}/${COMPONENT_NAME}/keystores/default\"",
                "</VirtualHost>");
        write(new File(component, "moduleconf/weblogic.conf"), "<IfModule weblogic_module>", "    WebLogicPort 7001", "</IfModule>");
        write(new File(component, "mod_plsql/dads.conf"), "<Location /pls/app>", "    PlsqlDatabaseUsername app",
                "    PlsqlDatabasePassword plain", "</Location>");
        write(new File(component, "webgate.conf"), "LoadModule webgate_module \"" + webgateHome + "/webgate/ohs/lib/webgate.so\"",
                "WebGateInstalldir \"" + webgateHome + "\"");
    }

    /** A product dir holding the plug-in's directive/container list. */
    File productDir(String name) throws IOException {
        File dir = new File(root, name);
        new File(dir, "plugins/t2p").mkdirs();
        // REPLACE_EXISTING lets productDir run more than once for the same name, as paste does
        // each time it is called.
        Files.copy(new File("plugins/t2p/ohs_t2p.prop").toPath(), new File(dir, "plugins/t2p/ohs_t2p.prop").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        return dir;
    }

    /** A webgate install dir holding the helper jar that Maven builds. */
    File webgateHome(String name) throws IOException {
        File jar = new File(root, name + "/tools/t2p/oam-webgate-t2p.jar");
        jar.getParentFile().mkdirs();
        // Without REPLACE_EXISTING, a second call with the same name throws
        // FileAlreadyExistsException; the source jar must already be built under target/.
        Files.copy(new File("target/webgate_home/tools/t2p/oam-webgate-t2p.jar").toPath(), jar.toPath());
        // Three parents up from root/name/tools/t2p/oam-webgate-t2p.jar gives root/name.
        return jar.getParentFile().getParentFile().getParentFile();
    }

    List<MovableComponent> copy(String... components) throws Exception {
        return OHSCloning.copy(product.getPath(), domain.getPath(), out, components);
    }

    /** Replaces text in the move plan, as a user editing it would. */
    void edit(String from, String to) throws IOException {
        File plan = new File(out, OHSCloning.MOVE_PLAN);
        String text = read(plan);
        // A from-text that is not in the plan raises, so an edit that matches nothing fails the
        // test instead of pasting an unedited plan.
        if (!text.contains(from)) {
            throw new IllegalArgumentException(from + " is not in the move plan");
        }
        // Every occurrence is replaced, not just the first.
        Files.writeString(plan.toPath(), text.replace(from, to));
    }

    void paste(File targetDomain, String domainHostname) throws Exception {
        // A new target_product is made for each paste; the Oracle home is the relative path
        // stubs/oracle_home.
        OHSCloning.paste(productDir("target_product").getPath(), out, targetDomain.getPath(), "stubs/oracle_home", domainHostname);
    }

    static void write(File file, String... lines) throws IOException {
        file.getParentFile().mkdirs();
        // Files.write ends each line with the line separator, so every written file ends with a
        // newline; it creates or truncates the file.
        Files.write(file.toPath(), List.of(lines));
    }

    static String read(File file) throws IOException {
        return Files.readString(file.toPath());
    }

    static int freePort() {
        // Port 0 lets the operating system pick any free port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
