/*
 * Implements the OHS plugin's paste-config phase on top of FMWT2PPasteConfig: it checks a target
 * move plan against the source move plan, then rebuilds each OHS instance's configuration in the
 * target domain. doPasteConfigValidation loads the directive and container lists, collects the OHS
 * component names from the move plan into the componentNames field and validates each component.
 * doPrePasteConfig copies the bean's component properties into sourceInfo. doPasteConfig then
 * walks componentNames and, per component, restores archived files, swaps source values for target
 * values, applies webgate, parser and password updates, and in standalone mode copies .conf and
 * .xml files into the instance directory. Both fields are filled by the earlier calls, so
 * doPasteConfig does nothing unless validation ran first, and value replacement uses only what the
 * pre-paste step stored.
 */
package oracle.as.t2p.plugin.ohs.impl;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.helper.MovableComponentBuilder;
import oracle.as.t2p.plugin.ohs.helper.MovePlanHelper;
import oracle.as.t2p.plugin.ohs.helper.WebgateConfHelper;
import oracle.as.t2p.plugin.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.plugin.ohs.util.OHSComponentResourceUtil;
import oracle.as.t2p.plugin.ohs.util.OHSDirectiveContainerPropFileParser;
import oracle.as.t2p.plugin.ohs.util.OHSPasteConfig;
import oracle.as.t2p.sdk.constant.T2PConstants;
import oracle.as.t2p.sdk.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PPasteConfigException;
import oracle.as.t2p.sdk.model.interfaces.FMWT2PPasteConfig;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovePlan;
import oracle.as.t2p.sdk.util.FileUtil;
import oracle.as.t2p.sdk.util.MovePlanGetterUtil;
import oracle.as.t2p.sdk.util.StringUtil;

/**
 * Keeps state between the phase callbacks in its two fields, so one instance must serve
 * validation, pre-paste and paste for the same move plan.
 */
public class OHST2PPasteConfigImpl extends FMWT2PPasteConfig {
  private Map<String, String> sourceInfo = new HashMap<String, String>(); // source values which needs to be replaced by target values.
  List<String> componentNames= new ArrayList<String>(); // Store OHS component names in the moveplan
  
  /**
   * public OHST2PPasteConfigImpl  constructor
   */
  public OHST2PPasteConfigImpl() {
      // The logger is handed to a static utility, so helper classes that log through
      // OHSComponentLoggerUtil write to this plugin's logger once any instance has been built.
      OHSComponentLoggerUtil.setT2pPluginLogger(this.getPluginLogger());
  }

  /**
   * Runs before pasting; on any failure it throws, and the component list it stores is what
   * doPasteConfig later iterates.
   */
  public void doPasteConfigValidation(FMWT2PPasteBean fMWT2PPasteBean) throws FMWT2PPasteConfigException {
      //set all directive and container 
      setDirectiveAndContainerInOHSCloningConstants(fMWT2PPasteBean);
      
      // Overwrites the field, so a second validation call replaces the earlier list rather than
      // appending to it.
      componentNames = getListOfOHSCompNames(fMWT2PPasteBean);
      
      OHSComponentLoggerUtil.logInfoId("CLONE-26181-INFO", new Object[] {componentNames});
      OHSComponentLoggerUtil.logTraceMessage("Performing validation for all OHS started ...");
      // Reads componentNames, so the list must be assigned first; an empty list makes validation
      // pass without checking anything.
      peformValidationForAllOHSComponent(fMWT2PPasteBean);
      OHSComponentLoggerUtil.logTraceMessage("Validation for all OHS completed.");
      
  }

  /**
   * Must run before doPasteConfig, because the per-component search and replace reads sourceInfo.
   */
  public void doPrePasteConfig(FMWT2PPasteBean fMWT2PPasteBean) throws FMWT2PPasteConfigException {
      //get the source information from move plan.
      Map componentProperties = fMWT2PPasteBean.getComponentProperties();
      // putAll merges into the existing map: a key already present is overwritten by the newer
      // value, and repeated calls accumulate entries.
      sourceInfo.putAll(componentProperties);
  }

  public void doPasteConfig(FMWT2PPasteBean fMWT2PPasteBean) throws FMWT2PPasteConfigException {
      // Null or empty list means validation never found an OHS component (or never ran), so the
      // paste has nothing to do.
      if (componentNames==null || componentNames.size()< 1) {
          return;
      }
      for (String componentName: componentNames) {
          // Null names are skipped; each remaining component is pasted in list order, and the
          // first component that throws stops the loop, leaving later ones untouched.
          if (componentName != null) {
              OHSComponentLoggerUtil.logInfoId("CLONE-26182-INFO", new Object[] {componentName});
              doPasteConfigPerComponent(fMWT2PPasteBean, componentName);
              OHSComponentLoggerUtil.logInfoId("CLONE-26183-INFO", new Object[] {componentName});
          }
      }
  }

  /**
   * setDirectiveAndContainerInOHSCloningConstants
   * <p/>
   * @param fMWT2PPasteBean
   * @throws FMWT2PPasteConfigException
   */
  private void setDirectiveAndContainerInOHSCloningConstants(FMWT2PPasteBean fMWT2PPasteBean) throws FMWT2PPasteConfigException {
      try {
          // The trace lines below read the directive and container lists from
          // OHSComponentCloningConstants, so this parse has to happen before them; any exception
          // is wrapped with a fixed message and the original as cause.
          OHSDirectiveContainerPropFileParser.getDirConListFromBean(fMWT2PPasteBean);
      } catch (Exception e) {
          throw new FMWT2PPasteConfigException("Exception occured while parsing property file.", e);
      }
      OHSComponentLoggerUtil.logTraceMessage("Directives that will be taken care during copy config  : " + OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC);
      OHSComponentLoggerUtil.logTraceMessage("Directives that will be updated through parser during paste config : " + OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC);
      OHSComponentLoggerUtil.logTraceMessage("Containers that will be taken care : " + OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE);
      OHSComponentLoggerUtil.logTraceMessage("Directives that will be archived : " + OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED);
  }

  /**
   * doPostPasteConfig
   * <p/>
   * @param fMWT2PPasteBean
   * @throws FMWT2PPasteConfigException
   */
  public void doPostPasteConfig(FMWT2PPasteBean fMWT2PPasteBean) throws FMWT2PPasteConfigException {
  }

  /**
   * peformValidationForAllOHSComponent
   * <p/>
   * @param fMWT2PPasteBean
   * @throws FMWT2PPasteConfigException
   */
  private void peformValidationForAllOHSComponent(FMWT2PPasteBean fMWT2PPasteBean) throws FMWT2PPasteConfigException {
      // The catch at the end wraps every exception, including the FMWT2PPasteConfigException
      // thrown inside, into a new FMWT2PPasteConfigException, so callers see those errors as the
      // cause.
      try {
      if (componentNames==null || componentNames.size()< 1) {
          return;
      }
      // fetch source MP
      MovePlan sourceMP = new MovePlanHelper().getMovePlan(fMWT2PPasteBean.getPasteArgumentBean().getSourceMovePlanLocation());
      // for each OHS component
      for (String componentName: componentNames) {
          if (componentName != null) {
              OHSComponentLoggerUtil.logTraceMessage("Performing validation for  OHS component " + componentName + "  started ...");
              MovableComponent targetMC = MovePlanHelper.getMCFromMPBasedOnCompTypeAndName(fMWT2PPasteBean.getMovePlan(), componentName);
              // Components are matched between the two plans by name, so a component renamed in
              // the target plan has no source counterpart and fails here.
              MovableComponent sourceMC = MovePlanHelper.getMCFromMPBasedOnCompTypeAndName(sourceMP, componentName);
              if (sourceMC == null) {
                  OHSComponentLoggerUtil.logErrorCauseActionId("CLONE-26004");
                  throw new FMWT2PPasteConfigException(OHSComponentResourceUtil.getMessage("CLONE-26004-ERR"));
              }
              // Structural comparison with the source comes first; only if it returns true are the
              // value, port and machine checks run, otherwise CLONE-26005 is thrown.
              if (performValidationPerComponentForNameAndNumberOfConfigProperty(componentName, sourceMC, targetMC)) {
                  performValidationPerComponent(fMWT2PPasteBean, componentName, targetMC);
              } else {
                  throw new FMWT2PPasteConfigException(OHSComponentResourceUtil.getMessage("CLONE-26005-ERR"));
              }
              OHSComponentLoggerUtil.logTraceMessage("Validation for  OHS component " + componentName + "  completed.");
          }
      }
      } catch (Exception e) {
          throw new FMWT2PPasteConfigException(e);
      }
  }
  
  /**
   * performValidationPerComponent
   * <p/>
   * @param fMWT2PPasteBean
   * @param componentName
   * @param targetMC
   * @throws FMWT2PPasteConfigException
   */
  private void performValidationPerComponent(FMWT2PPasteBean fMWT2PPasteBean, String componentName, MovableComponent targetMC) throws FMWT2PPasteConfigException{
      // The three checks run in a fixed order, and the first failure is wrapped and stops the rest
      // for this component.
      try {
          OHSComponentLoggerUtil.logTraceMessage("Performing validation of each config property based on theire data type for  OHS component " + componentName + " ...");
          validateMovePlanPerComponentByCheckingPropertyValue(targetMC, componentName);
          OHSComponentLoggerUtil.logTraceMessage("Validation of each config property based on theire data type for  OHS component " + componentName + "  completed.");
          OHSComponentLoggerUtil.logTraceMessage("Performing validation of listen port and virtualhost for  OHS component " + componentName + " ...");
          validateMovePlanPerComponentForPorts(fMWT2PPasteBean, componentName, targetMC);
          OHSComponentLoggerUtil.logTraceMessage("Validation of listen port and virtualhost for  OHS component " + componentName + " completed.");
          OHSComponentLoggerUtil.logTraceMessage("Performing validation of machine name for OHS component " + componentName + " for colocated use case ...");
          // Only does work for colocated runs, where the paste arguments carry a domain hostname.
          validateMachineNamePerComponentInColocated(fMWT2PPasteBean, componentName, targetMC);
          OHSComponentLoggerUtil.logTraceMessage("Validation of machine name for OHS component " + componentName + " for colocated usecase completed..");
      }
      catch (Exception e) {
          throw new FMWT2PPasteConfigException(e);
      }
  }
  
  /**
   * performValidationPerComponentForNameAndNumberOfConfigProperty
   * <p/>
   * @param componentName
   * @param sourceMC
   * @param targetMC
   * @return
   */
  private boolean performValidationPerComponentForNameAndNumberOfConfigProperty(String componentName, MovableComponent sourceMC, MovableComponent targetMC) {
      OHSComponentLoggerUtil.logTraceMessage("Performing validation of moveplan for OHS component " + componentName + " by comparing with source moveplan ...");
      // The whole name-and-count comparison is delegated to MovePlanHelper.compareTwoMC; its
      // boolean result alone decides whether validation continues.
      return new MovePlanHelper().compareTwoMC(sourceMC, targetMC);
  }
  
  
  /**
   * doPasteConfigPerComponent
   * <p/>
   * @param fMWT2PPasteBean
   * @param componentName
   * @throws FMWT2PPasteConfigException
   */
  private void doPasteConfigPerComponent(FMWT2PPasteBean fMWT2PPasteBean, String componentName) throws FMWT2PPasteConfigException{
      try {
          // The target component is read from the target move plan that validation already
          // checked.
          MovableComponent targetMC = MovePlanHelper.getMCFromMPBasedOnCompTypeAndName(fMWT2PPasteBean.getMovePlan(), componentName);
          // A new OHSPasteConfig is built for each component, and getUnArchivedConfigFiles is read
          // from that same instance right after the restore step, so the restore must come first.
          OHSPasteConfig pasteConfig = new OHSPasteConfig();
          // restore all config files from repository
          OHSComponentLoggerUtil.logInfoId("CLONE-26120-INFO", new Object[] {"config"});
          // Config files are restored before directive files, and both before any search and
          // replace, because the later steps edit the restored files.
          pasteConfig.restoreConfigFilesFromRepository(fMWT2PPasteBean, getActualSrcId(), componentName);
          // get the list of all restored config files
          Map<String, String> unArchivedConfigFiles = pasteConfig.getUnArchivedConfigFiles();
          OHSComponentLoggerUtil.logInfoId("CLONE-26121-INFO", new Object[] {"config"});
          OHSComponentLoggerUtil.logTraceMessage("All config files at target for component " + componentName + " are =  " +unArchivedConfigFiles);
          
          // restore all directive files from repository.
          OHSComponentLoggerUtil.logInfoId("CLONE-26120-INFO", new Object[] {"directive"});
          pasteConfig.restoreDirectiveFiles(fMWT2PPasteBean, getActualSrcId(), componentName);
          OHSComponentLoggerUtil.logInfoId("CLONE-26121-INFO", new Object[] {"directive"});
          
          // update all archived and non archived files by replacing properties.
          OHSComponentLoggerUtil.logInfoId("CLONE-26122-INFO");
          // Source values held in sourceInfo are replaced by target values in the restored files;
          // an empty sourceInfo means doPrePasteConfig was not called.
          pasteConfig.searchAndReplaceInAllFiles(fMWT2PPasteBean, sourceInfo, unArchivedConfigFiles, componentName);
          OHSComponentLoggerUtil.logInfoId("CLONE-26123-INFO");
          
          // Update entries in webgate.conf file
          OHSComponentLoggerUtil.logInfoId("CLONE-26169-INFO");
          boolean webgateUpdateStatus = pasteConfig.updateWebgateConfFile(targetMC, unArchivedConfigFiles);
          // A failed webgate update is only traced; the remaining steps still run.
          if (!webgateUpdateStatus)
              OHSComponentLoggerUtil.logTraceMessage("Webgate update failed");
          // the config update through parser
          OHSComponentLoggerUtil.logInfoId("CLONE-26124-INFO");
          // Parser updates run after plain text replacement, so they act on files already carrying
          // target values.
          pasteConfig.configUpdateThroughParser(fMWT2PPasteBean, unArchivedConfigFiles, componentName);
          OHSComponentLoggerUtil.logInfoId("CLONE-26125-INFO");
          
          // obfuscate plsql password if any.
          OHSComponentLoggerUtil.logInfoId("CLONE-26143-INFO");
          // A false result aborts this component with an exception, which the catch below wraps.
          if (!pasteConfig.obfuscatePlsqlpassword(fMWT2PPasteBean, unArchivedConfigFiles, targetMC)) {
              throw new Exception("Unable to obfuscate plsql database password.");
          }
          // File permissions are restored only when T2PConstants reports a Unix platform.
          if (T2PConstants.isUnix) {
              pasteConfig.restorePermissionOfAllConfigFiles(unArchivedConfigFiles, fMWT2PPasteBean);
          }
          
          // update OAM detail for OHS webgate case
          updateOAMDetail(fMWT2PPasteBean, targetMC, componentName);
          
          
          // In stand alone, copy config and xml files from "domain/config/fmwconfig/components/OHS/INSTANCE" to "domain/config/fmwconfig/components/OHS/instances/INSTANCE".
          copyConfigurationFromDomainConfigToInstConfigForStandAlone(fMWT2PPasteBean, componentName);
          
      } catch (Exception e) {
          throw new FMWT2PPasteConfigException(e);
      }
  }
  
  /**
   * validateMovePlanPerComponentByCheckingPropertyValue.
   * <p/>
   * @param targetMC
   * @throws FMWT2PPasteConfigException
   */
  private void validateMovePlanPerComponentByCheckingPropertyValue(MovableComponent targetMC, String componentName) throws FMWT2PPasteConfigException {
      OHSComponentLoggerUtil.logInfoId("CLONE-26159-INFO", new Object[]{componentName});
      // The value check is delegated to MovePlanHelper; a false result becomes a fixed "Moveplan
      // is invalid." exception.
      if (!(new MovePlanHelper().validateMovePlanPerComponentByCheckingPropertyValue(targetMC)) ) {
          throw new FMWT2PPasteConfigException("Moveplan is invalid.");
      }
  }
  
  /**
   * validateMovePlanPerComponentForPorts
   * <p/>
   * @param fMWT2PPasteBean
   * @param componentName
   * @param targetMC
   */
  private void validateMovePlanPerComponentForPorts(FMWT2PPasteBean fMWT2PPasteBean, String componentName, MovableComponent targetMC) throws Exception {
      OHSComponentLoggerUtil.logInfoId("CLONE-26127-INFO");
      // Ports are checked against the target domain location from the paste arguments, and any
      // exception from the helper propagates to performValidationPerComponent.
      new MovePlanHelper().validateMovePlanPerComponentForPorts(targetMC, fMWT2PPasteBean.getPasteArgumentBean().getTargetDomainLocation(), true, componentName);
  }

  /**
   * getListOfOHSCompNames
   * @param fmwt2pPasteBean
   * @return
   */
  private List<String> getListOfOHSCompNames(FMWT2PPasteBean fmwt2pPasteBean) {
      // The list is read through two nested getMovableComponent calls on the target move plan.
      List<MovableComponent> allMovableComps= fmwt2pPasteBean.getMovePlan().getMovableComponent().getMovableComponent();
      List<String> listOfOHS = new ArrayList<String>();
      
      // A null or empty component list yields an empty, non-null result, which later makes
      // validation and paste return at once.
      if (allMovableComps==null || allMovableComps.size()< 1 ) {
          return listOfOHS;
      }
      for (MovableComponent movableComponent: allMovableComps) {
          // Only components whose type equals OHS_COMP_TYPE are kept, in move plan order;
          // duplicate names are kept as they appear.
          if (movableComponent.getComponentType()!=null && movableComponent.getComponentType().equals(OHSComponentCloningConstants.OHS_COMP_TYPE)) {
              // An OHS component without a name is traced and skipped, so it is neither validated
              // nor pasted.
              if (movableComponent.getComponentName() !=null)
                  listOfOHS.add(movableComponent.getComponentName());
              else
                  OHSComponentLoggerUtil.logTraceMessage("Component name is empty for OHS component in the moveplan.");
          }
      }
      return listOfOHS;
  }
  

  /**
   * updateOAMDetail
   * 
   * @param fmwt2pPasteBean
   * @param movableComp
   * @param componentName
   */
  private void updateOAMDetail(FMWT2PPasteBean fmwt2pPasteBean, MovableComponent movableComp, String componentName)  {
      //get the complete absolute path upto httpd.conf
      String targetDomain = fmwt2pPasteBean.getPasteArgumentBean().getTargetDomainLocation();
      // The httpd.conf path is built from the target domain and component name; its parent
      // directory is what the webgate update receives.
      String httpdConFilePath= new MovableComponentBuilder().getHttpdConfFilePath(targetDomain, componentName);
      OHSComponentLoggerUtil.logInfoId("CLONE-26116-INFO");
      // When no path can be built the webgate update is skipped with a trace message, and the
      // paste continues without error.
      if (httpdConFilePath !=null) {
          new WebgateConfHelper().updateWebgateInfo(movableComp, new File(httpdConFilePath).getParent());
      }
      else {
          OHSComponentLoggerUtil.logTraceMessage("Unabe to calculate httpd.conf file path. Webate specific update will not be taken place.");
      }
  }
  
  
  //=====================================
  // Colocated changes
  //=====================================
  private void validateMachineNamePerComponentInColocated(FMWT2PPasteBean fMWT2PPasteBean, String componentName, MovableComponent targetMC) throws Exception {
      // it is colocated
      if (StringUtil.isNotEmpty(fMWT2PPasteBean.getPasteArgumentBean().getDomainHostname())) {
          // Colocated mode is detected by a non-empty domain hostname; only then must a machine
          // name given in the component's move descriptor appear in a MACHINE_CONFIG group with a
          // listen address.
          String machineNameFromMP= null;
          List<ConfigProperty> configPropList= targetMC.getMoveDescriptor().getConfigProperty();
          if (configPropList !=null && configPropList.size() > 0) {
              for (ConfigProperty configProperty: configPropList) {
                  // The loop does not stop at the first match, so if "machinename" appears more
                  // than once the last value wins.
                  if (configProperty.getName().equals("machinename")) {
                      machineNameFromMP=configProperty.getValue();
                  }
              }
          }
          // With no machine name, or an empty one, nothing is checked and validation passes.
          if (StringUtil.isNotEmpty(machineNameFromMP)) { // machine name is present in the moveplan
              OHSComponentLoggerUtil.logTraceMessage("machineName for component  " + componentName + " is =" + machineNameFromMP);
              String NodeManagerListenAdd=  getNMLAForMachineName(machineNameFromMP, fMWT2PPasteBean.getMovePlan());
              // No listen address found for the machine fails validation for this component with a
              // message naming both values.
              if (StringUtil.isEmpty(NodeManagerListenAdd)) {
                  throw new Exception("For OHS component " + componentName + " , the target machine name provided " + machineNameFromMP + " in the moveplan does not have corresponding entry in MACHINE_CONFIG group of the moveplan. Correct it.");
              } else {
                  OHSComponentLoggerUtil.logTraceMessage("For OHS component " + componentName + " , the target machine name provided " + machineNameFromMP + " in the moveplan has corresponding entry in MACHINE_CONFIG group of the moveplan.");
              }
          }
      }
  }
  /**
   * Searches every MACHINE_CONFIG group entry for one whose "Machine Name" equals the given name
   * and that also has a "Node Manager Listen Address", returning that address or null.
   */
  private String getNMLAForMachineName(String machineName, MovePlan movePlan) {
      if (StringUtil.isEmpty(machineName)) {
          return null;
      }
      List<ConfigGroup> machineConfigList = MovePlanGetterUtil.getAllCGByTypeFromMovePlan(movePlan, "MACHINE_CONFIG");
      // A null group list means no machine can match, so null is returned.
      if (machineConfigList==null) {
          return null;
      }
      OHSComponentLoggerUtil.logTraceMessage("Number of machine group =" + machineConfigList.size());
      for (ConfigGroup configGroup: machineConfigList) {
          List<ConfigProperty> configPropertyListForMach=configGroup.getConfigProperty();
          // Groups and entries with no properties are skipped instead of failing.
          if (configPropertyListForMach==null) {
              continue;
          }
          for (ConfigProperty mainConfigProp: configPropertyListForMach) {
              List<ConfigProperty> subConfigPropForMachine= mainConfigProp.getConfigProperty();
              if (subConfigPropForMachine==null) {
                  continue;
              }
              // match state is kept per machine entry
              boolean isMachineNameMatched=false;
              // Both values are reset for each machine entry, so an address from one entry never
              // pairs with a name from another.
              String nmla=null;
              for (ConfigProperty anyConfigProp: subConfigPropForMachine) {
                  OHSComponentLoggerUtil.logTraceMessage("prop name and value  =" + anyConfigProp.getName() +"   "+ anyConfigProp.getValue());
                      if (anyConfigProp.getName().equals("Machine Name") && anyConfigProp.getValue().equals(machineName)) {
                          isMachineNameMatched=true;
                      }
                      if (anyConfigProp.getName().equals("Node Manager Listen Address")) {
                          nmla= anyConfigProp.getValue();
                      }
                  // Tested after every property, so order inside an entry does not matter: with
                  // [Node Manager Listen Address=h1, Machine Name=m1] and machineName m1, the
                  // first pass stores h1 but is unmatched, the second pass matches and h1 is
                  // returned.
                  if ( isMachineNameMatched &&  nmla!=null) {
                      return nmla;
                  }
              }
          }
      }
      // Reached when no entry has both the matching name and an address.
      return null;
  }
  
  
  
  /**
   * copyConfigurationFromDomainConfigToInstConfigForStandAlone
   * @param fmwt2pPasteBean
   * @param targetInstName
   */
  private void copyConfigurationFromDomainConfigToInstConfigForStandAlone(FMWT2PPasteBean fmwt2pPasteBean, String targetInstName) {
      // Runs only for standalone runs; a non-empty domain hostname marks the colocated case, which
      // needs no copy.
      if (StringUtil.isNotEmpty(fmwt2pPasteBean.getPasteArgumentBean().getDomainHostname())) {
          return; // it is colocated
      }
      String targetDomainLocation = fmwt2pPasteBean.getPasteArgumentBean().getTargetDomainLocation();
      // With target domain /d and instance ohs1, files are copied from
      // /d/config/fmwconfig/components/<type>/ohs1 into
      // /d/config/fmwconfig/components/<type>/instances/ohs1, where <type> is OHS_COMP_TYPE.
      File ohsRoot= FileUtil.concatNames(new File(targetDomainLocation), new String[]{"config" , "fmwconfig", "components", OHSComponentCloningConstants.OHS_COMP_TYPE});
      File instanceLocation=FileUtil.concatNames(ohsRoot, new String[]{"instances", targetInstName});
      File configDir = FileUtil.concatNames(ohsRoot, new String[]{targetInstName});
      
      OHSComponentLoggerUtil.logTraceMessage("Copying config and xml files from " + configDir +" to "+ instanceLocation);
      // configDir is passed as both root and starting directory, so each copied file keeps its
      // path below configDir, including nested subdirectories.
      copyFileFromDomainConfToInstConfInStandAlone(configDir, configDir, instanceLocation);
  }
  
  
  
  /**
   * Accepts existing files whose names end exactly in ".conf" or ".xml", and every existing
   * directory so the copy can descend into it; null or missing files are rejected.
   */
  class FileFilterForOHST2P implements FileFilter {
      public boolean accept(File file)  {
          boolean result = false;
          if (file == null || !file.exists()) { // ignore null and invalid file
              return result;
          }
          // endsWith is case-sensitive, so a file named "X.CONF" is not accepted.
          if((file.isFile() && (file.getName().endsWith(".conf") || file.getName().endsWith(".xml")))|| file.isDirectory()) {
              result=true;
          }
          return result;
      }
  }
  
  
  /**
   * Copy .conf and .xml files from source directory to dest directory, keeping their path relative to sroot.
   * @param sroot Root directory the relative paths are taken from
   * @param src Directory whose files should be copied
   * @param targetDir Directory in which files should be copied. 
   * 
   */
  private void copyFileFromDomainConfToInstConfInStandAlone(File sroot, File src, File targetDir) {
      // The filter is an inner class, so it is created through an enclosing OHST2PPasteConfigImpl
      // instance.
      FileFilterForOHST2P ff= new OHST2PPasteConfigImpl().new FileFilterForOHST2P();
      // listFiles returns null when src is not a directory or cannot be read, so a missing source
      // directory simply copies nothing.
      File[] files= src.listFiles(ff);
      if (files==null || files.length< 1) {
          return;
      }
      for (File file: files) {
          if (file.isFile()) {
              // The target path is the target directory joined with the path that
              // FileUtil.getRemainingPath gives for the file under sroot; an empty result skips
              // the file.
              String temp=FileUtil.getRemainingPath(file, sroot);
              if (StringUtil.isNotEmpty(temp)){
                  String finalPath= targetDir + File.separator + temp;
                  File dupFile = new File(finalPath);
                  // Parent directories are created first so that files from nested directories can
                  // be written at their matching depth.
                  dupFile.getParentFile().mkdirs();
                  OHSComponentLoggerUtil.logTraceMessage("Copying file " + file + "  to " + finalPath + " ... ");
                  // The copy result is only traced; a failed copy does not stop the loop or raise
                  // an error.
                  boolean status=FileUtil.copy(file, dupFile);
                  OHSComponentLoggerUtil.logTraceMessage("Status of copying file " + file + "  to " + finalPath + " is " + status);
              }
          } else {
              // Subdirectories are walked recursively with sroot unchanged, so deeper files still
              // keep their full path relative to the original root.
              copyFileFromDomainConfToInstConfInStandAlone(sroot, file, targetDir);
          }
      }
  }
}
