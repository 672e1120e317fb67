// The host's part, in short: builds the beans the cloning framework would build, runs the
// plug-in's copy or paste steps in the framework's order, and keeps what the framework keeps
// between the two (the archive, the move plan and the plug-in's component properties).
package oracle.as.t2p.example;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import oracle.as.t2p.plugin.ohs.impl.OHST2PCopyConfigImpl;
import oracle.as.t2p.plugin.ohs.impl.OHST2PPasteConfigImpl;
import oracle.as.t2p.sdk.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.sdk.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.sdk.model.bean.PasteArgumentBean;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovePlan;
import oracle.as.t2p.sdk.util.T2PMovePlanUtil;

/**
 * Copy and paste meet only through the files in one output folder, so a paste must be given the
 * same out dir as the copy that produced it.
 */
public class OHSCloning {
    /**
     * Both the copy and the paste plug-in get this one constant as their source id, so the two
     * phases of a run always use the same value.
     */
    static final String SRC_ID = "OHS";
    public static final String ARCHIVE = "archive.jar";
    public static final String MOVE_PLAN = "moveplan.xml";
    /**
     * Copy writes the same plan to this file and to MOVE_PLAN; paste parses MOVE_PLAN into the
     * bean but hands this file over only as a path.
     */
    static final String COPIED_MOVE_PLAN = "moveplan.copied.xml";
    static final String COMPONENT_PROPERTIES = "component.properties";

    public static void main(String[] args) throws Exception {
        // Four arguments are the minimum: the mode and the three paths; with exactly four,
        // copyOfRange(args, 4, 4) gives an empty array and copy runs with no component names.
        if (args.length >= 4 && args[0].equals("copy")) {
            copy(args[1], args[2], new File(args[3]), Arrays.copyOfRange(args, 4, args.length));
            System.out.println("Move plan: " + new File(args[3], MOVE_PLAN).getCanonicalPath() + "\nArchive: " + new File(args[3], ARCHIVE).getCanonicalPath());
        } else if (args.length >= 4 && args[0].equals("paste")) {
            // The target home defaults to the relative path stubs/oracle_home, resolved against
            // the working directory; a missing sixth argument leaves the domain hostname null.
            paste(args[1], new File(args[2]), args[3], args.length > 4 ? args[4] : "stubs/oracle_home", args.length > 5 ? args[5] : null);
            System.out.println("Pasted into " + new File(args[3]).getCanonicalPath());
        } else {
            System.err.println("usage: copy <product dir> <source domain> <out dir> <component[@machine]>...\n"
                    + "       paste <product dir> <out dir> <target domain> [<target oracle home> [<domain hostname>]]");
            // Exit status 2 marks a usage error; no copy or paste step has run by then.
            System.exit(2);
        }
    }

    /**
     * The list returned is the plug-in's own result and may be null.
     */
    public static List<MovableComponent> copy(String productDir, String sourceDomain, File outDir, String... components) throws Exception {
        FMWT2PCopyBean bean = new FMWT2PCopyBean();
        // getCanonicalPath resolves a relative path against the working directory and removes "."
        // and ".." segments before the plug-in sees it.
        bean.setProductDirectory(new File(productDir).getCanonicalPath());
        bean.getCopyArgumentBean().setSourceDomainLocation(new File(sourceDomain).getCanonicalPath());
        List<String> names = new ArrayList<String>();
        Map<String, String> machines = new HashMap<String, String>();
        for (String component : components) {
            // With limit 2, only the first "@" splits: "ohs1@hostA@x" gives name "ohs1" and
            // machine "hostA@x", and "ohs1" alone gives no machine entry. A repeated name appears
            // twice in names, but machines keeps only its last machine.
            String[] nameAndMachine = component.split("@", 2);
            names.add(nameAndMachine[0]);
            if (nameAndMachine.length > 1) {
                machines.put(nameAndMachine[0], nameAndMachine[1]);
            }
        }
        // Map.of makes both outer maps unmodifiable, and each has the single key OHS.
        bean.setAllSysComponentTypesVsNames(Map.of("OHS", names));
        bean.setAllSysComponentTypesVsNameVsMachineName(Map.of("OHS", machines));
        // The result of mkdirs is not checked; if the folder cannot be made, the FileOutputStream
        // below throws.
        outDir.mkdirs();
        OHST2PCopyConfigImpl plugin = new OHST2PCopyConfigImpl();
        plugin.setActualSrcId(SRC_ID);
        List<MovableComponent> movableComponents;
        // The plug-in writes into the archive through the stream set next, so it is set before
        // validation. Try-with-resources keeps the stream open through all three steps and closes
        // it even when one of them throws.
        try (JarOutputStream archive = new JarOutputStream(new FileOutputStream(new File(outDir, ARCHIVE)))) {
            plugin.setJarOutputStream(archive);
            plugin.doCopyConfigValidation(bean);
            movableComponents = plugin.doCopyConfig(bean);
            plugin.doPostCopyConfig(bean);
        }
        MovePlan movePlan = new MovePlan();
        // A null result still gives a move plan file, with no components.
        if (movableComponents != null) {
            movePlan.getMovableComponent().getMovableComponent().addAll(movableComponents);
        }
        Marshaller marshaller = JAXBContext.newInstance(MovePlan.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(movePlan, new File(outDir, MOVE_PLAN));
        marshaller.marshal(movePlan, new File(outDir, COPIED_MOVE_PLAN));
        Properties properties = new Properties();
        // Properties.store needs String keys and values, so the plug-in's component properties
        // must hold only Strings.
        properties.putAll(bean.getComponentProperties());
        try (OutputStream out = new FileOutputStream(new File(outDir, COMPONENT_PROPERTIES))) {
            properties.store(out, "component properties of the copy");
        }
        return movableComponents;
    }

    /**
     * targetOracleHome must not be null, because new File(null) throws NullPointerException; main
     * always passes a value, while domainHostname may be null.
     */
    public static void paste(String productDir, File outDir, String targetDomain, String targetOracleHome, String domainHostname) throws Exception {
        FMWT2PPasteBean bean = new FMWT2PPasteBean();
        bean.setProductDirectory(new File(productDir).getCanonicalPath());
        Properties properties = new Properties();
        // If component.properties is missing, FileNotFoundException is thrown here, before any
        // plug-in step runs.
        try (InputStream in = new FileInputStream(new File(outDir, COMPONENT_PROPERTIES))) {
            properties.load(in);
        }
        bean.getComponentProperties().putAll(properties);
        bean.setMovePlan(new T2PMovePlanUtil().getMovePlan(new File(outDir, MOVE_PLAN).getPath()));
        PasteArgumentBean arguments = bean.getPasteArgumentBean();
        // getPath keeps these two paths as given, which may be relative, while the domain and home
        // paths below are canonicalized.
        arguments.setSourceMovePlanLocation(new File(outDir, COPIED_MOVE_PLAN).getPath());
        arguments.setArchiveLocation(new File(outDir, ARCHIVE).getPath());
        arguments.setTargetDomainLocation(new File(targetDomain).getCanonicalPath());
        arguments.setTargetOracleHome(new File(targetOracleHome).getCanonicalPath());
        arguments.setDomainHostname(domainHostname);
        OHST2PPasteConfigImpl plugin = new OHST2PPasteConfigImpl();
        plugin.setActualSrcId(SRC_ID);
        // The four steps run in this fixed order, and an exception in any one of them skips the
        // steps after it.
        plugin.doPasteConfigValidation(bean);
        plugin.doPrePasteConfig(bean);
        plugin.doPasteConfig(bean);
        plugin.doPostPasteConfig(bean);
    }
}
