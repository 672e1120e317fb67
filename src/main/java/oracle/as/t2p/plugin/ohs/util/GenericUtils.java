/*
 * Static helpers for checking lists and maps, joining values into strings, validating strings and
 * reading the process environment. They share no state. getEnvVars runs a shell listing command
 * and parses its name=value lines into Properties.
 */
package oracle.as.t2p.plugin.ohs.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.as.t2p.sdk.constant.T2PConstants;

public class GenericUtils
{

  /**
   * Null and empty lists both count as zero size; isNonZeroSize and isListContain build on this.
   */
  public static final boolean isZeroSize(List list)
  {
    if (list == null || list.size() < 1)
    {
      return true;
    }

    return false;
  }

  public static final boolean isNonZeroSize(List list)
  {
    return !isZeroSize(list);
  }

  /**
   * The exact contains check runs first, so a null searchTerm matches only a null element. With
   * isIgnoreCase, null elements are skipped in the case-insensitive scan.
   */
  public static final boolean isListContain(List<String> list, String searchTerm,
                                         boolean isIgnoreCase)
  {
    if (isZeroSize(list))
    {
      return false;
    }

    if (list.contains(searchTerm))
    {
      return true;
    }

    if (searchTerm == null)
    {
      return false;
    }

    if (isIgnoreCase)
    {

      for (String file : list)
      {
        if (file != null && file.equalsIgnoreCase(searchTerm))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Every non-null element is followed by the separator, the last one included: {"a", null, "b"}
   * with "," gives "a,b,". A null or empty separator becomes one space, and a null or empty array
   * gives "".
   */
  public static String getAllElementsInAString(String[] list, String separator)
  {
    if (list == null || list.length < 1)
    {
      return "";
    }

    if (separator == null || separator.equals(""))
    {
      separator = " ";
    }

    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < list.length; i++)
    {
      if (list[i] != null)
      {
        sb.append(list[i]);
        sb.append(separator);
      }
    }

    return sb.toString();
  }

  /**
   * Picks the listing command from os.name: command.com for names containing "windows 9", cmd.exe
   * for names containing "nt" or "windows", env otherwise. Each line is split at its first '=', so
   * a value may itself hold '='. On Windows keys are upper-cased, so lookups ignore case, and a
   * repeated key keeps its last value.
   */
  public static final Properties getEnvVars() throws Exception
  {
    BufferedReader in = null;
    Properties m_oEnvDetails = new Properties();
    Process m_oProcess;
    Runtime m_oRuntime = Runtime.getRuntime();
    String sOSName = System.getProperty("os.name").toLowerCase();

    if (sOSName.indexOf("windows 9") > -1)
    {
      m_oProcess = m_oRuntime.exec("command.com /c set");
    }
    else if ((sOSName.indexOf("nt") > -1) || (sOSName.indexOf("windows") > -1))
    {
      m_oProcess = m_oRuntime.exec("cmd.exe /c set");
    }
    else
    {
      m_oProcess = m_oRuntime.exec("env");
    }

    try
    {
      in = new BufferedReader(new InputStreamReader(m_oProcess.getInputStream()));

      String line = ""; //$NON-NLS-1$
      while ((line = in.readLine()) != null)
      {
        int index = line.indexOf('=');
        // A line without '=' carries on a value that spans lines; only its first line is kept.
        if (index < 0)
        {
          continue;
        }

        String key = line.substring(0, index);
        if (T2PConstants.isWindows)
        {
          key = key.toUpperCase();
        }

        String value = line.substring(index + 1);
        m_oEnvDetails.setProperty(key, value);
      }
    }
    finally
    {

      if (in != null)
      {
        in.close();
      }
    }
    return m_oEnvDetails;
  }

  /**
   * Keeps the values whose key begins with prefix at index 0. Their order follows the map's key
   * iteration, and a null or empty map gives an empty list.
   */
  public static List<String> getValuesWhosekeyStartsWith(Map<String, String> oHeaderVsValueMap,
                                                    String prefix)
  {
    List<String> listToBeReturned = new ArrayList<String>();
    if (oHeaderVsValueMap == null || oHeaderVsValueMap.isEmpty())
      return listToBeReturned;

    for (String header : oHeaderVsValueMap.keySet())
    {
      if (header.indexOf(prefix) != 0)
        continue;
      else
      {
        listToBeReturned.add(oHeaderVsValueMap.get(header));
      }
    }
    return listToBeReturned;
  }

  /**
   * The separator goes only between entries: files a and b with a null separator give "a , b".
   * Each entry is written through File.toString, which is its path.
   */
  public static String getAllElementPathFromFileList(List<File> fileList,
                                                     String separator)
  {
    String output = "";

    if (fileList == null || fileList.isEmpty())
    {
      return output;
    }

    if (separator == null)
    {
      separator = " , ";
    }

    int size = fileList.size(),
        counter = 1;

    for (File f : fileList)
    {
      output += f;
      if (counter < size)
      {
        output += separator;
      }
      counter++;
    }

    return output;

  }

  /**
   * Same prefix test as getValuesWhosekeyStartsWith, but collects the matching keys instead of
   * their values.
   */
  public static List<String> getKeysStartsWith(Map<String, String> oHeaderVsValueMap,
                                          String prefix)
  {
    List<String> listToBeReturned = new ArrayList<String>();
    if (oHeaderVsValueMap == null || oHeaderVsValueMap.isEmpty())
      return listToBeReturned;

    for (String header : oHeaderVsValueMap.keySet())
    {
      if (header.indexOf(prefix) != 0)
        continue;
      else
      {
        listToBeReturned.add(header);
      }
    }
    return listToBeReturned;
  }

  private static boolean isInvalid(String str)
  {
    if (str == null || str.trim().equalsIgnoreCase(""))
    {
      return true;
    }

    return false;
  }

  /**
   * Returns true for a null or empty argument list, or as soon as one element is null, empty or
   * only whitespace. It returns false only when every element has non-blank text.
   */
  public static boolean isAnyStringInvalid(String... stringArray)
  {
    if (stringArray != null)
    {
      int size = stringArray.length;
      if (size >= 1)
      {
        for (String arrEle : stringArray)
        {

          if (isInvalid(arrEle))
          {
            return true;
          }

        }

        return false;
      }
    }

    return true;
  }

}
