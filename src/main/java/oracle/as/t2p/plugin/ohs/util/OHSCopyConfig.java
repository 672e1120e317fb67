/*
 * Builds the description of a source OHS instance for copying and packs the files it needs into a
 * jar archive. getMovableComponent delegates to MovableComponentBuilder and keeps the builder's
 * configuration file list, which getConfigFileList then hands back for includeAllConfigFiles, so
 * those two calls must come in that order. includeCustomisableDirectiveFiles reads the httpd
 * configuration and its include files for each directive in the archive list, turns each directive
 * value into a file system path and writes that path's files under a REPOSITORY folder in the jar.
 * Every archived item and every name list is recorded in the bean's component properties map,
 * which is the state all these methods share.
 */
package oracle.as.t2p.plugin.ohs.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.jar.JarOutputStream;

import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.helper.MovableComponentBuilder;
import oracle.as.t2p.sdk.constant.T2PConstants;
import oracle.as.t2p.sdk.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PCopyConfigException;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.util.FileListUtil;
import oracle.as.t2p.sdk.util.FileUtil;
import oracle.as.t2p.sdk.util.JarUtil;
import oracle.as.t2p.sdk.util.PermissionUtil;
import oracle.as.t2p.sdk.util.StringUtil;
import oracle.ohs.parser.DirectiveLine;

public class OHSCopyConfig
{
  private static final String CLASS_NAME = "OHSCopyConfig:";
  /**
   * Stays null until getMovableComponent succeeds. If the builder throws, it keeps whatever an
   * earlier successful call stored.
   */
  private List<File> configFileList = null;

  /**
   * Method to build the movable component
   * information for copy. The configuration
   * file  list is also collected in the same method call.
   * @see  OHSCopyConfig#getConfigFileList
   * @param registeredRelocateBean
   * @param adminHost
   * @return
   * @throws FMWT2PCopyConfigException
   */
  public MovableComponent getMovableComponent(FMWT2PCopyBean registeredRelocateBean, String adminHost) throws FMWT2PCopyConfigException
  {
    final String methodName = "getMovableComponent :: ";

    MovableComponent movableComponent = null;
    try
    {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Creation of movableComponent started ...");

      MovableComponentBuilder builder = new MovableComponentBuilder();
      movableComponent = builder.buildMovableComponent(registeredRelocateBean, adminHost);
      // assign all configuration fileName
      this.configFileList = builder.getConfigFileList();

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " All configuration files are  = " + this.configFileList);

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Creation of movableComponent finished.");
      return movableComponent;
    }
    catch (Exception e)
    {
      // Any exception, runtime ones included, is wrapped in the checked copy exception, so callers
      // see one failure type.
      throw new FMWT2PCopyConfigException("Exception occured while creating movableCompoennt from source OHS.", e);
    }
  }

  /*******************************************************************************************
   * Method to include all customisable directive information in the source archive.
   * @param registeredRelocateBean
   * @param archiveEntryPoint
   * @param jarOS
   * @param sourcePath
   * @throws FMWT2PCopyConfigException
   *******************************************************************************************/
  public void includeCustomisableDirectiveFiles(FMWT2PCopyBean registeredRelocateBean, String archiveEntryPoint, JarOutputStream jarOS,
                                                String sourcePath) throws FMWT2PCopyConfigException
  {
    try
    {
      // Passing the bean's product directory through File.getPath gives a platform-form string,
      // which later decides whether a directive path counts as inside the product home.
      String productHome = new File(registeredRelocateBean.getProductDirectory()).getPath();

      //Adding all contents of directive to archive
      for (String directive : OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED)
      {
        // Null entries in the constant list are skipped without logging.
        if (directive != null)
        {
          OHSComponentLoggerUtil.logInfoId("CLONE-26118-INFO", new Object[] { directive });

          boolean result = addFilesToJarForDirectiveType(registeredRelocateBean, directive, archiveEntryPoint, jarOS, productHome, sourcePath);

          // The second message is logged only when at least one path was archived for the
          // directive. Errors go to the catch below and stop the loop for all remaining
          // directives.
          if (result)
          {
            OHSComponentLoggerUtil.logInfoId("CLONE-26119-INFO", new Object[] { directive });
          }
        }
      }
    }
    catch (Exception e)
    {
      throw new FMWT2PCopyConfigException(e);
    }
  }

  /**
   * Returns true only when at least one directive line led to files being written to the jar. Each
   * line is skipped if its path lies inside the product home or does not exist. Otherwise a unique
   * key is registered in the component properties map, and the path's files are written under
   * archiveEntryPoint/REPOSITORY/<key>.
   */
  private boolean addFilesToJarForDirectiveType(FMWT2PCopyBean registeredRelocateBean, String directive, String archiveEntryPoint,
                                                JarOutputStream jarOS, String productHome, String sourcePath) throws IOException,
                                                                                                                     Exception
  {
    String methodName = "addFilesToJarForDirectiveType :: ";
    Map cpropMap = registeredRelocateBean.getComponentProperties();
    String sourceInstHome = (String)cpropMap.get(OHSComponentCloningConstants.SOURCE_INSTANCE_HOME);
    String httpdConfigFileName = new MovableComponentBuilder().getHttpdConfFilePath(sourceInstHome, sourcePath);


    List<DirectiveLine> dirLineList =
        OHSContainerUtil.getDirectiveLineFromFileAndIncludeFiles(new File(httpdConfigFileName), directive, sourceInstHome, sourcePath);
    // With no matching directive lines, nothing is written and the map is left untouched.
    if ((dirLineList == null) || (dirLineList.size() < 1))
    {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Unable to find any directiveLine for directive " + directive +
                                             "  , so returning.");
      return false;
    }
    else
    {
      // The joined values are built only for the trace message below.
      StringBuilder messageVal = new StringBuilder();
      for (DirectiveLine dirLine : dirLineList)
      {
        messageVal.append(dirLine.getDirectiveValue() + " , ");
      }
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Number of  entries for " + directive + "" +
                                             " directive type is = " + dirLineList.size() + "  and values are  as follows: \n " +
                                             messageVal);
      // yes. got some directive lines from the file, so proceed.
    }

    boolean anyFileAdded = false;
    for (DirectiveLine dirLine : dirLineList)
    {
      String directiveVal = dirLine.getDirectiveValue();
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " File name =  " + dirLine.getFilename());
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Directive value = " + directiveVal);

      File configFile = new File(dirLine.getFilename());
      // For sourcePath "src", directive "SSLWallet" and a line in ssl.conf, the name starts as
      // "src_SSLWallet_ssl.conf" followed by the separator constant.
      String repositoryEntryName = sourcePath + "_" + directive + "_" + configFile.getName() + OHSComponentCloningConstants.AT_THE_RATE_SEPARATOR;
      String directiveKey = null;
      String path = directiveVal;
      //check whether any Key="value" pattern present
      if (directiveVal.indexOf("\"") >= 0)
      {
        path = getPathFromDirectiveValue(directiveVal);
        directiveKey = directiveVal.substring(0, directiveVal.indexOf("\"")).trim();
        if (StringUtil.isNotEmpty(directiveKey))
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Directive key  = " + directiveKey);
          repositoryEntryName += directiveKey;
        }
      }
      //check if SSLWallet directive value starting with file: pattern
      if (directive.equalsIgnoreCase(OHSComponentCloningConstants.SSLWALLET_DIRECTIVE_NAME))
      {
        path = path.trim();
        if (path.startsWith(OHSComponentCloningConstants.SSLWALLET_DIRVALUE_PATTERN_1))
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + "SSLWallet value has file:path pattern and value is " + path);
          path = path.substring(OHSComponentCloningConstants.SSLWALLET_DIRVALUE_PATTERN_1.length());
        }
      }
      // Paths that hold the product home placeholder or begin with the product home are skipped,
      // with no map entry and no jar content.
      if (isPathInsideProdHome(path, productHome))
      {
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " In configuration" + "file " + configFile.getName() + " " +
                                               " , directive name is = " + directive + "" +
                                               " , path specified in directive value is = " + path + "" +
                                               " . It is inside the Oracle home or product home, so this directive will not be archived. ");
        continue;
      }
      String normalizedPath =
        OHSContainerUtil.getNormalizedFilePath(path, sourceInstHome, sourcePath, productHome);

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Normalized path of the directive is = " + normalizedPath);

      // The File is taken before the WebGate suffix is added. So for the WebGate directive the map
      // records the instance directory, while the jar receives the contents of its webgate
      // subdirectory.
      File repositoryFile = new File(normalizedPath);

      // WebGate keeps its configuration in a webgate sub directory
      if (directive.equals(OHSComponentCloningConstants.MOD_WEBGATE_INSTANCEDIR_DIRECTIVE_NAME))
      {
        normalizedPath += File.separator + OHSComponentCloningConstants.MOD_WEBGATE_INSTANCEDIR_NAME;

      }
      // Missing paths are logged at info level, not as errors, and the loop moves on without
      // registering a key.
      if (FileUtil.isPathExist(normalizedPath) == false)
      {
        OHSComponentLoggerUtil.logInfoMessage(CLASS_NAME + methodName + " In configuration file " + configFile.getName() + " " +
                                              " , directive name is = " + directive + "" +
                                              " , path specified in directive value is = " + path + "" +
                                              " . but its normalized path does not exist. Unable to archive the informations for this directive. ");
        continue;
      }
      File inputDir = new File(normalizedPath);

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Archiving all file(s) under " + normalizedPath + " started ...");

      // The key goes into the map before the jar write. If the write throws, the map already holds
      // an entry for it.
      String archiveEntry =
        addRepositoryEntryIntoSrcInfoMap(registeredRelocateBean, "REPOSITORY_" + repositoryEntryName + "_", repositoryFile);

      // The entry path is built with File.separator, so its form depends on the platform where the
      // copy runs.
      addFileToRepository(inputDir, archiveEntryPoint + File.separator + "REPOSITORY" + File.separator + archiveEntry, jarOS);

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Archiving all file(s) under " + normalizedPath + " finished. ");
      anyFileAdded = true;

    }
    return anyFileAdded;
  }

  /***********************************************************************
   * Method to add file archive in the source cloning archive
   *
   * @param archivePointer
   * @param archiveEntryPoint
   * @param jarOS
   * @throws Exception
   ***********************************************************************/
  private final boolean addFileToRepository(File archivePointer, String archiveEntryPoint, JarOutputStream jarOS) throws Exception
  {
    String methodName = "addFileToRepository :: ";
    if ((archivePointer == null) || (!archivePointer.exists()))
    {
      return false;
    }
    String absoluteFSPath = archivePointer.getPath();
    List<String> absoluteFSPathList = new ArrayList<String>();
    if (archivePointer.isFile())
    {
      absoluteFSPathList.add(absoluteFSPath);
    }
    else
    {
      absoluteFSPathList = new FileListUtil().getListOfPathsFromDir(archivePointer, "", true);
    }

    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Archiving " + archivePointer + " , No of files = " +
                                           absoluteFSPathList.size() + "  archiveEntryPoint = " + archiveEntryPoint);

    JarUtil jarUtil = new JarUtil();
    jarUtil.addListOfFilesAsFullPath_without_canpath_ToJar(jarOS, absoluteFSPathList, archiveEntryPoint);

    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " Archive of " + archivePointer + "  completed.");
    return true;
  }

  /************************************************************************************************
   * Method to add file entry into  src Info map.
   *
   * @param registeredRelocateBean
   * @param prefix
   * @param fileForRepository
   * @return
   * @throws IOException
   ************************************************************************************************/
  private String addRepositoryEntryIntoSrcInfoMap(FMWT2PCopyBean registeredRelocateBean, String prefix, File fileForRepository)
    throws IOException
  {
    String rootPath = null;
    if (fileForRepository.isDirectory())
    {
      rootPath = fileForRepository.getPath();
    }
    if (fileForRepository.isFile())
    {
      rootPath = fileForRepository.getParentFile().getPath();
    }
    Map cpropMap = registeredRelocateBean.getComponentProperties();
    int counter = 1;
    String entryKey = prefix + counter;
    while (cpropMap.containsKey(entryKey))
    {
      counter++;
      entryKey = prefix + counter;
    }
    cpropMap.put(entryKey, rootPath);
    return entryKey;
  }

  /**
   * Returns null until getMovableComponent has completed once.
   */
  public List<File> getConfigFileList()
  {
    return this.configFileList;
  }

  /**************************************************************************************
   * Method to include all configuration files in the source archive.
   * @see oracle.as.t2p.plugin.ohs.util.OHSCopyConfig#getConfigFileList()
   * @param configFileList
   * @param registeredRelocateBean
   * @param archiveEntryPoint
   * @param jarOS
   * @param mftInstName
   **************************************************************************************/
  public void includeAllConfigFiles(List<File> configFileList, FMWT2PCopyBean registeredRelocateBean, String archiveEntryPoint,
                                    JarOutputStream jarOS, String mftInstName) throws IOException,
                                                                                      Exception
  {
    for (File file : configFileList)
    {
      if ((file == null) || (!file.exists()))
      {
        continue;
      }
      String repositoryEntryName = OHSComponentCloningConstants.CONFIG_FILE_USS + file.getName();
      String archiveEntry =
        addRepositoryEntryIntoSrcInfoMap(registeredRelocateBean, "REPOSITORY_" + mftInstName + "_" + repositoryEntryName + "_",
                                         file);
      addFileToRepository(file, archiveEntryPoint + File.separator + "REPOSITORY" + File.separator + archiveEntry, jarOS);
      if (T2PConstants.isUnix)
      {
        // On Unix the permission is keyed by file name alone, so a later file with the same name
        // replaces the earlier value.
        registeredRelocateBean.getComponentProperties().put(OHSComponentCloningConstants.PERMISSION_CONFIG_FILE_USS + file.getName(),
                                                            PermissionUtil.getFilePermission(file));
      }
    }
  }

  /********************************************************************************
   * Method to include the container and directives names in map.
   * @param registeredRelocateBean
   ********************************************************************************/
  public void includeDirectiveAndConInMap(FMWT2PCopyBean registeredRelocateBean)
  {
    Map cpropMap = registeredRelocateBean.getComponentProperties();

    //lets include information about container
    int counter = 1;

    List<String> containersNeedToBeStored = OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE;
    for (String containerName : containersNeedToBeStored)
    {
      cpropMap.put("CONTAINER_" + counter, containerName);
      counter++;
    }

    List<String> customizableDirectivesNeedToBeStored = OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC;

    counter = 1;
    for (String directiveName : customizableDirectivesNeedToBeStored)
    {
      cpropMap.put("DIRECTIVE_CC_" + counter, directiveName);
      counter++;
    }

    List<String> directivesPColumn = OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC;

    counter = 1;
    for (String directiveName : directivesPColumn)
    {
      cpropMap.put("DIRECTIVE_PC_" + counter, directiveName);
      counter++;
    }

    List<String> directivesNeedToBeArchived = OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED;

    counter = 1;
    for (String directiveName : directivesNeedToBeArchived)
    {
      cpropMap.put("DIRECTIVE_ARCHIVE_" + counter, directiveName);
      counter++;
    }
  } //End of includeDirectiveAndConInMap method

  /**
   * lets get the path from the directive example:-
   * ServerRoot "/app/temp/mfp1/product/project/common/ohs1035i"
   * lets first get the path.
   * @param directiveVal
   */
  public String getPathFromDirectiveValue(String directiveVal)
  {
    if (directiveVal.indexOf("\"") >= 0)
    {

      String refinedString = directiveVal.substring(0, directiveVal.lastIndexOf("\""));
      int lastIndexOFQuote = refinedString.lastIndexOf("\"");

      if (lastIndexOFQuote >= 0)
      {
        if (refinedString.length() > lastIndexOFQuote)
        {
          refinedString = refinedString.substring(lastIndexOFQuote + 1);
        }
      }
      return refinedString;
    }
    else
    {
      return directiveVal;
    }

  }

  /*****************************************************************
   * Method to check whether a path is inside oracle product home.
   * @param path
   * @param productHome
   * @return
   *****************************************************************/
  private boolean isPathInsideProdHome(String path, String productHome)
  {
    if (path.indexOf(OHSComponentCloningConstants.PRODUCT_HOME_PH) >= 0)
    {
      return true; // This handles ${PRODUCT_HOME} cases.
    }

    if (FileUtil.isPathStartWith(path, productHome))
    {
      return true;
    }
    return false;
  }
}
