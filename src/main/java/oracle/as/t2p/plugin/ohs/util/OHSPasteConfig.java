/*
 * Restores an OHS component's configuration files and directive paths from the paste archive onto
 * a target host, then rewrites paths, the mod_plsql password, file permissions and WebGate
 * settings in the restored files. Repository keys in the paste bean's component properties name
 * archived config files and directive paths. Entries whose source path lay inside the source
 * instance home are extracted under the target domain location. The other keys are collected and
 * then restored either at their original path (config files) or at the path the moveplan gives
 * (directives). Every restored config file is recorded in a shared name-to-path map, and the
 * directive path rewrite reads that map, so restoreConfigFilesFromRepository must run before
 * restoreDirectiveFiles for outside-instance directive paths to be rewritten in their config
 * files.
 */
package oracle.as.t2p.plugin.ohs.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.as.t2p.plugin.ohs.config.update.HttpdConfUpdater;
import oracle.as.t2p.plugin.ohs.config.update.PlSqlModPasswordUpdater;
import oracle.as.t2p.plugin.ohs.config.update.WebGateconfUpdater;
import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.helper.MovePlanHelper;
import oracle.as.t2p.sdk.constant.T2PConstants;
import oracle.as.t2p.sdk.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.sdk.model.bean.PasteArgumentBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PCopyConfigException;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.util.FileListUtil;
import oracle.as.t2p.sdk.util.FileUtil;
import oracle.as.t2p.sdk.util.JarUtil;
import oracle.as.t2p.sdk.util.PermissionUtil;
import oracle.as.t2p.sdk.util.StringUtil;

public class OHSPasteConfig
{
  private static final String CLASS_NAME = "OHSPasteConfig:";  
  /**
   * Files under outside-instance source paths that were absent on this host and were queued for
   * extraction. Each is added before extraction runs, so an entry stays even when the archive
   * yields no file there.
   */
  private List<File> configFilesOutOfIH_unarchived;
  /**
   * Maps CONFIG_FILE_USS plus a bare config file name to the path where that file now exists on
   * the target. Both restore passes fill it and the directive path rewrite reads it; a later
   * restore of a file with the same name overwrites the earlier path.
   */
  private Map<String, String> unArchivedConfigFiles;
  
  public OHSPasteConfig()
  {
    this.configFilesOutOfIH_unarchived = new ArrayList<>();
    this.unArchivedConfigFiles = new HashMap<>();
  }
  
  /**
   * Rewrites source Oracle home, instance home and component name to their target values. It does
   * this first in the .xml files of the component's config folder under the target domain, then in
   * the restored config files the caller passes. The one component name serves as both source and
   * target name, so no component rename happens here. If GenericUtils reports any of the six
   * values invalid, the method throws before any file is touched; otherwise it returns true.
   */
  public boolean searchAndReplaceInAllFiles(FMWT2PPasteBean pb, Map<String, String> sourceComponentInfo, Map<String, String> restoredCompConfigFiles, String componentName)
    throws Exception
  {
    String CLASS_METHOD_NAME = "searchAndReplaceInAllFiles :: ";
    PasteArgumentBean pasteArgBean = pb.getPasteArgumentBean();
    String sourceOracleHomeLoc = sourceComponentInfo.get(OHSComponentCloningConstants.SOURCE_PRODUCT_HOME);
    String targetOracleHomeLoc = pb.getProductDirectory();
    String sourceInstLoc = sourceComponentInfo.get(OHSComponentCloningConstants.SOURCE_INSTANCE_HOME);
    String targetInstLoc = pasteArgBean.getTargetDomainLocation();
    
    String sourceCompName = componentName;
    String targetCompName = componentName;
    
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + 
      "  sourceOracleHomeLoc = " + sourceOracleHomeLoc + " , targetOracleHomeLoc = " + targetOracleHomeLoc + 
      ", sourceInstLoc = " + sourceInstLoc + "  , targetInstLoc = " + targetInstLoc + "  , sourceCompName = " + 
      sourceCompName + "  , targetCompName = " + targetCompName);
    if (GenericUtils.isAnyStringInvalid(new String[] { sourceOracleHomeLoc, targetOracleHomeLoc, sourceInstLoc, targetInstLoc, sourceCompName, targetCompName})) {
      throw new Exception(CLASS_NAME + CLASS_METHOD_NAME + " any one param is empty");
    }
    // No separator is inserted between the parts, so the folder path relies on CONFIG_OHS
    // supplying its own separators.
    File configFileFolder = new File(targetInstLoc + OHSComponentCloningConstants.CONFIG_OHS + targetCompName);
    
    OHSComponentLoggerUtil.logInfoId("CLONE-26128-INFO", new Object[] { configFileFolder.getPath() });
    updateXMLFiles(configFileFolder, ".xml", sourceOracleHomeLoc, targetOracleHomeLoc, sourceInstLoc, targetInstLoc, sourceCompName, targetCompName);
    OHSComponentLoggerUtil.logInfoId("CLONE-26129-INFO", new Object[] { configFileFolder.getPath() });
    
    OHSComponentLoggerUtil.logInfoId("CLONE-26130-INFO");
    updateConfigFiles(restoredCompConfigFiles, sourceOracleHomeLoc, targetOracleHomeLoc, sourceInstLoc, targetInstLoc, sourceCompName, targetCompName);
    OHSComponentLoggerUtil.logInfoId("CLONE-26131-INFO");
    
    return true;
  }
  
  private void updateXMLFiles(File startRootDirectory, String ext, String sourceOracleHomeDir, String targetOracleHomeDir, String sourceInstanceDir, String targetInstanceDir, String sourceComponentName, String targetComponentName)
    throws IOException
  {
    FileListUtil fListUtil = new FileListUtil();
    // Lists files with the given extension from the folder through FileListUtil. An empty list
    // changes nothing, null entries are skipped, and each file gets a fresh FileFixerUtil.
    List<File> xmlFiles = fListUtil.getListOfFilesOnlyFromDir(startRootDirectory, ext, false);
    if (GenericUtils.isNonZeroSize(xmlFiles))
    {
      for (File xmlFile : xmlFiles)
      {
        if (xmlFile != null) {
          new FileFixerUtil().updateFile(xmlFile, sourceOracleHomeDir, targetOracleHomeDir, sourceInstanceDir, targetInstanceDir, sourceComponentName, targetComponentName);
        }
      }
    }
  }
  
  private void updateConfigFiles(Map<String, String> configFilesAndLocation, String sourceOracleHomeDir, String targetOracleHomeDir, String sourceInstanceDir, String targetInstanceDir, String sourceComponentName, String targetComponentName)
    throws IOException
  {
    // Only entries whose key starts with CONFIG_FILE are processed, and each value is taken as a
    // file path. A path with no file behind it is logged and skipped instead of failing the run.
    List<String> keys = GenericUtils.getKeysStartsWith(configFilesAndLocation, OHSComponentCloningConstants.CONFIG_FILE);
    for (String key : keys)
    {
      String locationvalue = configFilesAndLocation.get(key);
      File configFile = new File(locationvalue);
      if (configFile.exists())
      {
        OHSComponentLoggerUtil.logTraceId("CLONE-26307-TRC", new Object[] { locationvalue });
        FileFixerUtil fixer = new FileFixerUtil();
        fixer.updateFile(configFile, sourceOracleHomeDir, targetOracleHomeDir, sourceInstanceDir, targetInstanceDir, sourceComponentName, targetComponentName);
      }
      else
      {
        OHSComponentLoggerUtil.logInfoId("CLONE-26133-INFO", new Object[] { locationvalue });
      }
    }
  }
  
  /**
   * Asks MovePlanHelper for the component from the paste bean's move plan with the path-valued
   * customisable directives taken out, then has HttpdConfUpdater apply updationInfo to that
   * component's config files. Returns true unless an exception propagates.
   */
  public boolean configUpdateThroughParser(FMWT2PPasteBean pb, Map<String, String> updationInfo, String ohsComponentName)
    throws Exception
  {
    OHSComponentLoggerUtil.logTraceMessage("Creating new moveplan after removing customisable directives whose value is a path.");
    MovePlanHelper mpHelper = new MovePlanHelper();
    MovableComponent updatedMC = mpHelper.getUpdatedMCAfterRemovingCustomisableDirective(pb.getMovePlan(), ohsComponentName);
    HttpdConfUpdater confUpdator = new HttpdConfUpdater();
    confUpdator.updateAllConfigFiles(updatedMC, updationInfo, ohsComponentName);
    return true;
  }
  
  /**
   * Runs the restore for each directive type in DIRECTIVES_NEED_TO_BE_ARCHIVED in list order,
   * skipping null entries. The first exception from any type stops the loop and is rethrown
   * wrapped in FMWT2PCopyConfigException, so later directive types are not restored.
   */
  public void restoreDirectiveFiles(FMWT2PPasteBean pb, String archiveEntryPoint, String ohsComponentName)
    throws FMWT2PCopyConfigException
  {
    try
    {
      for (String directive : OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED) {
        if (directive != null)
        {
          OHSComponentLoggerUtil.logInfoId("CLONE-26120-INFO", new Object[] { directive });
          restoreFilesForDirectiveType(pb, archiveEntryPoint, directive, ohsComponentName);
          OHSComponentLoggerUtil.logInfoId("CLONE-26121-INFO", new Object[] { directive });
        }
      }
    }
    catch (Exception ex)
    {
      throw new FMWT2PCopyConfigException(ex);
    }
  }
  
  private void restoreFilesForDirectiveType(FMWT2PPasteBean pb, String archiveEntryPoint, String directiveType, String ohsComponentName)
    throws Exception
  {
    String CLASS_METHOD_NAME = "restoreFilesForDirectiveType :: ";
    
    // With component ohs1 and directive type D, the token is ohs1_D and the repository keys start
    // with REPOSITORY_ohs1_D_.
    String repositoryPrefixToken = ohsComponentName + "_" + directiveType;
    
    OHSComponentLoggerUtil.logTraceMessage("Restoring " + directiveType + " directive files which are inside instance home started ...");
    // Entries inside the source instance home are extracted here at once; the keys whose source
    // path lay outside come back for the moveplan-driven handling below.
    List<String> configFilesOutOfIH = restoreFilesFromRepositoryWhichAreInsideIH(pb, archiveEntryPoint, repositoryPrefixToken, ohsComponentName);
    OHSComponentLoggerUtil.logTraceMessage("Restoring " + directiveType + " directive files which are inside instance home completed.");
    if (GenericUtils.isZeroSize(configFilesOutOfIH))
    {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " No " + directiveType + " directive was outside of the instance.");
    }
    else
    {
      Map<String, String> componentProperties = pb.getComponentProperties();
      String prefixOfKeysForOutOfIHDirectives = "REPOSITORY_" + ohsComponentName + "_" + directiveType + "_";
      
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " list of directives which are outside of the instance are  =" + configFilesOutOfIH);
      // Groups the outside keys by the config file they came from, so all directives of one file
      // are matched against the same moveplan config group in one call. Each pass removes the
      // group it found from the list, and that removal is what moves the loop forward.
      while (GenericUtils.isNonZeroSize(configFilesOutOfIH))
      {
        String key_Archived_OutOfIH1 = configFilesOutOfIH.get(0);
        
        // Worked example: with prefix REPOSITORY_ohs1_D_ and a key made of
        // REPOSITORY_ohs1_D_ssl.conf, then AT_THE_RATE_SEPARATOR, then q_1, configFileName is
        // ssl.conf plus the separator plus q_1. The part before the separator, ssl.conf, is the
        // file name. A key without the separator makes the second substring throw.
        int startindex = key_Archived_OutOfIH1.indexOf(prefixOfKeysForOutOfIHDirectives);
        int endIndex = prefixOfKeysForOutOfIHDirectives.length();
        String configFileName = key_Archived_OutOfIH1.substring(startindex + endIndex);
        String configFileName_WithoutUid = configFileName.substring(0, configFileName.indexOf(OHSComponentCloningConstants.AT_THE_RATE_SEPARATOR));
        
        String configFileName_WithoutUid_Plus = prefixOfKeysForOutOfIHDirectives + configFileName_WithoutUid;
        // Collects every property key for the same file name, then keeps only those still waiting
        // in the outside list. Keys for that file that were already restored inside the instance
        // home are therefore left out.
        List<String> keysForSameFileName = GenericUtils.getKeysStartsWith(componentProperties, configFileName_WithoutUid_Plus);
        
        List<String> keysForSameFileName_OutOfIH = new ArrayList<>(configFilesOutOfIH.size());
        for (String keyOfSameFile : keysForSameFileName) {
          if (configFilesOutOfIH.contains(keyOfSameFile)) {
            keysForSameFileName_OutOfIH.add(keyOfSameFile);
          }
        }
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Directive(s) present in same file " + configFileName_WithoutUid + " and outside of instance home are  " + keysForSameFileName_OutOfIH);
        configFilesOutOfIH.removeAll(keysForSameFileName_OutOfIH);
        
        restoreFilesForDirectiveType_outOfIH(pb, keysForSameFileName_OutOfIH, configFileName_WithoutUid, 
          archiveEntryPoint, directiveType, ohsComponentName);
      }
    }
  }
  
  /**
   * JarUtil.extractJar_srcid_searchString does the extraction of sourcePath from the archive entry
   * under canonicalPath into outputPath. This wrapper only adds trace logging, and exceptions
   * propagate.
   */
  private void extractDirectiveFiles(String zippedArchiveFile, String canonicalPath, String sourcePath, String outputPath)
    throws Exception
  {
    String CLASS_METHOD_NAME = "extractDirectiveFiles :: ";
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "  archiveEntryPoint = " + canonicalPath + " searchString  = " + sourcePath + "  and targetPath is = " + outputPath);
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "  unarchive of file(s) started.....");
    JarUtil jarUtil = new JarUtil();
    jarUtil.extractJar_srcid_searchString(zippedArchiveFile, canonicalPath, sourcePath, outputPath);
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "  unarchive of file(s) completed. ");
  }
  
  /**
   * For each outside key of one config file, finds the matching directive value in the moveplan
   * and extracts the archived content to that new path. It then rewrites the old path to the new
   * one in the restored copy of the config file. Returns quietly when the moveplan has no config
   * group named after the file, or no properties of this directive type.
   */
  private void restoreFilesForDirectiveType_outOfIH(FMWT2PPasteBean pb, List<String> remaining_key_OutOfIH, String confFileWithoutUid, String archiveEntryPoint, String directiveType, String ohsComponentName)
    throws Exception
  {
    String CLASS_METHOD_NAME = "restoreFilesForDirectiveType_outOfIH :: ";
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " List of keys for the directives mentioned same file and their values lies outside IH " + remaining_key_OutOfIH);
    
    Map<String, String> componentProperties = pb.getComponentProperties();
    String archiveLocation = pb.getPasteArgumentBean().getArchiveLocation();
    
    MovableComponent mc = MovePlanHelper.getMCFromMPBasedOnCompTypeAndName(pb.getMovePlan(), ohsComponentName);
    ConfigGroup configGrp = new MovePlanHelper().getConfigGroupByTypeFromMC(mc, confFileWithoutUid);
    if (configGrp == null) {
      return;
    }
    List<ConfigProperty> directiveConfigPropertyValues = new MovePlanHelper().getConfigPropertiesByNameFromConfigGroup(configGrp, directiveType);
    if (GenericUtils.isZeroSize(directiveConfigPropertyValues)) {
      return;
    }
    // Each key consumes its own moveplan property, because matched properties are removed below.
    // Fewer properties than keys therefore fails the whole call.
    if (directiveConfigPropertyValues.size() < remaining_key_OutOfIH.size()) {
      throw new Exception("Some directive were removed from moveplan.");
    }
    for (String key_directive_in_src : remaining_key_OutOfIH)
    {
      // The qualifier is the text between AT_THE_RATE_SEPARATOR and the last underscore: for
      // ssl.conf plus separator plus q_1 it is q. When the separator is followed directly by _1,
      // the qualifier is empty, and it matches moveplan values that carry no qualifier.
      String key_directive_qualifier = key_directive_in_src.substring(key_directive_in_src.indexOf(OHSComponentCloningConstants.AT_THE_RATE_SEPARATOR) + OHSComponentCloningConstants.AT_THE_RATE_SEPARATOR.length(), key_directive_in_src.lastIndexOf("_"));
      if (StringUtil.isEmpty(key_directive_qualifier)) {
        key_directive_qualifier = "";
      }
      String directiveValue_from_mp = "";
      for (ConfigProperty propertyFromMP : directiveConfigPropertyValues)
      {
        String value_moveplan = propertyFromMP.getValue();
        
        String qualifiersOfDirectiveInMoveplan = "";
        // Moveplan values hold an optional qualifier before a double-quoted path; the qualifier is
        // the trimmed text before the first quote. For q "/new/wallet" it is q, while a value that
        // starts with a quote or has none keeps the empty qualifier.
        if (value_moveplan.indexOf("\"") > 0) {
          qualifiersOfDirectiveInMoveplan = value_moveplan.substring(0, value_moveplan.indexOf("\"")).trim();
        }
        if (key_directive_qualifier.equalsIgnoreCase(qualifiersOfDirectiveInMoveplan))
        {
          // Removing the matched property lets a second key with the same qualifier take the next
          // property. The break right after the removal stops the for-each from stepping over the
          // changed list.
          directiveConfigPropertyValues.remove(propertyFromMP);
          directiveValue_from_mp = value_moveplan;
          
          break;
        }
      }
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Value of " + directiveType + " directive from moveplan  is = " + directiveValue_from_mp);
      // No property matched this key's qualifier, so there is no target path and the call fails.
      if (StringUtil.isEmpty(directiveValue_from_mp)) {
        throw new Exception("Unable to get new path from moveplan for directive type =" + directiveType);
      }
      // Keeps the text inside the last pair of quotes, so q "/new/wallet" becomes /new/wallet.
      directiveValue_from_mp = getPathFromWithinDoubleQuote(directiveValue_from_mp);
      
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Value of " + directiveType + " directive from moveplan after removing double quote =" + directiveValue_from_mp);
      String directiveTargetPath = directiveValue_from_mp;
      
      boolean isSSLWalletDirectiveHasRelativePath = false;
      // For the SSL wallet directive, a value starting with SSLWALLET_DIRVALUE_PATTERN_1 has that
      // prefix cut off to get the directory. The flag makes the later replacement add the prefix
      // back to both the old and the new value.
      if (directiveType.equalsIgnoreCase(OHSComponentCloningConstants.SSLWALLET_DIRECTIVE_NAME))
      {
        String tmp_SSLWalletPath = directiveValue_from_mp.trim();
        if (tmp_SSLWalletPath.startsWith(OHSComponentCloningConstants.SSLWALLET_DIRVALUE_PATTERN_1))
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "SSLWallet value has file:path pattern and value is " + tmp_SSLWalletPath);
          
          directiveTargetPath = tmp_SSLWalletPath.substring(OHSComponentCloningConstants.SSLWALLET_DIRVALUE_PATTERN_1.length());
          isSSLWalletDirectiveHasRelativePath = true;
        }
      }
      String directiveSourcePath = componentProperties.get(key_directive_in_src);
      
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "For directive outside IH, the src path was =  " + directiveSourcePath + " and target path will be " + directiveTargetPath);
      // An existing target is used as it is, with no extraction into it.
      if (new File(directiveTargetPath).exists()) {
        OHSComponentLoggerUtil.logInfoId("CLONE-26138-INFO", new Object[] { directiveType, directiveTargetPath });
      } else {
        // mkdirs checks that the target path can be created; if it cannot, the call fails with a
        // permission message.
        if (!new File(directiveTargetPath).mkdirs()) {
          throw new Exception("Unable to create " + directiveTargetPath + ". Check write permission.");
        }
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "It is posiible to create target directive path  " + directiveTargetPath + "\n");
        
        // Deletes only the innermost directory that mkdirs made, so the target is absent again
        // before extraction writes to it.
        new File(directiveTargetPath).delete();
        
        OHSComponentLoggerUtil.logInfoId("CLONE-26139-INFO", new Object[] { directiveTargetPath });
        // Archive entries sit under archiveEntryPoint, then REPOSITORY, then the full key.
        String archiveUnderActualkeyFolder = archiveEntryPoint + File.separator + "REPOSITORY" + File.separator + key_directive_in_src;
        extractDirectiveFiles(archiveLocation, archiveUnderActualkeyFolder, directiveSourcePath, directiveTargetPath);
      }
      // When source and target name the same path, the config file needs no rewrite for this
      // directive; the next key is handled.
      if (new File(directiveSourcePath).equals(new File(directiveTargetPath))) {
        continue;
      }
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Updating external paths of " + directiveType + " directive in configuration file.\n");
      
      // The config file's target path comes from the map filled by the restore passes. Without an
      // entry, a warning is logged and the method returns, so the remaining keys of this batch are
      // also left unrewritten.
      String targetConfigFileLocation = this.unArchivedConfigFiles.get(OHSComponentCloningConstants.CONFIG_FILE_USS + confFileWithoutUid);
      if (StringUtil.isEmpty(targetConfigFileLocation))
      {
        OHSComponentLoggerUtil.logWarningMessage("Unable to update config file " + confFileWithoutUid + " for OHS component " + ohsComponentName + " . Update this config file for " + directiveType + " directive.");
        
        return;
      }
      // Normalises the target path through File before it goes into the search-and-replace
      // strings.
      directiveTargetPath = new File(directiveTargetPath).getPath();
      
      Map<String, String> oldToNewReplaceMap = new HashMap<>();
      if (isSSLWalletDirectiveHasRelativePath)
      {
        // The wallet form is replaced as prefix plus path, with no quotes around it.
        String oldData = OHSComponentCloningConstants.SSLWALLET_DIRVALUE_PATTERN_1 + directiveSourcePath;
        String newData = OHSComponentCloningConstants.SSLWALLET_DIRVALUE_PATTERN_1 + directiveTargetPath;
        oldToNewReplaceMap.put(oldData, newData);
        
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Config file  " + targetConfigFileLocation + " will be updated from old value = " + oldData + " to new value = " + newData);
        new FileFixerUtil().updateFileThroughSearchReplace(new File(targetConfigFileLocation), oldData, newData);
        continue;
      }
      else
      {
        // Quoted paths are replaced in two passes, first the form with a trailing separator inside
        // the quotes, then the bare quoted form. For source /a and target /b with separator /,
        // "/a/" becomes "/b/" and then "/a" becomes "/b"; neither search string contains the
        // other.
        String oldData = "\"" + directiveSourcePath + File.separator + "\"";
        String newData = "\"" + directiveTargetPath + File.separator + "\"";
        oldToNewReplaceMap.put(oldData, newData);
        
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Config file  " + targetConfigFileLocation + " will be updated from old value = " + oldData + " to new value = " + newData);
        new FileFixerUtil().updateFileThroughSearchReplace(new File(targetConfigFileLocation), oldData, newData);
        oldData = "\"" + directiveSourcePath + "\"";
        newData = "\"" + directiveTargetPath + "\"";
        oldToNewReplaceMap.put(oldData, newData);
        
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Config file  " + targetConfigFileLocation + "will be updated from old value = " + oldData + " to new value = " + newData);
        new FileFixerUtil().updateFileThroughSearchReplace(new File(targetConfigFileLocation), oldData, newData);
      }
    }
  }
  
  /**
   * Cuts at the last double quote, then keeps what follows the quote that is now last: q "/p"
   * gives /p. A value with one quote keeps only the text before it, and a value without quotes
   * comes back unchanged.
   */
  private String getPathFromWithinDoubleQuote(String value)
  {
    if (value.indexOf("\"") >= 0)
    {
      value = value.substring(0, value.lastIndexOf("\""));
      
      int startIndex = value.lastIndexOf("\"");
      if ((startIndex >= 0) && (value.length() > startIndex)) {
        value = value.substring(startIndex + 1);
      }
    }
    return value;
  }
  
  /**
   * A path counts as inside a directory when both name the same File, or when
   * FileUtil.isFileAChildOfFileB says so.
   */
  private boolean isPathAChildofDirB(String path_A, String path_B)
  {
    if (new File(path_A).equals(new File(path_B))) {
      return true;
    }
    return FileUtil.isFileAChildOfFileB(new File(path_A), new File(path_B));
  }
  
  /**
   * On non-Unix hosts both strings are upper-cased first, so the search ignores case there; on
   * Unix it is case-sensitive. Returns -1 when the string is not found.
   */
  private int getIndexOfAString(String str, String charToBeFound, int strctIndex)
  {
    if (T2PConstants.isUnix) {
      return str.indexOf(charToBeFound, strctIndex);
    }
    return str.toUpperCase().indexOf(charToBeFound.toUpperCase(), strctIndex);
  }
  
  public void restoreConfigFilesFromRepository(FMWT2PPasteBean pasteBean, String archiveEntryPoint, String ohsComponentName)
    throws Exception
  {
    // Config file keys use the token component plus _ plus CONFIG_FILE. Only the keys whose source
    // lay outside the instance home are handed to the second pass.
    String repositoryPrefixToken = ohsComponentName + "_" + OHSComponentCloningConstants.CONFIG_FILE;
    
    List<String> configFilesOutOfIH = null;
    
    OHSComponentLoggerUtil.logTraceMessage("Restoring all conf files which are inside instance home started ...");
    configFilesOutOfIH = restoreFilesFromRepositoryWhichAreInsideIH(pasteBean, archiveEntryPoint, repositoryPrefixToken, ohsComponentName);
    OHSComponentLoggerUtil.logTraceMessage("Restoring all conf files which are inside instance home completed.");
    if (GenericUtils.isNonZeroSize(configFilesOutOfIH))
    {
      OHSComponentLoggerUtil.logTraceMessage("Restoring all conf files which are outside instance home started ...");
      restoreConfigFilesFromRepositoryWhichAreOutOfIH(pasteBean, archiveEntryPoint, configFilesOutOfIH, repositoryPrefixToken, ohsComponentName);
      OHSComponentLoggerUtil.logTraceMessage("Restoring all conf files which are outside instance home completed.");
    }
    else
    {
      OHSComponentLoggerUtil.logTraceMessage("No config files targeted for outside instance home.");
    }
  }
  
  /**
   * Restores each archived entry whose key starts with REPOSITORY_ plus the token plus _ and whose
   * source path lay inside the source instance home. Each such entry is mapped under the target
   * domain location. Returns the keys of the other entries, or an empty list when no key matches.
   */
  private List<String> restoreFilesFromRepositoryWhichAreInsideIH(FMWT2PPasteBean pasteBean, String archiveEntryPoint, String repositoryPrefixToken, String ohsComponentName)
    throws Exception
  {
    String CLASS_METHOD_NAME = " restoreFilesFromRepositoryWhichAreInsideIH :: ";
    Map<String, String> componentProperties = pasteBean.getComponentProperties();
    String sourceInstanceHome = componentProperties.get(OHSComponentCloningConstants.SOURCE_INSTANCE_HOME);
    String sourceComponentName = ohsComponentName;
    String targetInstanceHome = pasteBean.getPasteArgumentBean().getTargetDomainLocation();
    String targetComponentName = ohsComponentName;
    String repositoryPrefix = "REPOSITORY_" + repositoryPrefixToken + "_";
    String archiveLocation = pasteBean.getPasteArgumentBean().getArchiveLocation();
    List<String> configFilesOutOfIH = new ArrayList<>();
    List<String> keys = GenericUtils.getKeysStartsWith(componentProperties, repositoryPrefix);
    if (GenericUtils.isZeroSize(keys)) {
      return configFilesOutOfIH;
    }
    OHSComponentLoggerUtil.logTraceMessage("All files keys of pattern " + repositoryPrefix + " are = " + keys);
    for (String key_Archived : keys)
    {
      String configFileName = null;
      // Only config-file tokens carry a file name in the key. With prefix REPOSITORY_ohs1_C_ and
      // key REPOSITORY_ohs1_C_httpd.conf_2, cutting at the last underscore and dropping the prefix
      // gives httpd.conf. For directive tokens the name stays null, and the existence check below
      // looks at the target path itself.
      if (repositoryPrefixToken.endsWith(OHSComponentCloningConstants.CONFIG_FILE))
      {
        configFileName = key_Archived.substring(0, key_Archived.lastIndexOf("_")).substring(repositoryPrefix.length());
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Restroring " + configFileName + " ...");
      }
      String sourcePath = componentProperties.get(key_Archived);
      if (isPathAChildofDirB(sourcePath, sourceInstanceHome))
      {
        // The component name passed as source and target is the same, so the component segment of
        // the path is kept as it was.
        String targetPath = constructNewPathBasedOnSourcePath(sourcePath, sourceInstanceHome, sourceComponentName, targetInstanceHome, targetComponentName);
        if (configFileName != null)
        {
          String path_withFileName = new File(targetPath + File.separator + configFileName).getPath();
          // A config file already at its target is only registered, not extracted again, so
          // existing target content is kept.
          if (new File(path_withFileName).exists())
          {
            this.unArchivedConfigFiles.put(OHSComponentCloningConstants.CONFIG_FILE_USS + configFileName, path_withFileName);
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "  file  " + configFileName + " already present at " + path_withFileName + " so no copy operation.");
            continue;
          }
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Restroring " + configFileName + " file  under " + targetPath + " as this file is not present ...");
        }
        else if (new File(targetPath).exists())
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "  Target path  " + targetPath + " already exist. So no copy operation.");
          continue;
        }
        String archiveUnderActualkeyFolder = archiveEntryPoint + File.separator + "REPOSITORY" + File.separator + key_Archived;
        extractDirectiveFiles(archiveLocation, archiveUnderActualkeyFolder, sourcePath, targetPath);
        // The file is registered only if extraction produced it. Otherwise it is logged and left
        // out of the map, and later lookups for it find no entry.
        if (configFileName != null)
        {
          String path_withFileName = new File(targetPath + File.separator + configFileName).getPath();
          if (new File(path_withFileName).exists()) {
            this.unArchivedConfigFiles.put(OHSComponentCloningConstants.CONFIG_FILE_USS + configFileName, path_withFileName);
          } else {
            OHSComponentLoggerUtil.logInfoMessage(CLASS_NAME + CLASS_METHOD_NAME + configFileName + " file  was not restored from archive.");
          }
        }
      }
      else
      {
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " In source env, path   " + sourcePath + "  was outside of the instance. So it will be unarchived later.");
        
        // Outside paths are not restored here; the caller decides where they go.
        configFilesOutOfIH.add(key_Archived);
      }
    }
    return configFilesOutOfIH;
  }
  
  /**
   * Restores config files whose source directory was outside the source instance home into that
   * same directory on this host, without remapping. A file already there is registered and kept.
   * Otherwise an absent directory is first probed for creation, the file is queued in
   * configFilesOutOfIH_unarchived and extracted, and it is registered only if it then exists.
   */
  public void restoreConfigFilesFromRepositoryWhichAreOutOfIH(FMWT2PPasteBean pasteBean, String archiveEntryPoint, List<String> configFilesOutOfIH, String repositoryPrefixToken, String ohsComponentName)
    throws Exception
  {
    String CLASS_METHOD_NAME = " restoreConfigFilesFromRepositoryWhichAreOutOfIH :: ";
    String repositoryPrefix = "REPOSITORY_" + repositoryPrefixToken + "_";
    if (GenericUtils.isNonZeroSize(configFilesOutOfIH))
    {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Config files those are outside of instance , have following entry in the map = " + configFilesOutOfIH);
      
      Map<String, String> componentProperties = pasteBean.getComponentProperties();
      for (String key_Archived : configFilesOutOfIH)
      {
        String sourcePath = componentProperties.get(key_Archived);
        
        // Uses the same name derivation as the inside pass: cut at the last underscore, then drop
        // the prefix.
        String configFileName = key_Archived.substring(0, key_Archived.lastIndexOf("_")).substring(repositoryPrefix.length());
        String path_withFileName = sourcePath + File.separator + configFileName;
        OHSComponentLoggerUtil.logInfoId("CLONE-26134-INFO", new Object[] { path_withFileName });
        if (new File(path_withFileName).exists())
        {
          OHSComponentLoggerUtil.logInfoId("CLONE-26135-INFO", new Object[] { path_withFileName });
          
          this.unArchivedConfigFiles.put(OHSComponentCloningConstants.CONFIG_FILE_USS + configFileName, new File(path_withFileName).getPath());
        }
        else
        {
          if (!new File(sourcePath).exists())
          {
            // mkdirs followed by FileUtil.deleteFile with failures ignored checks that the
            // directory can be created. If creation fails, the whole call is aborted.
            if (!new File(sourcePath).mkdirs()) {
              throw new Exception("Unable to create " + sourcePath + ". Check write permission.");
            }
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "It is posiible to create target path  " + sourcePath + "\n");
            
            boolean ignoreFailures = true;
            FileUtil.deleteFile(new File(sourcePath), ignoreFailures);
          }
          this.configFilesOutOfIH_unarchived.add(new File(path_withFileName));
          
          OHSComponentLoggerUtil.logInfoId("CLONE-26136-INFO", new Object[] { sourcePath });
          String archiveUnderActualkeyFolder = archiveEntryPoint + File.separator + "REPOSITORY" + File.separator + key_Archived;
          // Extracts with the source path as both search string and output path, so the file lands
          // where it was on the source host.
          extractDirectiveFiles(pasteBean.getPasteArgumentBean().getArchiveLocation(), archiveUnderActualkeyFolder, sourcePath, sourcePath);
          if (new File(path_withFileName).exists())
          {
            OHSComponentLoggerUtil.logInfoId("CLONE-26137-INFO", new Object[] { path_withFileName });
            
            this.unArchivedConfigFiles.put(OHSComponentCloningConstants.CONFIG_FILE_USS + configFileName, new File(path_withFileName).getPath());
          }
          else
          {
            OHSComponentLoggerUtil.logInfoMessage(CLASS_NAME + CLASS_METHOD_NAME + configFileName + " file  was not restored from archive at " + path_withFileName);
          }
        }
      }
    }
  }
  
  public List<File> getConfigFilesOutOfIH_unarchived()
  {
    // Returns the field itself, so callers see and can change the same list.
    return this.configFilesOutOfIH_unarchived;
  }
  
  public boolean obfuscatePlsqlpassword(FMWT2PPasteBean pasteBean, Map<String, String> unArchivedConfigFiles, MovableComponent mc)
    throws IOException, Exception
  {
    // The moveplan config group holding the MOD_PLSQL_DB_PASSWORD_DIRECTIVE_NAME property has a
    // type, and that type is used as the config file name for the map lookup. When no group holds
    // it, or the map has no entry for that file, there is nothing to do and true is returned.
    String moveplanConfigGroupType = new MovePlanHelper().getConfigGroupTypeHavingConfigPropName(mc, OHSComponentCloningConstants.MOD_PLSQL_DB_PASSWORD_DIRECTIVE_NAME);
    if (moveplanConfigGroupType == null)
    {
      OHSComponentLoggerUtil.logInfoId("CLONE-26144-INFO");
      OHSComponentLoggerUtil.logInfoId("CLONE-26145-INFO");
      
      return true;
    }
    String key_des = OHSComponentCloningConstants.CONFIG_FILE_USS + moveplanConfigGroupType;
    if (!unArchivedConfigFiles.containsKey(key_des))
    {
      OHSComponentLoggerUtil.logInfoId("CLONE-26146-INFO", new Object[] { moveplanConfigGroupType });
      return true;
    }
    String configFileLoc = unArchivedConfigFiles.get(key_des);
    // An entry whose file is null or missing yields false, unlike the no-entry case above.
    if ((configFileLoc == null) || (!new File(configFileLoc).exists()))
    {
      OHSComponentLoggerUtil.logInfoId("CLONE-26147-INFO", new Object[] { moveplanConfigGroupType });
      return false;
    }
    OHSComponentLoggerUtil.logInfoId("CLONE-26148-INFO", new Object[] { configFileLoc });
    
    boolean ret = new PlSqlModPasswordUpdater().updatePassword(new File(configFileLoc), OHSComponentCloningConstants.MOD_PLSQL_DB_PASSWORD_DIRECTIVE_NAME);
    if (ret)
    {
      OHSComponentLoggerUtil.logInfoId("CLONE-26151-INFO", new Object[] { configFileLoc });
      OHSComponentLoggerUtil.logInfoId("CLONE-26152-INFO");
      
      if (new PlSqlModPasswordUpdater().obfuscatePLSqlPassword(pasteBean.getPasteArgumentBean().getTargetOracleHome(), configFileLoc))
      {
        OHSComponentLoggerUtil.logInfoId("CLONE-26153-INFO");
        return true;
      }
      OHSComponentLoggerUtil.logInfoId("CLONE-26154-INFO");
      return false;
    }
    OHSComponentLoggerUtil.logInfoId("CLONE-26158-INFO", new Object[] { configFileLoc });
    return false;
  }
  
  /**
   * Example with source instance /u01/src, target /u02/tgt, OHS_COMP_TYPE shown as T and component
   * ohs1: /u01/src/config/T/ohs1/ssl leaves config/T/ohs1/ssl. The segment /T/ohs1 is found at
   * index 6 and the target segment is spliced in, giving /u02/tgt/config/T/ohs1/ssl.
   */
  private String constructNewPathBasedOnSourcePath(String srcFilePath, String srcInstanceLoc, String srcComponentName, String targetInstanceLoc, String targetComponentName)
  {
    String CLASS_METHOD_NAME = "constructNewPathBasedOnSourcePath :: ";
    
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + 
    
      "  srcFilePath = " + srcFilePath + " , srcInstanceLoc   =  " + srcInstanceLoc + " , srcComponentName   =  " + srcComponentName + " ,  targetInstanceLoc  =  " + targetInstanceLoc + " ,   targetComponentName =  " + targetComponentName);
    
    String srcFilePathnormalizedformat = new File(srcFilePath).getPath();
    String srcInstanceLocwithSeaparator = new File(srcInstanceLoc).getPath() + File.separator;
    String targetInstanceLocwithSeaparator = new File(targetInstanceLoc).getPath() + File.separator;
    String srcCompPartOfPath = File.separator + OHSComponentCloningConstants.OHS_COMP_TYPE + File.separator + srcComponentName;
    String targetCompPartOfPath = File.separator + OHSComponentCloningConstants.OHS_COMP_TYPE + File.separator + targetComponentName;
    // A path equal to the source instance home maps to the target home with a trailing separator.
    if (new File(srcFilePathnormalizedformat).equals(new File(srcInstanceLocwithSeaparator))) {
      return targetInstanceLocwithSeaparator;
    }
    // Matching with the trailing separator keeps /u01/src2/x from counting as inside /u01/src. The
    // match ignores case on non-Unix hosts.
    int idx = getIndexOfAString(srcFilePathnormalizedformat, srcInstanceLocwithSeaparator, 0);
    if (idx == 0)
    {
      StringBuffer sb = new StringBuffer();
      sb.append(targetInstanceLocwithSeaparator);
      String newFilePath = srcFilePathnormalizedformat.substring(srcInstanceLocwithSeaparator.length());
      if (StringUtil.isEmpty(newFilePath)) {
        return sb.toString();
      }
      // Only the first occurrence of the component segment is replaced; a remainder without it is
      // appended unchanged.
      int sIndex = getIndexOfAString(newFilePath, srcCompPartOfPath, 0);
      int eIndex = sIndex + srcCompPartOfPath.length();
      if (sIndex >= 0)
      {
        sb.append(newFilePath.substring(0, sIndex));
        
        sb.append(targetCompPartOfPath);
        
        sb.append(newFilePath.substring(eIndex));
      }
      else
      {
        sb.append(newFilePath);
      }
      return sb.toString();
    }
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + " Source path was not inside instance home, so returning same path ");
    
    // A path outside the source home comes back normalised but otherwise unchanged.
    return srcFilePathnormalizedformat;
  }
  
  public Map<String, String> getUnArchivedConfigFiles()
  {
    // Returns the field itself, not a copy, so entries added later are visible to holders of this
    // map.
    return this.unArchivedConfigFiles;
  }
  
  /**
   * Applies each file's source permissions, looked up under PERMISSION_CONFIG_FILE_USS plus the
   * bare file name, so files are matched by name and not by directory. Null paths and missing
   * files are skipped, and files with no stored permission are only logged; neither changes the
   * result. A failed PermissionUtil change sets the result to false, but the loop goes on with the
   * remaining files.
   */
  public boolean restorePermissionOfAllConfigFiles(Map<String, String> unArchivedConfigFiles, FMWT2PPasteBean pasteBean)
    throws IOException, Exception
  {
    String CLASS_METHOD_NAME = "restorePermissionOfAllConfigFiles :: ";
    Map<String, String> sourceData = pasteBean.getComponentProperties();
    Set<String> keySet = unArchivedConfigFiles.keySet();
    if (keySet == null) {
      return true;
    }
    boolean retValue = true;
    for (String element : keySet)
    {
      String fileName_Location = unArchivedConfigFiles.get(element);
      if (fileName_Location != null)
      {
        File fileObj = new File(fileName_Location);
        if (!fileObj.exists())
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "File " + fileObj + "does not exist.");
          continue;
        }
        String key = OHSComponentCloningConstants.PERMISSION_CONFIG_FILE_USS + fileObj.getName();
        if (sourceData.containsKey(key))
        {
          String permissions = sourceData.get(key);
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "Setting permission of file " + fileObj + "   to " + permissions);
          boolean result = PermissionUtil.changeFilePermission(permissions, fileObj);
          if (result) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "Permission of " + fileObj + " file changed successfully");
          } else {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "Unable to change permission of " + fileObj + " file.");
            
            retValue = false;
          }
        }
        else
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + CLASS_METHOD_NAME + "Unable to retrieve permission of the " + fileObj.getName() + " file from the src env.");
        }
      }
    }
    if (retValue) {
      OHSComponentLoggerUtil.logInfoId("CLONE-26156-INFO");
    } else {
      OHSComponentLoggerUtil.logInfoId("CLONE-26157-INFO");
    }
    return retValue;
  }
  
  public boolean updateWebgateConfFile(MovableComponent mc, Map<String, String> unArchivedConfigFiles)
    throws Exception
  {
    // Delegates to WebGateconfUpdater.updateWebgateInstallPath with the component and the file
    // map, and returns its result.
    return new WebGateconfUpdater().updateWebgateInstallPath(mc, unArchivedConfigFiles);
  }
}
