/*
 * Applies the move plan's values to configuration files in the target environment. Each
 * ConfigGroup names a file through its type. The target path is looked up in the supplied map
 * under CONFIG_FILE_USS plus that type; the file is then parsed into a Container, updated in
 * memory and written back once. Matching is by position: a group's property list is used first by
 * the directives that OHSContainerUtil.getAllRCD returns, in order, and any leftover properties go
 * to the selected inner containers in order. Each of those containers handles its own child
 * properties the same way, recursively. Property order in the plan must therefore follow the order
 * of those directives and then those containers.
 */
package oracle.as.t2p.plugin.ohs.config.update;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.helper.MovePlanHelper;
import oracle.as.t2p.plugin.ohs.util.GenericUtils;
import oracle.as.t2p.plugin.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.plugin.ohs.util.OHSConfigParserUtil;
import oracle.as.t2p.plugin.ohs.util.OHSContainerUtil;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;
import oracle.ohs.parser.ParserException;

public class HttpdConfUpdater {

    private static final String CLASS_NAME = "HttpdConfUpdater:";

    /**
     * Considering that each ConfigGroup in Moveplan represents a unique configuration file
     * 
     * @param movableComponent
     * @param mapOfConfigFileAndFilterKey_targetConfigFilePath
     * @param pathHaving_httpdWLSPathTokenFile
     * @throws Exception
     */
    public void updateAllConfigFiles(MovableComponent movableComponent, Map<String, String> mapOfConfigFileAndFilterKey_targetConfigFilePath, String pathHaving_httpdWLSPathTokenFile) throws Exception {

        String methodName = "updateAllConfigFiles :: ";

        if (movableComponent == null) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Moveplan should not null, returning");
            return;
        }

        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + "  Parsing and updating configuration files \n\n");

        MovePlanHelper movePlanHelper = new MovePlanHelper();
        List<ConfigGroup> listOfConfigGroup = movePlanHelper.getConfigGroupsFromMC(movableComponent);

        if (GenericUtils.isZeroSize(listOfConfigGroup)) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " moveplan has no ConfigGroup. So returning");
            return;
        }

        for (ConfigGroup configGroup : listOfConfigGroup) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + "  Updating configuration file : " + configGroup.getType());
            if (GenericUtils.isZeroSize(configGroup.getConfigProperty())) {
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " No ConfigProperty is there, so continuing for next configuration file updation.");
                continue;
            }
            String config_file_name = configGroup.getType();

            String targetFilePathKey = OHSComponentCloningConstants.CONFIG_FILE_USS + config_file_name;
            if (mapOfConfigFileAndFilterKey_targetConfigFilePath.containsKey(targetFilePathKey) == false) {
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Configuration file " + config_file_name
                        + " was not restored this time. There will be no updation for this config file. Continuing for next property file updation");
                continue;
            }
            String targetFilePathAfterResolved = mapOfConfigFileAndFilterKey_targetConfigFilePath.get(targetFilePathKey);
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Config file's path at target env may be  " + targetFilePathAfterResolved);
            // The null check comes first because File's constructor cannot take a null path.
            if (targetFilePathAfterResolved == null || new File(targetFilePathAfterResolved).exists() == false) {
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Config file's path  at target env is invalid.");
                continue;
            }
            updateEachConfigFile(targetFilePathAfterResolved, configGroup);

        }

    }

    /**
     * The file is parsed, every change is applied to the in-memory container, and then the whole
     * container is written once. If the container or group is null, nothing is written.
     */
    private void updateEachConfigFile(String configFilePath, ConfigGroup configGroup) throws Exception, ParserException {

        String methodName = "updateEachConfigFile :: ";

        if (new File(configFilePath).exists() == false) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Config file " + configFilePath + "  does not exist, so returning ");
            return;
        }
        Container container = OHSConfigParserUtil.getContainer(new File(configFilePath));

        if (container == null || configGroup == null) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + "  Either container or configGroup is null, returning  ");
            return;
        }
        updateEachTopContainer(container, configGroup);
        OHSContainerUtil.writeContainerToConfFile(configFilePath, container);
    }

    /**
     * Runs in two phases. Directives take properties from the front of the list, and only the
     * properties left over go to inner containers. If the directives use them all, no container is
     * touched.
     */
    private void updateEachTopContainer(Container container, ConfigGroup configGroup) {

        String methodName = "updateEachTopContainer :: ";

        if (container == null || configGroup == null) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Either container or configGroup is null, returning  ");
            return;
        }

        List<ConfigProperty> listOfConfigPropertyForDirectives = configGroup.getConfigProperty();

        if (GenericUtils.isZeroSize(listOfConfigPropertyForDirectives)) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " No ConfigProperty under configProperty, retunirng   ");
            return;
        }

        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Updation of top container started..... ");
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Updation of all RCD started ...\n");
        List<ConfigProperty> listOfConfigPropertyNeedToBeUpdatedForRCC = updateAllRCDUnderContainer(container, listOfConfigPropertyForDirectives);

        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Updation of all RCD completed.\n");

        if (GenericUtils.isZeroSize(listOfConfigPropertyNeedToBeUpdatedForRCC)) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " No ConfigProperty left for container, so retuning ");
            return;
        }

        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Updation all RCC container started...\n");
        updateAllRCCUnderContainer(container, listOfConfigPropertyNeedToBeUpdatedForRCC);

        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Updation of all RCC container completed.\n");

    }

    /**
     * Pairs the i-th selected directive with the i-th property and returns the unused tail.
     * Example: 3 directives and 5 properties means properties 0 to 2 update the directives and [3,
     * 4] is returned. With 4 directives and 2 properties, the first two are updated, the last two
     * are logged, and an empty list is returned. A null container or an empty list returns the
     * input list itself.
     */
    private List<ConfigProperty> updateAllRCDUnderContainer(Container container, List<ConfigProperty> listOfConfigProperty) {

        String methodName = "updateAllRCDUnderContainer :: ";
        if (container == null || GenericUtils.isZeroSize(listOfConfigProperty)) {
            return listOfConfigProperty;
        }
        List<DirectiveLine> allDirectiveLines = getAllRCD(container);

        // Advances even when the names do not match. That property is used up without being
        // applied, and later pairs keep their positions.
        int indexToStartFromOnListOfConfigProperty = 0;
        if (GenericUtils.isNonZeroSize(allDirectiveLines)) {
            for (DirectiveLine directiveLine : allDirectiveLines) {
                if (listOfConfigProperty.size() > indexToStartFromOnListOfConfigProperty) {
                    ConfigProperty configProperty = listOfConfigProperty.get(indexToStartFromOnListOfConfigProperty);
                    updateEachDirective(directiveLine, configProperty);
                    indexToStartFromOnListOfConfigProperty++;
                }
                else {
                    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " ERROR,  As no ConfigProperty is available for updation for directive " + directiveLine.getDirectiveName() + "\n");
                }
            }
        }
        // A new list, so the caller gets a copy of the tail and the input list is never changed.
        List<ConfigProperty> configPropertyNeedToBeUpdatedForContaienr = new ArrayList<ConfigProperty>();

        // IF there are less directive in conf file , and more configproperty
        if (indexToStartFromOnListOfConfigProperty < listOfConfigProperty.size()) {
            for (int index = indexToStartFromOnListOfConfigProperty; index < listOfConfigProperty.size(); index++) {
                configPropertyNeedToBeUpdatedForContaienr.add(listOfConfigProperty.get(index));
            }
        }

        return configPropertyNeedToBeUpdatedForContaienr;
    }

    private List<DirectiveLine> getAllRCD(Container container) {
        // Selects by DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC, while HttpdConfParser selects by the _CC
        // list.
        return OHSContainerUtil.getAllRCD(container, OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC);
    }

    /**
     * The names are compared ignoring case, and on a match the whole value is replaced. On a
     * mismatch the directive keeps its old value and only an error is logged.
     */
    private void updateEachDirective(DirectiveLine directiveLine, ConfigProperty configProperty) {
        String methodName = "updateEachDirective :: ";

        if (directiveLine == null || configProperty == null) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Either directiveLine or configproperty is empty");
            return;
        }

        if (directiveLine.getName().equalsIgnoreCase(configProperty.getName())) {
            OHSComponentLoggerUtil.logTraceMessage(
                    CLASS_NAME + methodName + "  , Directive name = " + directiveLine.getName() + "  , configProperty name = " + configProperty.getName() + " , where  old value = " + directiveLine.getValue()
                            + " ,  new value  =  " + configProperty.getValue());
            directiveLine.setValue(configProperty.getValue());
        }
        else {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " ERROR , Directive name = " + directiveLine.getName() + "  from config file is mismatching with " + " property name = "
                    + configProperty.getName() + " from moveplan.");

        }
    }

    /**
     * Uses the same positional pairing for the containers that getRCC selects. Properties left
     * after the last container are dropped without a log entry. Containers left without a property
     * are logged and left unchanged.
     */
    private void updateAllRCCUnderContainer(Container container, List<ConfigProperty> configPropertyNeedHaveToGetUpdatedToThisContainer) {
        String methodName = "updateAllRCCUnderContainer :: ";

        if (container == null || GenericUtils.isZeroSize(configPropertyNeedHaveToGetUpdatedToThisContainer)) {
            return;
        }

        List<Container> inner_rcc = getRCC(container);
        int indexToStartFromOnListOfConfigProperty = 0;
        if (GenericUtils.isNonZeroSize(inner_rcc)) {
            for (Container rcc : inner_rcc) {
                if (configPropertyNeedHaveToGetUpdatedToThisContainer.size() > indexToStartFromOnListOfConfigProperty) {
                    ConfigProperty configProperty = configPropertyNeedHaveToGetUpdatedToThisContainer.get(indexToStartFromOnListOfConfigProperty);
                    indexToStartFromOnListOfConfigProperty++;
                    updateEachInnerContainer(rcc, configProperty);
                }
                else {
                    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " ERROR, No configProperty is there to update the container.");
                }
            }
        }
    }

    /**
     * Looks only at this container's direct inner containers, in the order getContainers returns
     * them. It keeps those that OHSContainerUtil.isContainerNeedToBeTakenCare accepts under
     * CONTAINERS_NEED_TO_BE_TAKEN_CARE and the _PC directive list.
     */
    private List<Container> getRCC(Container container) {

        List<Container> listOfRCCContainer = new ArrayList<Container>();

        List<Container> inner_containers = container.getContainers(false, false, false);

        if (GenericUtils.isNonZeroSize(inner_containers)) {
            for (Container innerContainer : inner_containers) {
                boolean isContainerNeedToBeTakenCare = OHSContainerUtil.isContainerNeedToBeTakenCare(innerContainer, OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE,
                        OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC);

                if (isContainerNeedToBeTakenCare) {
                    listOfRCCContainer.add(innerContainer);
                }
            }
        }
        return listOfRCCContainer;
    }

    /**
     * The container's own value is replaced only when its name is in
     * CONTAINERS_NEED_TO_BE_TAKEN_CARE. Unlike the directive check, this name test does not ignore
     * case and is not compared with the property name. The property's child properties then go
     * through the same two phases as the top level. Recursion follows the nesting of both the
     * container tree and the property tree.
     */
    private void updateEachInnerContainer(Container innerContainer, ConfigProperty configProperty) {

        String methodName = "updateEachInnerContainer :: ";

        if (innerContainer == null || configProperty == null) {
            return;
        }

        String innerContainerName = innerContainer.getName();

        if (innerContainerName != null && OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE.contains(innerContainerName)) {
            String newContainerValueFromConfigProperty = configProperty.getValue();
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Container old value was = " + innerContainer.getValue() + "  and setting to new value = " + newContainerValueFromConfigProperty);
            innerContainer.setValue(newContainerValueFromConfigProperty);
        }

        List<ConfigProperty> listOfConfigPropertyForDirectives = configProperty.getConfigProperty();

        if (GenericUtils.isZeroSize(listOfConfigPropertyForDirectives)) {
            return;
        }
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Updating child directives if any.");
        List<ConfigProperty> listOfConfigPropertyNeedHaveToGetUpdatedToThisContainer = updateAllRCDUnderContainer(innerContainer, listOfConfigPropertyForDirectives);

        if (GenericUtils.isZeroSize(listOfConfigPropertyNeedHaveToGetUpdatedToThisContainer)) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Nothing more configPropetry left for container to be updated, so returning");
            return;
        }
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Updating child container if any.");
        updateAllRCCUnderContainer(innerContainer, listOfConfigPropertyNeedHaveToGetUpdatedToThisContainer);

    }
}
