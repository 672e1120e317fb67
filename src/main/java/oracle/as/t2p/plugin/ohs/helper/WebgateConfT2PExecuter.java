/*
 * Loads the webgate implementation jar in its own URLClassLoader, installs that loader as the
 * current thread's context loader, and calls a static read or update method of the implementation
 * class by reflection. Each public method pairs setCustomClassLoaderInThreadContext with
 * resetCustomClassLoaderInThreadContext in a finally block. This restores the thread's earlier
 * context loader and closes the jar loader even when the call fails. The two fields carry that
 * state between set and reset, so overlapping calls on one instance would overwrite each other's
 * saved loader.
 */
package oracle.as.t2p.plugin.ohs.helper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.sdk.util.StringUtil;

public class WebgateConfT2PExecuter
{
  // Context class loader in place before the webgate jar loader was set
  private ClassLoader previousClassLoader = null;
  // Loader of the webgate jar, closed when the context loader is put back
  private URLClassLoader customClassLoader = null;
  /**
   * Returns the map produced by the implementation's getter for the given OHS config dir. It
   * returns null when either argument is empty or when any step fails, because exceptions are
   * logged here and not passed on.
   */
  public Map<String, String> getWebGateInfo(String webgateT2PJarFilePath, String ohsConfigDirLoc)
  {
    Map<String, String> webGateInfo = null;
    OHSComponentLoggerUtil.logTraceMessage("WebGate T2P implementation jar file=" + webgateT2PJarFilePath + 
      " , ohs config directory location =" + ohsConfigDirLoc);
    if ((StringUtil.isEmpty(webgateT2PJarFilePath)) || 
      (StringUtil.isEmpty(ohsConfigDirLoc)))
    {
      OHSComponentLoggerUtil.logTraceMessage("Either webgate T2P implementation jar or ohs config directory location is empty.");
      return webGateInfo;
    }
    try
    {
      File webgateT2pImplJarFile = new File(webgateT2PJarFilePath);
      
      // The parent is the system class loader, not the plugin's loader, so under the usual
      // parent-first delegation classes come from the system class path and then the jar. Plugin
      // classes are never consulted.
      setCustomClassLoaderInThreadContext(getClassLoader(webgateT2pImplJarFile, 
        ClassLoader.getSystemClassLoader()));
      
      webGateInfo = invokeRetriveInfoAPI(ohsConfigDirLoc);
    }
    catch (Exception e)
    {
      OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
    }
    finally
    {
      resetCustomClassLoaderInThreadContext();
    }
    return webGateInfo;
  }
  
  /**
   * Wraps the single jar file as a file URL. The loader returned here holds the jar open until
   * closed, which resetCustomClassLoaderInThreadContext does.
   */
  private URLClassLoader getClassLoader(File jarFile, ClassLoader parent)
    throws MalformedURLException
  {
    URL u = jarFile.toURI().toURL();
    
    Collection<URL> urls = new ArrayList<>();
    urls.add(u);
    return new URLClassLoader(urls.toArray(new URL[0]), parent);
  }
  
  /**
   * The current context loader is saved before being replaced, so reset can put it back. A null cl
   * is recorded but leaves the context loader unchanged.
   */
  private void setCustomClassLoaderInThreadContext(URLClassLoader cl)
  {
    previousClassLoader = Thread.currentThread().getContextClassLoader();
    customClassLoader = cl;
    if (cl != null) {
      Thread.currentThread().setContextClassLoader(cl);
    }
  }
  
  /**
   * Loads the implementation class and looks up its public getter taking one String. It invokes
   * the getter with the config dir and returns the result through an unchecked cast. A failure
   * here, including a non-map return value, propagates to getWebGateInfo, which logs it and
   * returns null.
   */
  private Map<String, String> invokeRetriveInfoAPI(String ohsConfigDirLoc)
    throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException
  {
    OHSComponentLoggerUtil.logTraceMessage("Checking whether able to load oracle.security.am.webgate.T2PWebGate or not  ..... ");
    // The class is looked up through the thread's context loader, so this only sees the jar if
    // setCustomClassLoaderInThreadContext ran first.
    Class<?> t2pWebGateRawClass = 
      Thread.currentThread().getContextClassLoader().loadClass(OHSComponentCloningConstants.WebGateInfo.WEBGATE_INFO_IMPLEMENTATION_CLASS_NAME);
    if (t2pWebGateRawClass == null)
    {
      OHSComponentLoggerUtil.logTraceMessage("Unable to load class.");
      return null;
    }
    OHSComponentLoggerUtil.logTraceMessage("Able to load class. Checking method readOAMServerHostPortValuesavailable or not");
    Class<?>[] methodParamTypes = null;
    Method readOAMServerHostPortValues = null;
    try
    {
      methodParamTypes = new Class[] { String.class };
      readOAMServerHostPortValues = 
        t2pWebGateRawClass.getMethod(OHSComponentCloningConstants.WebGateInfo.WEBGATE_INFO_GETTER_METHOD_NAME, methodParamTypes);
    }
    catch (NoSuchMethodException e)
    {
      OHSComponentLoggerUtil.logTraceMessage("readOAMServerHostPortValues  method is not available.");
      
      // Rethrown after logging so the caller's catch block ends the read and the loader is still
      // reset in its finally block.
      throw e;
    }
    Object[] methodParamVals = null;
    OHSComponentLoggerUtil.logTraceMessage("Invoking api to find out webgate information.");
    methodParamVals = new Object[] { ohsConfigDirLoc };
    // Static method, so no target instance is needed
    Map<String, String> webGateInfo = 
      (Map)readOAMServerHostPortValues.invoke(null, methodParamVals);
    OHSComponentLoggerUtil.logTraceMessage("Webgate properties after invoking api = " + webGateInfo);
    return webGateInfo;
  }
  
  /**
   * Restores the saved loader only if one was saved, then closes the jar loader. Restoring comes
   * first, so the thread never keeps a closed loader as its context loader. A close failure is
   * only logged. Both fields are cleared so the next set starts fresh.
   */
  private void resetCustomClassLoaderInThreadContext()
  {
    if (previousClassLoader != null) {
      Thread.currentThread().setContextClassLoader(previousClassLoader);
    }
    previousClassLoader = null;
    if (customClassLoader != null) {
      try {
        customClassLoader.close();
      } catch (IOException e) {
        OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
      }
    }
    customClassLoader = null;
  }
  
  /**
   * Follows the same flow as getWebGateInfo but passes the property map to the implementation's
   * update method. The method returns nothing, so invalid input and any failure show up only in
   * the trace log.
   */
  public void updateWebGateInfo(String webgateT2PJarFilePath, String ohsConfigDirLoc, Map<String, String> webgateProps)
  {
    OHSComponentLoggerUtil.logTraceMessage("WebGate T2P implementation jar file=" + webgateT2PJarFilePath + 
      " , ohs config directory location =" + ohsConfigDirLoc + " , updated property map=" + webgateProps);
    if ((StringUtil.isEmpty(webgateT2PJarFilePath)) || 
      (StringUtil.isEmpty(ohsConfigDirLoc)) || (webgateProps == null) || (webgateProps.size() < 1))
    {
      OHSComponentLoggerUtil.logTraceMessage("Either webgate T2P implementation jar or ohs config directory location or property map is empty.");
      return;
    }
    try
    {
      OHSComponentLoggerUtil.logTraceMessage("Creating and setting custom class loader ...");
      File webgateT2pImplJarFile = new File(webgateT2PJarFilePath);
      setCustomClassLoaderInThreadContext(getClassLoader(webgateT2pImplJarFile, 
        ClassLoader.getSystemClassLoader()));
      
      invokeUpdateInfoAPI(ohsConfigDirLoc, webgateProps);
    }
    catch (Exception e)
    {
      OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
    }
    finally
    {
      resetCustomClassLoaderInThreadContext();
    }
  }
  
  /**
   * getMethod matches parameter types exactly, so the implementation must declare its update
   * method with String and Map parameters. The method's return value is discarded.
   */
  private void invokeUpdateInfoAPI(String ohsConfigDirLoc, Map<String, String> webgateProps)
    throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException
  {
    OHSComponentLoggerUtil.logTraceMessage("Checking whether able to load oracle.security.am.webgate.T2PWebGate or not  ..... ");
    Class<?> t2pWebGateRawClass = 
      Thread.currentThread().getContextClassLoader().loadClass(OHSComponentCloningConstants.WebGateInfo.WEBGATE_INFO_IMPLEMENTATION_CLASS_NAME);
    if (t2pWebGateRawClass == null)
    {
      OHSComponentLoggerUtil.logTraceMessage("Unable to load class.");
      return;
    }
    OHSComponentLoggerUtil.logTraceMessage("Able to load class. Checking method updateOAMServerHostPortValuesavailable or not");
    Class<?>[] methodParamTypes = null;
    Method updateOAMServerHostPortValues = null;
    try
    {
      methodParamTypes = new Class[] { String.class, Map.class };
      updateOAMServerHostPortValues = 
        t2pWebGateRawClass.getMethod(OHSComponentCloningConstants.WebGateInfo.WEBGATE_INFO_UPDATE_METHOD_NAME, methodParamTypes);
    }
    catch (NoSuchMethodException e)
    {
      throw e;
    }
    Object[] methodParamVals = null;
    OHSComponentLoggerUtil.logTraceMessage("Finally invoking api to update.");
    methodParamVals = new Object[] { ohsConfigDirLoc, webgateProps };
    updateOAMServerHostPortValues.invoke(null, methodParamVals);
  }
}
