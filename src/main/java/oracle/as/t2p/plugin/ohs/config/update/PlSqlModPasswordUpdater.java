package oracle.as.t2p.plugin.ohs.config.update;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import oracle.as.t2p.plugin.ohs.util.CommandInvocationUtil;
import oracle.as.t2p.plugin.ohs.util.GenericUtils;
import oracle.as.t2p.plugin.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.sdk.constant.T2PConstants;
import oracle.as.t2p.sdk.util.FileUtil;
import oracle.as.t2p.sdk.util.PasswordUtil;
import oracle.as.t2p.sdk.util.PermissionUtil;
import oracle.as.t2p.sdk.util.StringUtil;

/**
 * Used to obfuscate the plSql modules DatabasePasswords.
 */
public class PlSqlModPasswordUpdater {
    // Name of the class
    private static final String CLASS_NAME = "PlSqlModPasswordUpdater:";

    /**
     * Set by getUpdatedStringWithpassword and reset at the start of each updatePassword call.
     */
    private boolean isAnyPasswordFieldUpdated = false;
    /*
     * Used to separate two commands in a chain
     */
    private static final String CHAIN_COMMAND_SEP_UNIX = ";";
    /**
     * cmd.exe chains the cd and the perl call with &, just as /bin/sh chains them with the Unix
     * separator above.
     */
    private static final String CHAIN_COMMAND_SEP_WIN = "&";
    /*
     * Used to separate strings in the PATH environment variable.
     */
    private static final String PATH_SET_SEP_UNIX = ":";
    /**
     * Windows PATH entries are separated by ;, which is the same character as the Unix command
     * separator, so the two pairs must not be mixed.
     */
    private static final String PATH_SET_SEP_WIN = ";";
    /**
     * Split on spaces and run by getSharedLibraryPath on HP-UX, where the uname output decides
     * which library variable is used.
     */
    private static final String command = "uname -a";
    /**
     * obfuscatePLSqlPassword -- to be called from external plugins Requires variables: oracle_home and mod_plsql config file
     * @param source_home -- oracle_home
     * @param srcModPlsqlConfFile -- Config file location for the mod_plsql module
     * @throws Exception
     * @return if success
     */
    public boolean obfuscatePLSqlPassword(String source_home, String srcModPlsqlConfFile) throws Exception {
        return obfuscatePLSqlModulePassword(source_home, srcModPlsqlConfFile);
    }
    /**
     * This method will return true for success otherwise it will return false
     * OHS_HOME/perl/bin/perl  OHS_HOME/bin/dadTool.pl  -f <configfile>
     * @param oracleHome
     * @param configFile
     * @return
     * @throws Exception
     */
    private boolean obfuscatePLSqlModulePassword(String oracleHome, String configFile) throws Exception {
        String methodTag = "obfuscatePLSqlModulePassword :: ";
        boolean isWindows = false;
        // The os.name value picks the shell, the separators, the perl binary name and the
        // environment layout; a name containing Windows selects cmd.exe, and every other name
        // selects /bin/sh.
        String osName = System.getProperty("os.name");

            if( osName.indexOf("Windows") != -1) {
                isWindows = true;
            }
            String chainCmdSep = CHAIN_COMMAND_SEP_UNIX;
            String pathSep = PATH_SET_SEP_UNIX;
            if( isWindows) {
                chainCmdSep = CHAIN_COMMAND_SEP_WIN;
                pathSep = PATH_SET_SEP_WIN;
            }

            String sh = "/bin/sh";
            String shFlag = "-c";
            String changeDirCmd = "cd " + oracleHome + "/bin " + chainCmdSep;

            String perlPath = oracleHome + "/perl/bin/perl";
            String dadToolPath = oracleHome + "/bin/dadTool.pl";
            String cmdFlag = "-f";
            if(isWindows) {
                sh = "cmd.exe";
                shFlag = "/c";
                perlPath = oracleHome + "/perl/bin/perl.exe";
            }

            // A missing perl binary or config file is not treated as an error: it is logged at
            // info level and false is returned without running anything.
            if (new File(perlPath).exists() && new File(configFile).exists()) {
                // With oracleHome /oh on Unix this gives "cd /oh/bin ; /oh/perl/bin/perl
                // /oh/bin/dadTool.pl -f <configFile>", so the script runs from the home's bin
                // directory.
                String cmd = changeDirCmd + " " + perlPath + " " + dadToolPath + " " + cmdFlag + " " + configFile;
                // The whole chain is passed as one argument after -c or /c, so the shell, not the
                // exec call, interprets the cd and the separator.
                String cmdArr[] = new String[3];
                cmdArr[0] = sh;
                cmdArr[1] = shFlag;
                cmdArr[2] = cmd;
                // PATH puts oracleHome/bin and oracleHome/perl/bin first, then the PATH system
                // property if one is set, then the inherited PATH, so the home's tools are found
                // before same-named ones later in the list.
                String dir = oracleHome+"/bin"+pathSep+oracleHome+"/perl/bin";
                String envArr[] = null;
                Properties envvars = null;
                String envvar = null;
                    envvars = GenericUtils.getEnvVars();
                    OHSComponentLoggerUtil.logTraceMessage( "The current value of the environment variable PATH is : "+envvars.getProperty("PATH"));
                    if (System.getProperty("PATH") != null) {
                        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodTag+" Path from System property  is : "+dir);
                        dir = dir + pathSep+System.getProperty("PATH");
                    }
                    if (envvars != null && envvars.getProperty("PATH") != null)
                        dir = dir +pathSep+envvars.getProperty("PATH");
                    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodTag+" path  ::  "+dir+"\n\n");

                    String sharedLibraryPath = null;
                // On non-Windows systems an unrecognised OS name makes getSharedLibraryPath return
                // null, and that aborts with an exception instead of running perl without the
                // home's library directory.
                if (!isWindows) {
                    sharedLibraryPath = getSharedLibraryPath(oracleHome);
                    if (sharedLibraryPath == null) {
                        throw new Exception("Unable to calculate Shared Library path. Unable to obfuscate plsqlDatabasePassword. ");
                    } else {
                        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodTag+" sharedLibraryPath :: "+sharedLibraryPath);
                    }
                }

                  String perlLib=null;

                  if (isWindows) {
                      perlLib = oracleHome + "/perl/lib";
                  }

                envvar = null;
                if ( isWindows ) {
                    // Three entries are passed: ORACLE_HOME, the combined PATH, and then PERL5LIB
                    // on Windows or the ready-made NAME=value library entry elsewhere.
                    envArr = new String[]{"ORACLE_HOME=" + oracleHome, "PATH=" + dir , "PERL5LIB=" + perlLib};
                }else {
                    envArr = new String[]{"ORACLE_HOME=" + oracleHome, "PATH=" + dir ,sharedLibraryPath};
                }
                // The result is executeCmd's verdict, so a non-zero exit code and error text in
                // the output both come back as false.
                return executeCmd(cmdArr, envArr);
            } else {
                OHSComponentLoggerUtil.logInfoMessage("Either perl "+perlPath+"  or configuration file " + configFile + " does not exist.");
                return false;
            }
    }

    /**
     * @param command
     * @throws IOException
     * @throws Exception
     */
    private boolean executeCmd(String[] command, String[] envvars) throws IOException, Exception {
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + "executeCmd :: " + " The command that will be executed o obfuscate password is = " + GenericUtils.getAllElementsInAString(command, " , ") + "  and  env variables are  = " + GenericUtils.getAllElementsInAString(envvars, " , "));
        // Starts at -1 so that anything other than a real exit code of 0 counts as failure.
        int returnCode = -1;
        String stdError;
        String stdOut;
        try {
            returnCode = CommandInvocationUtil.executeCommandArray( command ,  envvars, null, true, true );
        } finally {
            // Both streams are collected in the finally block, so they are logged even when
            // executeCommandArray throws; the exception then still propagates.
            stdError = CommandInvocationUtil.getErrorContent();
            stdOut = CommandInvocationUtil.getOutputContent();
            // Any text on stderr forces failure whatever the exit code; for example, a warning on
            // stderr with exit code 0 still yields false.
            if (StringUtil.isNotEmpty(stdError)) {
                OHSComponentLoggerUtil.logTraceMessage("Error from execution of command is: \n " + stdError);
                returnCode = -1;
            }
            if (StringUtil.isNotEmpty(stdOut)) {
                OHSComponentLoggerUtil.logTraceMessage("Output from execution of command is: \n " + stdOut);
                // Stdout is lowercased before the check, so "ERROR:" or the failed-count phrase in
                // any case also marks the run as failed.
                String tempStdOut = stdOut.toLowerCase();
                if (tempStdOut.contains("error:") || tempStdOut.contains("number of failed obfuscations")) {
                    returnCode = -1;
                }
            }
        }
        // Success needs exit code 0 and neither of the stream conditions above.
        if (returnCode == 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns a complete NAME=value entry for the platform's library search variable, with the
     * home's library directory placed before any value inherited from this JVM's environment, or
     * null on Windows or an unrecognised OS; for example, on Linux with LD_LIBRARY_PATH=/usr/lib
     * and oracleHome /oh it returns LD_LIBRARY_PATH=/oh/lib:/usr/lib.
     */
    private String getSharedLibraryPath(String oracleHome) {
        String osName = System.getProperty("os.name");

            if (osName.indexOf("Windows") != -1) {
                return null;
            }
            if (osName.indexOf("Linux") != -1) {
                if (System.getenv("LD_LIBRARY_PATH") != null) {
                    return "LD_LIBRARY_PATH=" + oracleHome + "/lib" + PATH_SET_SEP_UNIX + System.getenv("LD_LIBRARY_PATH");
                }
                return "LD_LIBRARY_PATH=" + oracleHome + "/lib";
            }
            // HP-UX uses LD_LIBRARY_PATH when uname -a reports ia64 and SHLIB_PATH otherwise.
            if (osName.indexOf("HP-UX") != -1) {

                String uname_out = null;
                try {
                    final String[] uname_cmd = command.split(" ");
                    uname_out = getOutput(uname_cmd);
                } catch (IOException | InterruptedException e) {
                }
                // If running uname fails, the exception is swallowed and uname_out stays null, so
                // the SHLIB_PATH branch is taken.
                if (uname_out != null && uname_out.toLowerCase().indexOf("ia64") != -1) {
                    if (System.getenv("LD_LIBRARY_PATH") != null) {
                        return "LD_LIBRARY_PATH=" + oracleHome + "/lib" + PATH_SET_SEP_UNIX + System.getenv("LD_LIBRARY_PATH");
                    }
                    return "LD_LIBRARY_PATH=" + oracleHome + "/lib";
                }
                if (System.getenv("SHLIB_PATH") != null) {
                    return "SHLIB_PATH=" + oracleHome + "/lib" + PATH_SET_SEP_UNIX + System.getenv("SHLIB_PATH");
                }
                return "SHLIB_PATH=" + oracleHome + "/lib";
            }

            if (osName.indexOf("AIX") != -1) {
                if (System.getenv("LIBPATH") != null) {
                    return "LIBPATH=" + oracleHome + "/lib" + PATH_SET_SEP_UNIX + System.getenv("LIBPATH");
                }
                return "LIBPATH=" + oracleHome + "/lib";
            }

            // Solaris is matched on either solaris or sunos, case-insensitively, and uses lib32
            // instead of lib.
            if (osName.toLowerCase().indexOf("solaris") != -1 || osName.toLowerCase().indexOf("sunos") != -1) {
                if (System.getenv("LD_LIBRARY_PATH") != null) {
                    return "LD_LIBRARY_PATH=" + oracleHome + "/lib32" + PATH_SET_SEP_UNIX + System.getenv("LD_LIBRARY_PATH");
                }
                return "LD_LIBRARY_PATH=" + oracleHome + "/lib32";
            }

        return null;
    }

    /**
     * Read the output from the executed command
     */
    private static String getOutput(String[] command) throws IOException, InterruptedException {
        // Runs the command with the inherited environment and working directory, waits for it to
        // exit, and then reads only the stdout lines that are ready, joined by newlines; if
        // nothing is ready the result is an empty string.
        Process process = Runtime.getRuntime().exec(command, null,null);

        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        process.waitFor();
        StringBuffer output = new StringBuffer();
        if (reader.ready()) {
            // The first line is appended without a leading newline, so the result has no leading
            // or trailing newline.
            output.append(reader.readLine());
            while (reader.ready()) {
                output.append('\n' + reader.readLine());
            }
        }
        reader.close();
        process.getErrorStream().close();
        process.getOutputStream().close();
        return output.toString();
    }

    /**
     * This methods read the file and fieldname and updates the plain text password if exists.
     * This will look for lines containing this field name and will ignore all other lines.
     * If multiple lines are found with same field name it will update password in all of them.
     * If the password file of a line is invalid, an exception is thrown.
     *
     * @param file
     * @param fieldName
     * @return
     * @throws IOException
     * @throws Exception
     */
    public boolean updatePassword(File file, String fieldName) throws IOException, Exception {
        // A missing file or a null field name returns false without creating a temp file or
        // resetting the flag.
        if (file.exists() && fieldName != null) {
            // Reset here because getUpdatedStringWithpassword only ever sets it to true.
            isAnyPasswordFieldUpdated = false;
            // Create temp file.
            File temp = File.createTempFile(file.getName() + "_updatepassword_", System.currentTimeMillis() + "", new File(T2PConstants.TEMP_LOCATION));
            // Access is limited to the owner before anything is written, because the rewritten
            // lines hold plain-text passwords.
            PermissionUtil.changeFilePermission("600", temp);
            BufferedReader br = null;
            BufferedWriter bw = null;
            // Write new content

            String line = null;
            boolean isEditRequired = false;
            try {
                br = new BufferedReader(new FileReader(file));
                bw = new BufferedWriter(new FileWriter(temp));
                while ((line = br.readLine()) != null) {
                    // Matching is a plain substring test anywhere in the line, so a line that
                    // merely contains fieldName, such as a longer name, is rewritten as well.
                    if (line.indexOf(fieldName) >= 0) {
                        // If a referenced password file is invalid, the exception thrown here
                        // leaves the original file unchanged, and the finally block still closes
                        // both streams.
                        line = getUpdatedStringWithpassword(line, fieldName);
                        isEditRequired = true;
                    }
                    bw.write(line);
                    // Every line ends with \n because readLine strips line terminators; CRLF
                    // endings therefore become LF, and a missing final newline is added.
                    bw.write("\n");
                }
            } finally {
                if (br != null)
                    br.close();
                if (bw != null)
                    bw.close();
            }
            // The original file is replaced only if at least one line matched; otherwise the temp
            // copy is deleted.
            if (isEditRequired) {
                OHSComponentLoggerUtil.logTraceMessage("  Renaming " + temp + "  to " + file);
                FileUtil util = new FileUtil();
                util.renameElseCopyFile(temp.getPath(), file.getPath(), false);
            } else {
                new FileUtil().deleteFile(temp, true);
            }
            // CLONE-26150-INFO is logged whenever no line was rewritten, which includes a file
            // with no matching line at all.
            if (! isAnyPasswordFieldUpdated) {
                OHSComponentLoggerUtil.logInfoId("CLONE-26150-INFO",new Object[] {file});
            }
            return isAnyPasswordFieldUpdated;
        }
        return false;
    }

    /**
     * This will validate the formation of the line:
     * valid line format is "field name" "path fo password file" it will extract content from the file.
     * decode it and will plain text password in line.
     * @param line
     * @param fieldName
     * @return
     * @throws Exception
     */
    private String getUpdatedStringWithpassword(String line, String fieldName) throws Exception {

        // Splits the line at the end of the first occurrence of fieldName: for
        // "PlsqlDatabasePassword /tmp/pw.txt", the prefix keeps everything up to the end of the
        // name, and "/tmp/pw.txt" is the trimmed remainder used as the password file path.
        int index = line.indexOf(fieldName) + fieldName.length();
        String fieldNameStr = line.substring(0, index);

        String passwordFile = line.substring(index).trim();
        // The field name is passed along with the path, and a null result is treated as an invalid
        // file.
        String password = PasswordUtil.extractPasswordFromFile(passwordFile, fieldName);

        if (password == null) {
            OHSComponentLoggerUtil.logInfoId("CLONE-26149-INFO",new Object[]{fieldName,passwordFile});
            throw new Exception("Password file " + passwordFile + " is invalid.");
        }

        isAnyPasswordFieldUpdated = true;
        // The rebuilt line is the prefix, one space and the password, so any spacing after the
        // name in the original line is collapsed to a single space.
        return fieldNameStr + " " + password;
    }
}
