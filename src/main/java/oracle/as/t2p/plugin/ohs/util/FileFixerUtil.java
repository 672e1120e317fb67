/*
 * Rewrites a text file in place so that paths under the srcOH and srcInst locations point at tarOH
 * and tarInst, and renames the component segment that follows a replaced instance path. fixFile
 * copies the file line by line into a temp file and sends each line that holds a source path
 * through the recursive getUpdatedString. getIndexOfAString does all the matching, case-sensitive
 * only when T2PConstants.isUnix is set. updateFileThroughSearchReplace uses the same temp-file
 * flow for a plain literal replacement. In both, the temp file takes the original's place only
 * when some line changed; otherwise it is deleted and the original is never written.
 */
package oracle.as.t2p.plugin.ohs.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.sdk.constant.T2PConstants;
import oracle.as.t2p.sdk.util.FileUtil;
import oracle.as.t2p.sdk.util.StringUtil;

public class FileFixerUtil
{

  private static final String CLASS_NAME =
      "FileFixerUtil:";
  /**
   * On Windows the compared paths and every examined line use js in place of fs, so a rewritten
   * line comes out with forward slashes even where it had backslashes.
   */
  private final String js = "/"; //JAVA specific separator
  private final String fs = File.separator;

  /**
   * It updates input file at source location by searching part of strings of type oracle_home/../ or oracle_instance/../ at source and replacing them with the corresponding target locations
   * @param fileToBeFixed
   * @param srcOH
   * @param tarOH
   * @param srcInst
   * @param tarInst
   * @param srcCompName
   * @param targetCompName
   * @throws IOException
   */
  public void updateFile(File fileToBeFixed, String srcOH, String tarOH,
                         String srcInst, String tarInst, String srcCompName,
                         String targetCompName) throws IOException
  {
    // Delegates unchanged to fixFile, so an IOException from creating the temp file, reading or
    // writing reaches the caller.
    fixFile(fileToBeFixed, srcOH, tarOH, srcInst, tarInst, srcCompName,
            targetCompName);
  }

  /**
   * It updates input file at source location by searching part of strings of type oracle_home/../ or oracle_instance/../ at source and replacing them with the corresponding target locations
   * @param fileToBeFixed
   * @param srcOH
   * @param tarOH
   * @param srcInst
   * @param tarInst
   * @param srcCompName
   * @param targetCompName
   * @throws IOException
   */
  private void fixFile(File fileToBeFixed, String srcOH, String tarOH,
                       String srcInst, String tarInst, String srcCompName,
                       String targetCompName) throws IOException
  {
    // Anything that is not an existing regular file (null, a directory, a missing path) is only
    // logged at info level, and nothing is thrown.
    if (fileToBeFixed != null && fileToBeFixed.isFile() &&
        fileToBeFixed.exists())
    {
      File outFile;
      File inFile;
      String strLine = null;
      String methodName = "fixFile :: ";

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                             " updating file " +
                                             fileToBeFixed.getPath());

      // getPath drops a trailing separator, so each location ends in exactly one separator, and a
      // match stops at a path boundary: with srcInst /a/inst1, the text /a/inst10/x does not match
      // /a/inst1/.
      String srcInstLoc = new File(srcInst).getPath() + fs;
      String tarInstLoc = new File(tarInst).getPath() + fs;
      String srcOHLoc = new File(srcOH).getPath() + fs;
      String tarOHLoc = new File(tarOH).getPath() + fs;

      inFile = fileToBeFixed;

      // The temp file lives in T2PConstants.TEMP_LOCATION with the current time as its suffix;
      // createTempFile also adds random characters, so repeated runs on the same file name do not
      // collide.
      outFile = File.createTempFile(fileToBeFixed.getName() + "_fileFixer_",
                                    System.currentTimeMillis() + "",
                                    new File(T2PConstants.TEMP_LOCATION));

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                             " temp file = "+outFile.getPath());

      // The component pattern is separator, OHS_COMP_TYPE, separator, name; getUpdatedString swaps
      // the source form for the target form only after a replaced instance path.
      String fs_OHS_fs_srcCompName = fs + OHSComponentCloningConstants.OHS_COMP_TYPE + fs + srcCompName;
      String fs_OHS_fs_targetCompName = fs + OHSComponentCloningConstants.OHS_COMP_TYPE + fs + targetCompName;

      // Only the paths are converted here; the lines are converted whenever isUnix is false, so on
      // Windows both sides of each comparison use forward slashes.
      if (T2PConstants.isWindows)
      {
        srcInstLoc = srcInstLoc.replace(fs, js);
        tarInstLoc = tarInstLoc.replace(fs, js);
        srcOHLoc = srcOHLoc.replace(fs, js);
        tarOHLoc = tarOHLoc.replace(fs, js);

        fs_OHS_fs_srcCompName = fs_OHS_fs_srcCompName.replace(fs, js);
        fs_OHS_fs_targetCompName = fs_OHS_fs_targetCompName.replace(fs, js);
      }

      // These lengths tell getUpdatedString where each matched source text ends.
      int srcInstlen = srcInstLoc.length(),
          srcOHSPatternLen = fs_OHS_fs_srcCompName.length(),
          srcOHLength = srcOHLoc.length();

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                             "  sourceInstLoc =  " +
                                             srcInstLoc +
                                             "  targetInstLoc =  " +
                                             tarInstLoc +
                                             "  sourceOracleHomeLoc =  " +
                                             srcOHLoc +
                                             "  targetOracleHomeLoc =  " +
                                             tarOHLoc +
                                             "  fs_OHS_fs_srcCompName =  " +
                                             fs_OHS_fs_srcCompName +
                                             "  fs_OHS_fs_targetCompName =  " +
                                             fs_OHS_fs_targetCompName +
                                             "  srcInstlen =  " +
                                             srcInstlen +
                                             "  srcOHSPatternLen  = " +
                                             srcOHSPatternLen +
                                             "  srcOHLength  = " +
                                             srcOHLength);

      BufferedReader reader = null;
      BufferedWriter writer = null;
      // Reset for each line; 1 means the rewritten text has already been written, so the original
      // line must not be written too.
      int lineModifyFlag = 0;
      boolean isStringUpdated = false;
      int lineCount = 0;
      StringBuffer updateHistory = new StringBuffer();

      try
      {
        reader = new BufferedReader(new FileReader(inFile));
        writer = new BufferedWriter(new FileWriter(outFile));
        String modifiedString;

        while ((strLine = reader.readLine()) != null)
        {
          lineCount++;
          lineModifyFlag = 0;

          // A line without any separator cannot contain a separator-terminated path, so it is
          // copied without searching.
          if (strLine.indexOf(fs) >= 0 || strLine.indexOf(js) >= 0)
          {
            String temp = strLine;
            if (T2PConstants.isUnix)
            {
              temp = strLine;
            }
            else
            {
              temp = strLine.replace(fs, js);
            }
            // Without this pre-check an unmatched line would still come back unchanged from
            // getUpdatedString, but it would be counted as updated and force the file to be
            // rewritten.
            if (getIndexOfAString(temp, srcInstLoc, 0) >= 0 ||
                getIndexOfAString(temp, srcOHLoc, 0) >= 0)
            {
              updateHistory.append("Original String       = " + strLine + "\n");
              String returnStr =
                  getUpdatedString(temp, 0,
                                   srcOHLoc, srcOHLength,
                                   tarOHLoc,
                                   srcInstLoc, srcInstlen,
                                   tarInstLoc,
                                   fs_OHS_fs_srcCompName, srcOHSPatternLen,
                                   fs_OHS_fs_targetCompName);

              updateHistory.append("Modified String       = " + returnStr +
                                   "\n\n");
              isStringUpdated = true;
              modifiedString = returnStr;
              // The rewritten line is built from the normalized copy, and every line is ended with
              // \n whatever the file used before. A changed file can therefore differ from the
              // original in separators and line endings, not only in the replaced paths.
              writer.write(modifiedString);
              writer.write("\n");
              lineModifyFlag = 1;
            }
          }
          if (lineModifyFlag == 0)
          {
            writer.write(strLine);
            writer.write("\n");
          }
        }

        if (isStringUpdated)
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                                 " \n\nHistory of updated String are as follows: \n\n " +
                                                 updateHistory + "\n\n");
        }
      }
      catch (IOException e)
      {
        // A failed read or write leaves no temp file behind.
        if (writer != null)
          writer.close();
        new FileUtil().deleteFile(outFile, true);
        throw e;
      }
      finally
      {
        if (reader != null)
          reader.close();
        if (writer != null)
          writer.close();
      }

      // Reached only after both streams are closed, so the temp file holds the complete content
      // when FileUtil.renameElseCopyFile moves or copies it onto the original path.
      if (isStringUpdated)
      {
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                               " Some updates have happened. Renaming  tempfile " +
                                               outFile.getPath() + "  to  " +
                                               inFile.getPath());

        FileUtil fileUtil = new FileUtil();
        fileUtil.renameElseCopyFile(outFile.getPath(), inFile.getPath(), false);
      }
      else
      {
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                               " No update has happened. Deleting  tempfile " +
                                               outFile.getPath());

        FileUtil fileUtil = new FileUtil();
        fileUtil.deleteFile(outFile, true);

      }
    }
    else
    {
      OHSComponentLoggerUtil.logInfoMessage(" File does not exist.");
    }
  }

  /**
   * Rewrites every source home and source instance path in inputStr at or after startPosition, one
   * match per call, and recurses on the rebuilt string until no match is left. Each call recurses
   * from just past the text it inserted, so a target path that contains a source path is not
   * matched again, and the recursion ends. Example, with T for OHS_COMP_TYPE: srcInst /a/inst1/,
   * tarInst /b/inst2/ and component ohs1 to ohs2 turn x=/a/inst1/config/T/ohs1/h.conf into
   * x=/b/inst2/config/T/ohs2/h.conf. The next call starts at index 24, after ohs2, and finds
   * nothing.
   */
  private String getUpdatedString(String inputStr, int startPosition,
                                  String srcOHPath, int srcOHLen,
                                  String targetOHPath, String srcInstPath,
                                  int srcInstPathLen, String targetInstPath,
                                  String fs_OHS_fs_srcComName,
                                  int fs_OHS_fs_srcCName_Length,
                                  String fs_OHS_fs_targetCompName)
  {
    if (getIndexOfAString(inputStr, srcInstPath, startPosition) >= 0 ||
        getIndexOfAString(inputStr, srcOHPath, startPosition) >= 0)
    {

      String updatedStr = null;
      StringBuffer sb = new StringBuffer();
      int inputStrlen = inputStr.length();

      // get the first match position
      int srcOH_matchIndex =
          getIndexOfAString(inputStr, srcOHPath, startPosition);
      int srcInst_matchIndex =
          getIndexOfAString(inputStr, srcInstPath, startPosition);

      String whichMatch = "";
      if (srcOH_matchIndex >= 0)
        whichMatch = "OH";

      if (srcInst_matchIndex >= 0)
      {
        if (srcOH_matchIndex >= 0)
        {
          // Ties go to the instance path. If srcOH is /a/ and srcInst is /a/i/, both match at the
          // same index, and the whole instance path is replaced rather than only its /a/ prefix.
          if (srcInst_matchIndex <= srcOH_matchIndex)
            whichMatch = "IH";
        }
        else
        {
          whichMatch = "IH";
        }
      }

      if (whichMatch.equalsIgnoreCase("IH"))
      {

        // pivot1 to pivot2 spans the source instance path. pivot3 to pivot4 spans the first source
        // component pattern after it; pivot3 is -1 when there is none.
        int pivot1 = srcInst_matchIndex,
            pivot2 = pivot1 + srcInstPathLen;

        int pivot3 = getIndexOfAString(inputStr, fs_OHS_fs_srcComName, pivot2),
            pivot4 = pivot3 + fs_OHS_fs_srcCName_Length;

        sb.append(inputStr.substring(0, pivot1)); //prefix
        sb.append(targetInstPath); //replaced path

        // Offset in the new string where the next search starts; it is moved past the renamed
        // component below.
        int pivot5 = sb.length(); // start position for the next call

        boolean shouldInclude_fs_OHS_fs_srcComName = false;
        // The component is renamed only when its pattern lies after the instance path and no other
        // source home or instance path starts between them, so the rename stays within one path.
        // In /a/inst1/x;/a/inst1/config/T/ohs1 the first match leaves ohs1 alone, and the call for
        // the second match renames it.
        if (pivot3 > pivot2)
        {
          int oh_match_index =
              getIndexOfAString(inputStr, srcOHPath, pivot2); // search oh_path
          int inst_match_index =
              getIndexOfAString(inputStr, srcInstPath, pivot2); // search inst_path

          shouldInclude_fs_OHS_fs_srcComName = true;
          if (oh_match_index != -1 && pivot3 > oh_match_index)
          {
            shouldInclude_fs_OHS_fs_srcComName = false;
          }
          else if (inst_match_index != -1 && pivot3 > inst_match_index)
          {
            shouldInclude_fs_OHS_fs_srcComName = false;
          }
        }

        if (shouldInclude_fs_OHS_fs_srcComName)
        {
          sb.append(inputStr.substring(pivot2, pivot3)); //midfix
          sb.append(fs_OHS_fs_targetCompName);
          pivot5 = sb.length();
          sb.append(inputStr.substring(pivot4, inputStrlen)); //postfix
        }
        else
        {
          // Without a rename, the rest of the line is copied as it is, and the next search starts
          // right after the target instance path.
          sb.append(inputStr.substring(pivot2));
        }

        updatedStr =
            getUpdatedString(sb.toString(), pivot5, srcOHPath, srcOHLen,
                             targetOHPath, srcInstPath, srcInstPathLen,
                             targetInstPath, fs_OHS_fs_srcComName,
                             fs_OHS_fs_srcCName_Length, fs_OHS_fs_targetCompName);
      }
      else if (whichMatch.equalsIgnoreCase("OH"))
      {

        // A home-path match never renames a component; the rest is copied as it is, and the search
        // resumes after the inserted target path.
        int pivot1 = srcOH_matchIndex;
        int pivot2 = pivot1 + srcOHLen;

        sb.append(inputStr.substring(0, pivot1)); //prefix
        sb.append(targetOHPath); //replaced path

        int pivot3 = sb.length();

        sb.append(inputStr.substring(pivot2)); //postfix

        updatedStr =
            getUpdatedString(sb.toString(), pivot3, srcOHPath, srcOHLen,
                             targetOHPath, srcInstPath, srcInstPathLen,
                             targetInstPath, fs_OHS_fs_srcComName,
                             fs_OHS_fs_srcCName_Length, fs_OHS_fs_targetCompName);
      }
      else
        updatedStr = sb.toString();
      return updatedStr;
    }
    return inputStr;
  }

  /**
   * It perform indexOf using a string at a specific position
   * @param targetStr
   * @param pattern
   * @param position
   * @return
   */
  private int getIndexOfAString(String targetStr, String pattern, int position)
  {
    // On Unix matching is case-sensitive. Elsewhere both strings are upper-cased, so paths that
    // differ only in letter case still match.
    if (T2PConstants.isUnix)
    {
      return targetStr.indexOf(pattern, position);
    }
    else
    {
      return targetStr.toUpperCase().indexOf(pattern.toUpperCase(), position);
    }
  }

  /**
   * It updates input file at source location by searching part of strings and replacing them with the replace string
   * @param fileToBeFixed
   * @param searchStr
   * @param replaceStr
   * @throws IOException
   */
  public void updateFileThroughSearchReplace(File fileToBeFixed,
                                             String searchStr,
                                             String replaceStr) throws
      IOException
  {
    File outFile;
    File inFile;
    String strLine = null;
    String methodName = "updateFileThroughSearchReplace :: ";
    // Returns before any temp file is created when StringUtil.isEmpty reports the search string as
    // empty.
    if (StringUtil.isEmpty(searchStr))
    {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME +
                                             methodName +
                                             " search string is empty. Nothing to update.");
      return;
    }

    inFile = fileToBeFixed;

    // Unlike fixFile, this method does not check that the file exists first. A missing file
    // surfaces as an IOException from the FileReader, and the catch block then deletes the temp
    // file and rethrows.
    outFile = File.createTempFile(fileToBeFixed.getName() + "_fileFixer_",
                                  System.currentTimeMillis() + "",
                                  new File(T2PConstants.TEMP_LOCATION));

    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                           " temp file = "+outFile.getPath());

    // Only the search string is normalized to forward slashes on Windows; replaceStr is inserted
    // exactly as given.
    if (T2PConstants.isWindows)
    {
      searchStr = searchStr.replace(fs, js);
    }

    BufferedReader reader = null;
    BufferedWriter writer = null;
    int lineModifyFlag = 0;
    boolean isStringUpdated = false;
    int lineCount = 0;

    try
    {
      reader = new BufferedReader(new FileReader(inFile));
      writer = new BufferedWriter(new FileWriter(outFile));
      String modifiedString;

      while ((strLine = reader.readLine()) != null)
      {
        lineCount++;
        lineModifyFlag = 0;
        // A line with no separator is copied unchanged even if it contains searchStr.
        if (strLine.indexOf(fs) >= 0 || strLine.indexOf(js) >= 0)
        {
          String temp = strLine;
          if (T2PConstants.isUnix)
          {
            temp = strLine;
          }
          else
          {
            temp = strLine.replace(fs, js);
          }

          // This is a plain case-sensitive substring test, even where fixFile would match without
          // regard to case. String.replace then changes every occurrence on the line: replacing
          // /x/ with /y/ turns /x/a:/x/b into /y/a:/y/b.
          if (temp.indexOf(searchStr) >= 0)
          {
            String returnStr = temp.replace(searchStr, replaceStr);
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                                   "  Before modification, original value was = " +
                                                   strLine + "\n");
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                                   "  After modification, new value will be = " +
                                                   returnStr + "\n");
            isStringUpdated = true;
            modifiedString = returnStr;
            writer.write(modifiedString);
            writer.write("\n");
            lineModifyFlag = 1;
          }

        }
        if (lineModifyFlag == 0)
        {
          writer.write(strLine);
          writer.write("\n");
        }
      }

    }
    catch (IOException e)
    {
      // A failed read or write leaves no temp file behind.
      if (writer != null)
        writer.close();
      new FileUtil().deleteFile(outFile, true);
      throw e;
    }
    finally
    {
      if (reader != null)
        reader.close();
      if (writer != null)
        writer.close();
    }

    // As in fixFile, the original is replaced only when at least one line changed.
    if (isStringUpdated)
    {

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                             " Some updates have happened. Renaming  tempfile " +
                                             outFile.getPath() + "  to  " +
                                             inFile.getPath());

      FileUtil fileUtil = new FileUtil();
      fileUtil.renameElseCopyFile(outFile.getPath(), inFile.getPath(), false);
    }
    else
    {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName +
                                             " No update has happened. Deleting  tempfile " +
                                             outFile.getPath());

      FileUtil fileUtil = new FileUtil();
      fileUtil.deleteFile(outFile, true);

    }
  }
}
