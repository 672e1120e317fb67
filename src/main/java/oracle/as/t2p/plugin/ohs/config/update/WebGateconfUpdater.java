/*
 * Rewrites the webgate install directory in restored configuration files to the values given in a
 * move plan. updateWebgateInstallPath selects the move plan config groups that carry the
 * install-dir property, maps each group's type to a restored file path through propSourceMap, and
 * calls updateWebGateConfFile for each group. That method pairs the file's install-dir directives
 * with the group's properties by position and replaces each old directory with its new one by text
 * search and replace. The overall result is false if any group fails, but the remaining groups are
 * still processed.
 */
package oracle.as.t2p.plugin.ohs.config.update;

import java.io.File;
import java.util.List;
import java.util.Map;

import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.helper.MovePlanHelper;
import oracle.as.t2p.plugin.ohs.util.FileFixerUtil;
import oracle.as.t2p.plugin.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.plugin.ohs.util.OHSConfigParserUtil;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;

public class WebGateconfUpdater {
    private static final String CLASS_NAME = "WebGateconfUpdater:";
    public WebGateconfUpdater() {
        super();
    }

    public boolean updateWebgateInstallPath(MovableComponent mcInMovePlan, Map<String, String> propSourceMap) throws Exception {
        String methodTag = "updateWebgateInstallPath :: ";
        MovePlanHelper movePlanHelper = new MovePlanHelper();
        List<ConfigGroup> configGroups = movePlanHelper.getConfigGroupsHavingConfigPropName(mcInMovePlan, OHSComponentCloningConstants.MOD_WEBGATE_INSTALLDIR_DIRECTIVE_NAME);
        // A move plan with no matching group has nothing to move, which counts as success.
        if (configGroups == null || configGroups.size() < 1) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodTag + "Moveplan has no ConfigGroup related to webgate module. So no update will happen.");
            return true; // For this case we return true since its not an error case.
        }

        boolean status = true;

        for (ConfigGroup cg : configGroups) {
            String cgType = cg.getType();
            // The lookup key is CONFIG_FILE_USS followed by the group type; a group whose file was
            // not restored is skipped without changing the result.
            String propertyKey = OHSComponentCloningConstants.CONFIG_FILE_USS + cgType;

              if (!propSourceMap.containsKey(propertyKey)) {
                  OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodTag +
                      "Configuration file " + cgType + " was not restored from the archive. No update will happen.");
                  continue;
                }

            String confFileName = propSourceMap.get(propertyKey);

            // A restored entry that points to a missing path or a directory stops the whole update
            // with an exception, unlike the skipped case above.
            if ((!new File(confFileName).exists()) || (new File(confFileName).isFile() == false)) {
                throw new Exception("Configurtion file " + confFileName + "did not exist.");
            }

            boolean cgStatus = updateWebGateConfFile(cg, confFileName);
            if (cgStatus == false) {
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodTag + " status og updating webgate install path is false");
                // A failed group sets the overall status to false but does not stop the loop.
                status = cgStatus;
            }
        }
        return status;
    }

    private boolean updateWebGateConfFile(ConfigGroup cg, String confFileName) throws Exception {
        String methodTag = "updateWebGateConfFile :: ";
        if (cg == null) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodTag + "Moveplan is null.");
            return false;
        }

        // A null name or an absent file returns true, treating the file as not extracted rather
        // than as a failure.
        if (confFileName != null && (new File(confFileName).exists()) && (new File(confFileName).isFile())) {
            //Get list of Actual path for the webgate install dir from config file.
              Container container = OHSConfigParserUtil.getContainer(new File(confFileName));
              if (container == null) {
                  OHSComponentLoggerUtil.logWarningMessage(" Unable to get container from the configuration file " + confFileName + " . Parsing of configuration file failed.\n");
                  return false;
              }
            List<DirectiveLine> directiveList = container.findDirectiveByName(OHSComponentCloningConstants.MOD_WEBGATE_INSTALLDIR_DIRECTIVE_NAME, true, false, false);

            //Get list of path from moveplan (which is new) for webgate install dir.
            MovePlanHelper helper = new MovePlanHelper();
            List<ConfigProperty> configProperties = helper.getConfigPropertiesByNameFromConfigGroup(cg, OHSComponentCloningConstants.MOD_WEBGATE_INSTALLDIR_DIRECTIVE_NAME);

            // Positional pairing needs equal counts: for example, two directives in the file and
            // one property in the group returns false with nothing changed.
            if (configProperties == null || directiveList == null || (configProperties.size() != directiveList.size())) {
                OHSComponentLoggerUtil.logInfoMessage("WARNING : Config file " + new File(confFileName).getName() + " and moveplan for are not" + " in sync for WebgateInstallDir.");
                return false;
            }


            //Both list are in sync . So we will replace the oldVAlue with newValue in config file.
            int count = 0;
            String oldPath = null;
            String newPath = null;
            for (DirectiveLine dir : directiveList) {
                //Get old path from config file.
                oldPath = dir.getDirectiveValue();
                //Get new path from moveplan.
                newPath = (configProperties.get(count)).getValue();

                // A null new value leaves that directive's path unchanged, and count still
                // advances so later directives stay paired with the right property.
                if (newPath == null) {
                    OHSComponentLoggerUtil.logInfoMessage("WARNING : New WebgateInstallDir from moveplan is empty.");
                    // keep the moveplan index aligned with the directive
                    count++;
                    continue;
                }

                // Only a trailing double quote is removed, cut at its last position; a leading
                // quote remains part of the string.
                if (oldPath.endsWith("\"")) {
                    oldPath = oldPath.substring(0, (oldPath.lastIndexOf("\"")));
                }

                if (newPath.endsWith("\"")) {
                    newPath = newPath.substring(0, (newPath.lastIndexOf("\"")));
                }
                // Both paths end with a separator, so /oh/webgate and /nh/webgate become
                // /oh/webgate/ and /nh/webgate/ on Unix, and the search cannot also match a
                // sibling such as /oh/webgate2.
                if (!oldPath.endsWith(File.separator) && !oldPath.endsWith("/"))
                    oldPath = oldPath + File.separator;
                if (!newPath.endsWith(File.separator) && !newPath.endsWith("/"))
                    newPath = newPath + File.separator;

                String searchString = oldPath;
                String replaceString = newPath;
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodTag + " searchString  = " + oldPath);
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodTag + " replaceString = " + newPath);
                FileFixerUtil fixer = new FileFixerUtil();
                // The replacement receives the whole file and the two strings, with no reference
                // to this directive's line.
                fixer.updateFileThroughSearchReplace(new File(confFileName), searchString, replaceString);
                count++;
            }
        } else {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodTag + "Config file was not extracted this time. So no update will happen.");
            return true;

        }
        return true;
    }

}
