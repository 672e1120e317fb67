/*
 * Reads the webgate install directory from a movable component's move plan, then uses a helper jar
 * found under that directory to read OAM server values from the OHS config directory and record
 * them in the move plan as a new config group of writable properties. The update path reads those
 * properties back from the move plan and passes them to the same jar, which writes them into the
 * config. Both paths share getWebGateInstallDirLoc and the same checks: the directory must not be
 * empty and the jar must be a non-empty file. Both paths hand jar loading and reflective calls to
 * WebgateConfT2PExecuter. Exceptions from reading or writing webgate info are logged to trace
 * rather than rethrown.
 */
package oracle.as.t2p.plugin.ohs.helper;

import java.io.File;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.as.t2p.optimization.util.MovePlanGetterUtil;
import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataType;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.util.FileUtil;
import oracle.as.t2p.sdk.util.StringUtil;
import oracle.as.t2p.sdk.util.T2PMovePlanUtil;

public class WebgateConfHelper
{
  /**
   * Capture step. It returns quietly when the component or config dir is missing, or when no
   * webgate install dir is configured. Only a non-empty map of webgate values causes a config
   * group to be added. An exception from loading or invoking the jar is logged and dropped, so the
   * move plan stays unchanged in that case.
   */
  public void captureWebgateInfo(MovableComponent movableComponent, String ohsConfigDirLoc)
  {
    if ((movableComponent == null) || (StringUtil.isEmpty(ohsConfigDirLoc)))
    {
      OHSComponentLoggerUtil.logTraceMessage("Either MovableComponent or OHS config directory location is empty.");
      return;
    }
    String webGateInstallDirLoc = getWebGateInstallDirLoc(movableComponent);
    if (StringUtil.isEmpty(webGateInstallDirLoc))
    {
      OHSComponentLoggerUtil.logTraceMessage("Webgate install value is empty.");
      return;
    }
    try
    {
      Map<String, String> webGateInfo = getWebGateInfo(webGateInstallDirLoc, ohsConfigDirLoc);
      if ((webGateInfo != null) && (webGateInfo.size() >= 1))
      {
        includeWebgateInfoInMovePlan(movableComponent, webGateInfo);
      }
      else
      {
        OHSComponentLoggerUtil.logTraceMessage("No webgate information is. available");
      }
    }
    catch (Exception e)
    {
      OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
    }
  }
  
  /**
   * Takes the value of the first property carrying the webgate install-dir directive name, with a
   * null scope argument. It returns that value trimmed, with one leading and one trailing double
   * quote removed, or null when no usable value exists. Example: the value "/u01/wg" in quotes,
   * with spaces around it, is first trimmed. Losing the first quote leaves /u01/wg followed by a
   * quote. Cutting at the last quote then gives /u01/wg.
   */
  private String getWebGateInstallDirLoc(MovableComponent movableComponent)
  {
    if (movableComponent == null)
    {
      OHSComponentLoggerUtil.logTraceMessage("Movable component is empty.");
      return null;
    }
    List<ConfigProperty> listOfCPs = 
      MovePlanGetterUtil.getAllConfigPropertiesByNameFromMovableComponentBasedOnScope
      (movableComponent, OHSComponentCloningConstants.MOD_WEBGATE_INSTALLDIR_DIRECTIVE_NAME, null);
    if ((listOfCPs == null) || (listOfCPs.size() < 1))
    {
      OHSComponentLoggerUtil.logTraceMessage("OHS is not configured with webgate as no WebGateInstalldir config property is not present in moveplan.");
      return null;
    }
    ConfigProperty configProperty = listOfCPs.get(0);
    if (configProperty == null)
    {
      OHSComponentLoggerUtil.logTraceMessage(" First config property for  WebGateInstalldir is empty.");
      return null;
    }
    String webGateInstallDirLoc = configProperty.getValue();
    if (StringUtil.isEmpty(webGateInstallDirLoc))
    {
      OHSComponentLoggerUtil.logTraceMessage("Value of config proeprty  WebGateInstalldir is empty");
      return null;
    }
    OHSComponentLoggerUtil.logTraceMessage("WebGateInstalldir =" + webGateInstallDirLoc);
    webGateInstallDirLoc = webGateInstallDirLoc.trim();
    // Strip surrounding double quotes from the configured path
    if (webGateInstallDirLoc.startsWith("\""))
    {
      // A lone quote of length 1 would strip to an empty path, so it is rejected here.
      if (webGateInstallDirLoc.length() <= 1)
      {
        OHSComponentLoggerUtil.logTraceMessage("webGateInstallDirLoc " + webGateInstallDirLoc + " is invalid");
        return null;
      }
      webGateInstallDirLoc = webGateInstallDirLoc.substring(1);
    }
    if (webGateInstallDirLoc.endsWith("\""))
    {
      // A value made of two quotes becomes a single quote after the leading strip and is rejected
      // here instead of yielding an empty path.
      if (webGateInstallDirLoc.length() <= 1)
      {
        OHSComponentLoggerUtil.logTraceMessage("webGateInstallDirLoc " + webGateInstallDirLoc + " is invalid.");
        return null;
      }
      // Because endsWith passed, lastIndexOf points at the final character, so only that one quote
      // is removed.
      webGateInstallDirLoc = 
        webGateInstallDirLoc.substring(0, webGateInstallDirLoc.lastIndexOf("\""));
    }
    OHSComponentLoggerUtil.logTraceMessage("Finally WebGateInstallDirLoc " + webGateInstallDirLoc);
    return webGateInstallDirLoc;
  }
  
  /**
   * Returns null without touching the jar in two cases: the install dir is reported empty, or the
   * implementation jar is not a non-empty file at its fixed location under that dir. Otherwise it
   * returns whatever map the executer gives back, which is null if the executer hit any failure.
   */
  private Map<String, String> getWebGateInfo(String webGateInstallDirLoc, String ohsConfigDirLoc)
    throws MalformedURLException, ClassNotFoundException
  {
    Map<String, String> webgateCnfigProperties = null;
    OHSComponentLoggerUtil.logTraceMessage("  webGateInstallDirLoc =" + webGateInstallDirLoc + "  , ohsConfigDirLoc=" + ohsConfigDirLoc);
    if (FileUtil.isDirEmpty(webGateInstallDirLoc, false))
    {
      OHSComponentLoggerUtil.logTraceMessage("  webGateInstallDirLoc " + webGateInstallDirLoc + " is empty.");
      return null;
    }
    String webgateT2PJarFilePath = 
      webGateInstallDirLoc + File.separator + OHSComponentCloningConstants.WebGateInfo.WEBGATE_T2P_INFO_IMPL_JAR_LOC;
    OHSComponentLoggerUtil.logTraceMessage("Webgate t2p implementation jar file path need to be " + webgateT2PJarFilePath);
    if (!FileUtil.isAFileAndNonZeroSize(webgateT2PJarFilePath))
    {
      OHSComponentLoggerUtil.logTraceMessage("Webgate t2p implementation jar file path is invalid.");
      return null;
    }
    OHSComponentLoggerUtil.logTraceMessage("Webgate t2p implementation jar file path is present.");
    WebgateConfT2PExecuter webgateConfT2PExecuter = new WebgateConfT2PExecuter();
    webgateCnfigProperties = webgateConfT2PExecuter.getWebGateInfo(webgateT2PJarFilePath, ohsConfigDirLoc);
    OHSComponentLoggerUtil.logTraceMessage("Webgate configurable parameters are =" + webgateCnfigProperties);
    return webgateCnfigProperties;
  }
  
  /**
   * Builds one config group of the OAM server info type, holding one writable property per map
   * entry. A value made entirely of digits is typed INTEGER; any other value is typed STRING.
   * Example: entries a=5575 and b=oam1 give a as INTEGER and b as STRING. Returns false only for a
   * null component or an empty map. It still returns true when the group could not be attached.
   */
  private boolean includeWebgateInfoInMovePlan(MovableComponent movableComponent, Map<String, String> webGateInfo)
  {
    if (movableComponent == null)
    {
      OHSComponentLoggerUtil.logTraceMessage("MovableComponent is empty");
      return false;
    }
    if ((webGateInfo == null) || (webGateInfo.size() < 1))
    {
      OHSComponentLoggerUtil.logTraceMessage("No webgate information is available.");
      return false;
    }
    ConfigGroup configGroup = new ConfigGroup();
    configGroup.setType(OHSComponentCloningConstants.WebGateInfo.CG_TYPE_OAMSERVER_INFO);
    // Pattern.matches tests the whole value, so "-1", "5 5" or "1.0" stay STRING. Empty values are
    // kept out of the test by the isNotEmpty check.
    String integerRegex = "[0-9]+";
    for (String cpName : webGateInfo.keySet())
    {
      String value = webGateInfo.get(cpName);
      DataType type = DataType.STRING;
      if ((StringUtil.isNotEmpty(value)) && (Pattern.matches(integerRegex, value))) {
        type = DataType.INTEGER;
      }
      ConfigProperty configProperty = 
        T2PMovePlanUtil.getWritableConfigProperty(cpName, value, type);
      
      configGroup.getConfigProperty().add(configProperty);
    }
    // The group is appended only to an existing descriptor and group list. Nothing is created
    // here, so a component without them silently gets no webgate group.
    if ((configGroup.getConfigProperty() != null) && (configGroup.getConfigProperty().size() > 0) && 
      (movableComponent.getMoveDescriptor() != null) && 
      (movableComponent.getMoveDescriptor().getConfigGroup() != null)) {
      movableComponent.getMoveDescriptor().getConfigGroup().add(configGroup);
    }
    return true;
  }
  
  /**
   * Update step, the counterpart of capture. Nothing happens unless the move plan has a webgate
   * install dir and a non-empty OAM server info group. Any exception from the jar call is logged
   * and dropped, and the boolean from updateWebGateInfo is ignored.
   */
  public void updateWebgateInfo(MovableComponent movableComponent, String ohsConfigDirLoc)
  {
    if (movableComponent == null) {
      return;
    }
    String webGateInstallDirLoc = getWebGateInstallDirLoc(movableComponent);
    if (StringUtil.isEmpty(webGateInstallDirLoc))
    {
      OHSComponentLoggerUtil.logTraceMessage("No webgate install directory is found in the moveplan. No update for webgate specific.");
      return;
    }
    OHSComponentLoggerUtil.logTraceMessage("webgate install directory = " + webGateInstallDirLoc);
    OHSComponentLoggerUtil.logTraceMessage("Retriving updated value from moveplan for oam server. ");
    Map<String, String> webGateProps = getWebGatePropsFromMC(movableComponent);
    if ((webGateProps == null) || (webGateProps.size() < 1))
    {
      OHSComponentLoggerUtil.logTraceMessage("Webgate specific properties are not there in the moveplan. OAM server specific update will not takes place.");
      return;
    }
    try
    {
      updateWebGateInfo(webGateInstallDirLoc, ohsConfigDirLoc, webGateProps);
    }
    catch (Exception e)
    {
      OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
    }
  }
  
  /**
   * Turns the OAM server info config group into a name-to-value map, or returns null when the
   * group is missing or has no properties. Properties with blank names are skipped. For duplicate
   * names the first property wins, and later ones are only logged. Example: two properties both
   * named h with values x and y yield h=x.
   */
  private Map<String, String> getWebGatePropsFromMC(MovableComponent movableComponent)
  {
    MovePlanHelper movePlanHelper = new MovePlanHelper();
    ConfigGroup configGroup = 
      movePlanHelper.getConfigGroupByTypeFromMC(movableComponent, OHSComponentCloningConstants.WebGateInfo.CG_TYPE_OAMSERVER_INFO);
    if (configGroup == null) {
      return null;
    }
    List<ConfigProperty> configProperties = configGroup.getConfigProperty();
    if ((configProperties == null) || (configProperties.size() < 1)) {
      return null;
    }
    Map<String, String> oamServerProps = new HashMap<>();
    for (ConfigProperty configProperty : configProperties) {
      if ((!StringUtil.isEmpty(configProperty.getName())) && 
        (!oamServerProps.containsKey(configProperty.getName()))) {
        oamServerProps.put(configProperty.getName(), configProperty.getValue());
      } else {
        OHSComponentLoggerUtil.logTraceMessage("Either config property name is empty or two or more config property has same name.");
      }
    }
    return oamServerProps;
  }
  
  /**
   * Repeats the install-dir and jar checks of getWebGateInfo but reports the outcome as a boolean.
   * True means only that the executer was called. The executer logs and swallows its own failures,
   * so true does not prove the update was written.
   */
  private boolean updateWebGateInfo(String webGateInstallDirLoc, String ohsConfigDirLoc, Map<String, String> webGateProps)
    throws MalformedURLException, ClassNotFoundException
  {
    if (webGateInstallDirLoc == null)
    {
      OHSComponentLoggerUtil.logTraceMessage("Webgate install dir loc is empty. Returning.");
      return false;
    }
    if (ohsConfigDirLoc == null)
    {
      OHSComponentLoggerUtil.logTraceMessage("OHS config directory location is empty. Returning.");
      return false;
    }
    if ((webGateProps == null) || (webGateProps.size() < 1))
    {
      OHSComponentLoggerUtil.logTraceMessage("Webgate info is empty. Returning.");
      return false;
    }
    OHSComponentLoggerUtil.logTraceMessage("WebGateInstallDirLoc=" + webGateInstallDirLoc + " ohsConfigDirLoc=" + ohsConfigDirLoc + 
      " webGateInfo=" + webGateProps);
    if (FileUtil.isDirEmpty(webGateInstallDirLoc, false))
    {
      OHSComponentLoggerUtil.logTraceMessage("  webGateInstallDirLoc = " + webGateInstallDirLoc + "  does not exist.");
      return false;
    }
    // The jar path is built exactly as on the capture path, so both steps load the same
    // implementation jar.
    String webGateT2PJarFilePath = webGateInstallDirLoc + File.separator + OHSComponentCloningConstants.WebGateInfo.WEBGATE_T2P_INFO_IMPL_JAR_LOC;
    OHSComponentLoggerUtil.logTraceMessage("WebGate T2P implementation Jar file need to be at  " + webGateT2PJarFilePath);
    if (!FileUtil.isAFileAndNonZeroSize(webGateT2PJarFilePath))
    {
      OHSComponentLoggerUtil.logTraceMessage("WebGate T2P implementation Jar file " + webGateT2PJarFilePath + " does not exist.");
      return false;
    }
    WebgateConfT2PExecuter webgateConfT2PExecuter = new WebgateConfT2PExecuter();
    webgateConfT2PExecuter.updateWebGateInfo(webGateT2PJarFilePath, ohsConfigDirLoc, webGateProps);
    return true;
  }
}
