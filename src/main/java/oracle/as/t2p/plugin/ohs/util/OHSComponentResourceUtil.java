/*
 * Turns message ids into text from the OHSComponentCloningResources bundle, formats the arguments
 * with MessageFormat, and prefixes a timestamp and the id without its suffix. The public overloads
 * fill in the default locale and an empty argument array before reaching the private lookup.
 */
package oracle.as.t2p.plugin.ohs.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.as.t2p.sdk.util.DateUtil;
import oracle.as.t2p.sdk.util.StringUtil;

public class OHSComponentResourceUtil
{
  private final static String MSG_IS_NA_IN_RESOURCE_BUNDLE = " messageid  is not available in the resource bundle.\n\n";

  private final static String OHSCloningResourceBaseName =  "oracle.as.t2p.plugin.ohs.resources.OHSComponentCloningResources";

  /**
   * Returns null for an empty base name or id, a null locale or null arguments. A key missing from
   * the bundle returns a notice text with no timestamp.
   */
  private static String getMessage(String baseName, Locale locale, String msgId,
                                   Object[] arguments)
  {

    if (StringUtil.isEmpty(baseName) || StringUtil.isEmpty(msgId) || locale == null ||
        arguments == null )
      return null;

    ResourceBundle resourceBundle = ResourceBundle.getBundle(baseName, locale);

    String msg = "";

    if (resourceBundle.containsKey(msgId))
    {
      MessageFormat messageFormat = new MessageFormat(resourceBundle.getString(msgId));

      msg = messageFormat.format(resourceBundle.getString(msgId), arguments);

    } else{
      return "\n\n  "+msgId+"  "+MSG_IS_NA_IN_RESOURCE_BUNDLE;
    }

    //for logging purpose
    String strTimeStamp =
      DateUtil.getCurrentTimeStamp("MMM d, yyyy HH:mm:ss");
    // Ids must contain '-': "X-ERR" gives "X", while an id without '-' makes substring(0, -1)
    // throw StringIndexOutOfBoundsException.
    String type =
      msgId.substring(0, msgId.lastIndexOf("-")); // message id without its suffix
    msg = strTimeStamp + " - " + type + "  " + msg;

    return msg;
  }

  public static String getMessage(Locale locale, String msgId, Object[] arguments)
  {

    // Null arguments become an empty array, so the private lookup, which returns null for null
    // arguments, still formats the message.
    if (arguments == null)
    {
      arguments = new Object[0];
    }
    return getMessage(OHSCloningResourceBaseName, locale, msgId, arguments);
  }

  public static String getMessage(String msgId, Object[] arguments)
  {
    return getMessage(Locale.getDefault(), msgId, arguments);
  }

  public static String getMessage(String msgId)
  {
    return getMessage(msgId, null);
  }
}
