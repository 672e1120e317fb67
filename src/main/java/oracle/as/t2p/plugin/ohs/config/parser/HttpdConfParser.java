/*
 * Parses a configuration file and then, recursively, each readable file it includes. Every file
 * parsed is appended as one ConfigBean to a list kept by the instance. Each bean gets the
 * top-level directives whose names are in DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC, plus one
 * ContainerBean for each top-level container that OHSContainerUtil.getContainerBean returns as
 * non-null. The list keeps growing across calls, so read getConfigBeanList only after the last
 * call.
 */
package oracle.as.t2p.plugin.ohs.config.parser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.as.t2p.plugin.ohs.config.bean.ConfigBean;
import oracle.as.t2p.plugin.ohs.config.bean.ContainerBean;
import oracle.as.t2p.plugin.ohs.config.bean.DirectiveBean;
import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.util.GenericUtils;
import oracle.as.t2p.plugin.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.plugin.ohs.util.OHSConfigParserUtil;
import oracle.as.t2p.plugin.ohs.util.OHSContainerUtil;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.ParserException;

public class HttpdConfParser {

    private static final String CLASS_NAME = "HttpdConfParser:";
    /**
     * A file's bean is added before its includes are parsed, so the list is in depth-first
     * pre-order. Example: httpd.conf includes a.conf, which includes b.conf; the list is
     * httpd.conf, a.conf, b.conf.
     */
    private List<ConfigBean>    configBeanList;

    public HttpdConfParser() {
        this.configBeanList = new ArrayList<>();
    }

    /**
     * A null file, a missing file or a null container only logs a warning and returns. Errors that
     * reach the caller come from the helper calls. rootOfIncludePath and componentHome are used
     * only to resolve include paths, and are passed unchanged into each recursive call.
     */
    public void parseConfFileAndItsIncludeFiles(File confFile, String rootOfIncludePath, String componentHome) throws FileNotFoundException, IOException, ParserException, Exception {

        String methodName = "parseConfFile :: ";

        if (confFile == null) {
            OHSComponentLoggerUtil.logWarningMessage(" Parsing of configuration file did not happen as configuration file is empty. ");
            return;
        }
        if (!confFile.exists()) {
            OHSComponentLoggerUtil.logWarningMessage(" Parsing of configuration file did not happen as configuration file " + confFile + " did not exist. ");
            return;
        }
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Parsing of configuration file  " + confFile + "  started... ");

        Container container = OHSConfigParserUtil.getContainer(confFile);

        if (container == null) {
            OHSComponentLoggerUtil.logWarningMessage(" Unable to get container from the configuration file " + confFile + " . Parsing of configuration file failed.\n");
            return;
        }

        // The bean joins the list before it is filled. If a later step throws, a partly filled
        // bean stays in the list.
        ConfigBean configBean = new ConfigBean();
        this.configBeanList.add(configBean);
        configBean.setConfigFileName(confFile.getName());
        configBean.setConfigFilePath(confFile.getPath());

        // compare each directives with DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC
        List<DirectiveBean> listOfDirectiveNeedToBeTakenCareOfForCloning = OHSContainerUtil.getDirectiveBeanListByName(container, OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC);

        if (GenericUtils.isNonZeroSize(listOfDirectiveNeedToBeTakenCareOfForCloning)) {
            configBean.getDirectiveBeans().addAll(listOfDirectiveNeedToBeTakenCareOfForCloning);
        }

        // compare all containers and its directive with CONTAINERS_NEED_TO_BE_TAKEN_CARE and DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC
        List<Container> allContainers = container.getContainers(false, false, false);

        // Only containers that getContainerBean turns into a bean are kept; a null result drops
        // that container.
        if (GenericUtils.isNonZeroSize(allContainers)) {
            for (Container allcontainer : allContainers) {
                ContainerBean containerbean = OHSContainerUtil.getContainerBean(allcontainer, OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE,
                        OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC);
                if (containerbean != null) {
                    configBean.getContainerBeans().add(containerbean);
                }
            }
        }

        // compare include file directives
        Map<String, String> map_includedFile_fileName_value = new HashMap<>();
        // Include files that are missing or unreadable are skipped without a log entry and get no
        // map entry.
        List<File> includedFiles = OHSContainerUtil.getAllIncludeFilesWithNormalizedPathFromContainer(container, confFile, rootOfIncludePath, componentHome);
        if (includedFiles != null && includedFiles.size() > 0) {
            for (File includeFile : includedFiles) {
                String includeFileName = includeFile.getName();
                if (includeFile != null && includeFile.exists() && includeFile.canRead()) {
                    map_includedFile_fileName_value.put(includeFile.getPath(), includeFileName);
                    // An included file gets its own bean in the same flat list, not a nested one.
                    // Only this file's include map records the link between them.
                    parseConfFileAndItsIncludeFiles(includeFile, rootOfIncludePath, componentHome);
                }
            }
            configBean.setIncludeFiles(map_includedFile_fileName_value);

        }
        else {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " There is no included config files in this config file.");
        }

        // Runs on both branches, so a file with no includes gets an empty map rather than null.
        configBean.setIncludeFiles(map_includedFile_fileName_value);

        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Parsing of  configuration file " + confFile + "   completed.");
    }

    /**
     * Returns the live list, so changes made by the caller affect this parser.
     */
    public List<ConfigBean> getConfigBeanList() {
        return this.configBeanList;
    }
}
