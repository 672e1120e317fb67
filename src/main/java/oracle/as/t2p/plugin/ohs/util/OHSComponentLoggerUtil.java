/*
 * Routes plugin log messages to one shared T2PPluginLogger and tags each one with OHS_COMP_TYPE.
 * The Id variants look up text through OHSComponentResourceUtil and pass it to the matching
 * Message variant, which calls the shared logger. setT2pPluginLogger must run before any logging
 * call, because every log method dereferences the static field and throws NullPointerException
 * while it is null.
 */
package oracle.as.t2p.plugin.ohs.util;

import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.sdk.util.T2PPluginLogger;

public class OHSComponentLoggerUtil
{
  /**
   * Set once through setT2pPluginLogger and shared by every caller in the process.
   */
  private static T2PPluginLogger t2pPluginLogger=null;

  public static void logErrorCauseActionId(String message_id)
  {
   logErrorCauseActionId(message_id, null, null, null);
  }

  /**
   * Reads three bundle entries, message_id with -ERR, -CAUSE and -ACTION appended, and formats
   * each with its own argument array.
   */
  public static void logErrorCauseActionId(String message_id, Object[] message_arguments,
                               Object[] message_cause_args,
                               Object[] message_action_arguments)
  {
    logErrorCauseActionMessage(
                OHSComponentResourceUtil.getMessage(message_id + "-ERR",
                                        message_arguments),
                OHSComponentResourceUtil.getMessage(message_id + "-CAUSE",
                                        message_cause_args),
                OHSComponentResourceUtil.getMessage(message_id + "-ACTION",
                                        message_action_arguments));
  }

  public static void logErrorCauseActionMessage(String errMesg, String causeMesg, String actionMesg)
  {
    t2pPluginLogger.logErrorCauseAction(errMesg, causeMesg, actionMesg, OHSComponentCloningConstants.OHS_COMP_TYPE);
  }

  public static void logInfoId(String message_id)
  {
    logInfoId(message_id, null);
  }

  public static void logInfoId(String message_id, Object[] message_arguments)
  {
    logInfoMessage(OHSComponentResourceUtil.getMessage(message_id, message_arguments));
  }

  public static void logInfoMessage(String mesg)
  {
    t2pPluginLogger.logInfo(mesg, OHSComponentCloningConstants.OHS_COMP_TYPE);
  }

  public static void logTraceId(String message_id)
  {
    logTraceId(message_id, null);
  }

  public static void logTraceId(String message_id, Object[] message_arguments)
  {
    logTraceMessage(OHSComponentResourceUtil.getMessage(message_id, message_arguments));
  }

  public static void logTraceMessage(String mesg)
  {
    t2pPluginLogger.logTrace(mesg, OHSComponentCloningConstants.OHS_COMP_TYPE);
  }

  public static void logWarningId(String message_id)
  {
    logWarningId(message_id, null);
  }

  public static void logWarningId(String message_id, Object[] message_arguments)
  {
    logWarningMessage(OHSComponentResourceUtil.getMessage(message_id, message_arguments));
  }

  public static void logWarningMessage(String mesg)
  {
    // A plain warning carries no cause or action text.
    logWarningMessage( mesg, null, null);
  }

  public static void logWarningMessage(String mesg, String causeMesg, String actionMesg)
  {
    t2pPluginLogger.logPluginErrorCauseActionMessageAsWarning(mesg, causeMesg, actionMesg, OHSComponentCloningConstants.OHS_COMP_TYPE);
  }

  /**
   * Only the first non-null logger is kept; later calls, and calls with null, leave the field
   * unchanged.
   */
  public static void setT2pPluginLogger(T2PPluginLogger t2pPluginLogger1)
  {
    if(t2pPluginLogger == null && t2pPluginLogger1 != null)
      t2pPluginLogger = t2pPluginLogger1;
  }

  public static void logSevereMessage(String mesg)
  {
     t2pPluginLogger.logSevere(mesg, OHSComponentCloningConstants.OHS_COMP_TYPE);
    }

  /**
   * Traces one stack frame per line; the exception's class and message are not part of the text.
   */
  public static void logExceptionToTraceMsg(Exception e){
    StackTraceElement[] stackTraceElements = new StackTraceElement[100];
    stackTraceElements = e.getStackTrace();
    
    StringBuffer errMesg = new StringBuffer();
    for(int i=0; i<stackTraceElements.length; i++){
      errMesg.append(stackTraceElements[i].toString());
      errMesg.append("\n");
    }
      logTraceMessage(errMesg.toString());
    }
}
