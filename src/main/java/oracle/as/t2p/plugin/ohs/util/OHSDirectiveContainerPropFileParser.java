/*
 * Keeps directive and container name lists in static fields that every caller in the class loader
 * shares. parseDirectiveAndContainerPropFile fills one pair of lists from a property file under
 * the OHS home, and fails when either list ends up empty. getDirConListFromBean fills the other
 * four lists from the bean's component properties by key prefix, the same prefixes
 * OHSCopyConfig.includeDirectiveAndConInMap writes. Parsing appends to the existing lists, so
 * repeated calls add to them.
 */
package oracle.as.t2p.plugin.ohs.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.as.t2p.sdk.model.bean.FMWT2PBean;

public class OHSDirectiveContainerPropFileParser
{
    /**
     * The static block sets all six lists to empty lists, so the getters return non-null lists
     * until getDirConListFromBean replaces the source lists with GenericUtils results.
     */
    private static List<String> directiveList;
    private static List<String> containerList;
    private static List<String> srcDirectiveList_Archive;
    private static List<String> srcDirectiveList_PC;
    private static List<String> srcDirectiveList_CC;
    private static List<String> srcContainerList;
    private static final String OHS_DIRECTIVE_CONTAINER_LIST_PROPERTY_FILE = "/plugins/t2p/ohs_t2p.prop";
    
    /**
     * A missing or unreadable file is only logged by parsePropFile, so in that case it is this
     * size check that throws. Because the lists are static, an earlier successful parse lets the
     * check pass even if the file is now missing.
     */
    public static void parseDirectiveAndContainerPropFile(final File ohsHome) throws FileNotFoundException, Exception {
        final File propFile = new File(ohsHome, OHS_DIRECTIVE_CONTAINER_LIST_PROPERTY_FILE);
        parsePropFile(propFile);
        if (directiveList.size() < 1 || containerList.size() < 1) {
            OHSComponentLoggerUtil.logErrorCauseActionId("CLONE-26001", null, null, new Object[] { propFile });
            throw new Exception("Invalid OHS T2P property file.");
        }
    }
    
    /**
     * Accepts lines of the form name=directive or name=container, matching the value
     * case-insensitively. The whole line is trimmed but its parts are not, so "Listen = directive"
     * yields " directive" and the line is ignored. Lines that do not split into exactly two parts,
     * such as a blank line or a=b=c, are skipped. A name already in either list is not added
     * again, so the first line that gives a name wins.
     */
    private static void parsePropFile(final File propFile) throws FileNotFoundException, IOException {
        if (propFile != null && propFile.exists() && propFile.isFile()) {
            final BufferedReader br = new BufferedReader(new FileReader(propFile));
            String line = null;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("#")) {
                    continue;
                }
                final String[] values = line.split("=");
                if (values == null || values.length != 2) {
                    continue;
                }
                final String directiveVal = values[1];
                if (directiveVal.equalsIgnoreCase("directive")) {
                    if (GenericUtils.isListContain(directiveList, values[0], true) || GenericUtils.isListContain(containerList, values[0], true)) {
                        continue;
                    }
                    directiveList.add(values[0]);
                }
                else {
                    if (!directiveVal.equalsIgnoreCase("container") || GenericUtils.isListContain(directiveList, values[0], true) || GenericUtils.isListContain(containerList, values[0], true)) {
                        continue;
                    }
                    containerList.add(values[0]);
                }
            }
            br.close();
            OHSComponentLoggerUtil.logTraceMessage(" All directives from property file  = " + directiveList);
            OHSComponentLoggerUtil.logTraceMessage(" All containers from property file  = " + containerList);
            return;
        }
        OHSComponentLoggerUtil.logTraceMessage(" Property file " + propFile + "  either not exist or not valid.");
    }
    
    /**
     * The four lists are replaced, not appended to, each time this runs.
     */
    public static void getDirConListFromBean(final FMWT2PBean registeredRelocateBean) {
        final Map cpropMap = registeredRelocateBean.getComponentProperties();
        srcContainerList = GenericUtils.getValuesWhosekeyStartsWith(cpropMap, "CONTAINER_");
        srcDirectiveList_CC = GenericUtils.getValuesWhosekeyStartsWith(cpropMap, "DIRECTIVE_CC_");
        srcDirectiveList_PC = GenericUtils.getValuesWhosekeyStartsWith(cpropMap, "DIRECTIVE_PC_");
        srcDirectiveList_Archive = GenericUtils.getValuesWhosekeyStartsWith(cpropMap, "DIRECTIVE_ARCHIVE_");
    }
    
    public static List<String> getDirectiveList() {
        return directiveList;
    }
    
    public static List<String> getContainerList() {
        return containerList;
    }
    
    public static List<String> getSrcDirectiveList_Archive() {
        return srcDirectiveList_Archive;
    }
    
    public static List<String> getSrcDirectiveList_PC() {
        return srcDirectiveList_PC;
    }
    
    public static List<String> getSrcDirectiveList_CC() {
        return srcDirectiveList_CC;
    }
    
    public static List<String> getSrcContainerList() {
        return srcContainerList;
    }
    
    static {
        directiveList = new ArrayList<String>();
        containerList = new ArrayList<String>();
        srcDirectiveList_Archive = new ArrayList<String>();
        srcDirectiveList_PC = new ArrayList<String>();
        srcDirectiveList_CC = new ArrayList<String>();
        srcContainerList = new ArrayList<String>();
    }
}
