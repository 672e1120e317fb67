/*
 * Captures the configuration of each OHS system component listed in a copy bean as a move-plan
 * component and archives its files. The public doCopyConfig reads the component names registered
 * under the OHS type and looks up each one's machine. It then calls the private overload once per
 * component and keeps the non-null results. The overload parses the directive and container
 * property file, builds the movable component, and adds a machine name property. It then writes
 * config and directive files to the plugin's jar output stream and captures webgate data when an
 * httpd conf path resolves.
 */
package oracle.as.t2p.plugin.ohs.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.helper.MovableComponentBuilder;
import oracle.as.t2p.plugin.ohs.helper.WebgateConfHelper;
import oracle.as.t2p.plugin.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.plugin.ohs.util.OHSCopyConfig;
import oracle.as.t2p.plugin.ohs.util.OHSDirectiveContainerPropFileParser;
import oracle.as.t2p.sdk.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PCopyConfigException;
import oracle.as.t2p.sdk.model.interfaces.FMWT2PCopyConfig;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataType;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.util.T2PMovePlanUtil;

public class OHST2PCopyConfigImpl extends FMWT2PCopyConfig {
   static final String fs = File.separator;
   private static final String CLASS_NAME = "OHST2PCopyConfigImpl:";
   /**
    * Names of the OHS components, taken from the bean's type-to-names map in the public
    * doCopyConfig; the loop there iterates this list.
    */
   List<String> compNames = null;

   /**
    * Points the static logger utility at this plugin's logger, so log calls made through
    * OHSComponentLoggerUtil go to the plugin log.
    */
   public OHST2PCopyConfigImpl() {
      OHSComponentLoggerUtil.setT2pPluginLogger(this.getPluginLogger());
   }

   /**
    * Returns null, not an empty list, when no OHS names are found; otherwise the list can be
    * shorter than the names, e.g. names [a, b] where b yields null give a one-element list.
    */
   public List<MovableComponent> doCopyConfig(FMWT2PCopyBean copyBean) throws FMWT2PCopyConfigException {
      Map allOHSComponentTypesAndNamesMap = copyBean.getAllSysComponentTypesVsNames();
      if (allOHSComponentTypesAndNamesMap != null) {
         this.compNames = (List)allOHSComponentTypesAndNamesMap.get(OHSComponentCloningConstants.OHS_COMP_TYPE);
      }

      if (this.compNames == null || this.compNames.size() < 1) {
         OHSComponentLoggerUtil.logInfoId("CLONE-26201-INFO");
         return null;
      } else {
         OHSComponentLoggerUtil.logInfoId("CLONE-26101-INFO", new Object[]{this.compNames});
         Map allOHSComponentNameVsMachineMap = null;
         Map allAvailComponentsVSMachinesPerType = copyBean.getAllSysComponentTypesVsNameVsMachineName();
         // The machine map is optional; without an OHS entry every component gets a null machine
         // and so no machinename property.
         if (allAvailComponentsVSMachinesPerType != null && allAvailComponentsVSMachinesPerType.containsKey(OHSComponentCloningConstants.OHS_COMP_TYPE)) {
            allOHSComponentNameVsMachineMap = (Map)allAvailComponentsVSMachinesPerType.get(OHSComponentCloningConstants.OHS_COMP_TYPE);
            OHSComponentLoggerUtil.logInfoId("CLONE-26202-INFO", new Object[]{allOHSComponentNameVsMachineMap});
         }

         List<MovableComponent> movableSchComps = new ArrayList<>();
         for (String ohsComp : this.compNames) {
            OHSComponentLoggerUtil.logInfoId("CLONE-26102-INFO", new Object[]{ohsComp});
            // A component missing from the machine map also gets a null machine.
            String machineName = allOHSComponentNameVsMachineMap == null ? null : (String)allOHSComponentNameVsMachineMap.get(ohsComp);
            // Any exception thrown here propagates out of the loop, so one failing component stops
            // the components after it.
            MovableComponent movableSchComp = this.doCopyConfig(copyBean, ohsComp, machineName);
            if (movableSchComp != null) {
               movableSchComps.add(movableSchComp);
            }

            OHSComponentLoggerUtil.logInfoId("CLONE-26103-INFO", new Object[]{ohsComp});
         }

         return movableSchComps;
      }
   }

   private MovableComponent doCopyConfig(FMWT2PCopyBean copyBean, String ohsComp, String machineName) throws FMWT2PCopyConfigException {
      String methodName = "doCopyConfig :: ";
      // Runs once per component, so the directive and container property file under the product
      // directory is parsed again for each one.
      this.setDirectiveAndContainerByparsingPropFile(copyBean);
      MovableComponent movableSchComp = null;
      OHSCopyConfig comp = new OHSCopyConfig();

      try {
         OHSComponentLoggerUtil.logInfoId("CLONE-26104-INFO");
         // Failures are wrapped with the component name so the thrown exception identifies which
         // component could not be captured.
         movableSchComp = comp.getMovableComponent(copyBean, ohsComp);
         OHSComponentLoggerUtil.logInfoId("CLONE-26105-INFO");
      } catch (Exception e) {
         throw new FMWT2PCopyConfigException("Exception occured while capturing configuration in the moveplan for the component " + ohsComp, e);
      }

      // The machine the component runs on; paste validation checks it against the MACHINE_CONFIG groups.
      if (machineName != null) {
         movableSchComp.getMoveDescriptor().getConfigProperty().add(T2PMovePlanUtil.getWritableConfigProperty("machinename", machineName, DataType.STRING));
      }

      OHSComponentLoggerUtil.logInfoId("CLONE-26106-INFO");
      // The file list is read from the same instance that built the movable component, so this
      // must happen before comp is replaced below.
      List<File> configFileList = comp.getConfigFileList();

      try {
         // Archive entries are written using the plugin's source id and shared jar stream, so
         // files from every component land in one archive.
         comp.includeAllConfigFiles(configFileList, copyBean, this.getActualSrcId(), this.getJarOutputStream(), ohsComp);
         OHSComponentLoggerUtil.logInfoId("CLONE-26107-INFO");
      } catch (Exception e) {
         throw new FMWT2PCopyConfigException("Exception occured while archiving configuration files .", e);
      }

      OHSComponentLoggerUtil.logInfoId("CLONE-26118-INFO", new Object[]{"directive"});
      // Each later step uses a new OHSCopyConfig instead of the instance that held the config file
      // list.
      comp = new OHSCopyConfig();
      comp.includeCustomisableDirectiveFiles(copyBean, this.getActualSrcId(), this.getJarOutputStream(), ohsComp);
      OHSComponentLoggerUtil.logInfoId("CLONE-26119-INFO", new Object[]{"directive"});
      comp = new OHSCopyConfig();
      comp.includeDirectiveAndConInMap(copyBean);
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + "\n Source OHS component properties are = \n " + copyBean.getComponentProperties() + "\n");
      String pathToDomain = copyBean.getCopyArgumentBean().getSourceDomainLocation();
      MovableComponentBuilder movableComponentBuilder = new MovableComponentBuilder();
      // When no httpd conf path is found for the component, webgate capture is skipped and the
      // component is returned without it.
      String httpdDirPath = movableComponentBuilder.getHttpdConfFilePath(pathToDomain, ohsComp);
      if (httpdDirPath != null) {
         OHSComponentLoggerUtil.logInfoId("CLONE-26108-INFO");
         WebgateConfHelper webgateConfHelper = new WebgateConfHelper();
         // The webgate helper is given the directory holding the httpd conf file, not the file
         // itself.
         webgateConfHelper.captureWebgateInfo(movableSchComp, new File(httpdDirPath).getParent());
      }

      return movableSchComp;
   }

   /**
    * Performs no validation; the bean is left untouched.
    */
   public void doCopyConfigValidation(FMWT2PCopyBean copyBean) {
   }

   /**
    * No post-copy work is done.
    */
   public void doPostCopyConfig(FMWT2PCopyBean copyBean) throws FMWT2PCopyConfigException {
   }

   /**
    * Wraps any parse failure so callers only see FMWT2PCopyConfigException; the trace lines that
    * follow log the directive and container lists held in OHSComponentCloningConstants.
    */
   private void setDirectiveAndContainerByparsingPropFile(FMWT2PCopyBean copyBean) throws FMWT2PCopyConfigException {
      try {
         OHSComponentLoggerUtil.logTraceMessage("The product directory is " + copyBean.getProductDirectory());
         OHSDirectiveContainerPropFileParser.parseDirectiveAndContainerPropFile(new File(copyBean.getProductDirectory()));
      } catch (Exception e) {
         throw new FMWT2PCopyConfigException("Exception occured while parsing property file.", e);
      }

      OHSComponentLoggerUtil.logTraceMessage("Directives that will be taken care during copy config  : " + OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC);
      OHSComponentLoggerUtil.logTraceMessage("Directives that will be updated through parser during paste config : " + OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC);
      OHSComponentLoggerUtil.logTraceMessage("Containers that will be taken care : " + OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE);
      OHSComponentLoggerUtil.logTraceMessage("Directives that will be archived : " + OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED);
   }
}
