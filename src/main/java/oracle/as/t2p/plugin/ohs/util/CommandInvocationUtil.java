package oracle.as.t2p.plugin.ohs.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Captured text lives in static fields, so the getters describe only the most recent call of
 * executeCommandArray in this JVM.
 */
public class CommandInvocationUtil {

  private final static String CLASS_NAME =
      "oracle.as.t2p.plugin.ohs.util.CommandInvocationUtil";
  private static Process proc = null;

  private static boolean writeErrorToString = false;
  private static boolean writeOutputToString = false;
  private static String errorContent = null;
  private static String outputContent = null;

  /**
   * It Executes an OS CommandArray and reports errors occurred during execution
   * @param commandArray
   * @param environment
   * @param logger
   * @param writeErrorToString
   * @param writeOutputToString
   * @return the exit value of the process, or -1 on failure
   * @throws Exception
   */
  public static int executeCommandArray(String[] commandArray, String[] environment,
                                        Logger logger, boolean writeErrorToString,
                                        boolean writeOutputToString) throws Exception {
    if (commandArray == null) {

      // Only a null array is rejected here; an empty array is passed on to Runtime.exec.
      throw new Exception("Empty Command array for execution");
    }
    String targetMethod = "executeCommandArray";
    if (logger == null) {

      logger = Logger.getAnonymousLogger();
    }
    // Cleared first so the getters return null when capture was not requested or the run failed
    // before capture.
    errorContent = null;
    outputContent = null;

    CommandInvocationUtil.writeErrorToString = writeErrorToString;
    CommandInvocationUtil.writeOutputToString = writeOutputToString;

    Runtime rt = Runtime.getRuntime();

    // destroy the process when the JVM shuts down while it runs
    Thread shutdownHook = new Thread() {
        @Override
        public void run() {
          if (proc != null) {
            try {
              proc.destroy();
              if (proc != null) {
                proc.destroy();
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      };
    rt.addShutdownHook(shutdownHook);

    StreamReader errReader, outputReader;
    Thread errThread, outputthread;
    int ret = 0;
    try {
      proc = rt.exec(commandArray, environment);
      //read error from command execution
      if (CommandInvocationUtil.writeErrorToString) {
        errReader = new StreamReader(proc.getErrorStream(), true);
      } else {
        errReader = new StreamReader(proc.getErrorStream());
      }
      // Both streams are drained on their own threads before waitFor, because a child that fills
      // its pipe buffer blocks and waitFor would then never return.
      errThread = new Thread(errReader);
      errThread.start();

      //read output from the command execution
      if (CommandInvocationUtil.writeOutputToString) {
        outputReader = new StreamReader(proc.getInputStream(), true);
      } else {
        outputReader = new StreamReader(proc.getInputStream());
      }
      outputthread = new Thread(outputReader);
      outputthread.start();

      ret = proc.waitFor();
      // Joined after waitFor so the readers have hit end of stream and the buffers are complete
      // before they are read below.
      outputthread.join();
      errThread.join();
      logger.log(Level.FINE, "Return value =" + ret);


      if (CommandInvocationUtil.writeErrorToString) {
        errorContent = errReader.getStreamOutput();
      }

      if (CommandInvocationUtil.writeOutputToString) {
        outputContent = outputReader.getStreamOutput();
      }

    } catch (IOException ex) {
      // Any failure, including an interrupted wait, gives -1 and leaves the captured text null.
      ret = -1;
      ex.printStackTrace();
    } catch (Exception e) {
      ret = -1;
      logger.log(Level.FINE, "", e);
      e.printStackTrace();

    }
    rt.removeShutdownHook(shutdownHook);
    logger.exiting(CLASS_NAME, targetMethod, ret);
    return ret;
  }

  public static String getErrorContent() {
    return errorContent;
  }

  /**
   * If a process is started and its stdout and stderr aren't read, it might fail to terminate because the process blocks once its output buffers are full. The way to resolve this is to continuously read these streams in a separate thread, which this method does.
   * @param in
   */
  public static void readStream(InputStream in) {
    // The reader thread is never joined, so the caller cannot tell when draining has finished.
    StreamReader streamReader = new StreamReader(in);

    // Streams which take on the output of the process are read in a separate thread.
    new Thread(streamReader).start();
  }

  public static String getOutputContent() {
    return outputContent;
  }

  /**
   * To read Stream contents
   */
  static class StreamReader implements Runnable {
    InputStream in;
    //false = write to std.out, true = write to in-memory string
    boolean writeToString = false;
    /**
     * Appended by the reader thread and read by the caller only after join.
     */
    StringBuffer outputBuffer = new StringBuffer();

    public StreamReader(InputStream in) {

      this.in = in;
    }

    public StreamReader(InputStream in, boolean shouldWriteToString) {
      this.in = in;
      this.writeToString = shouldWriteToString;
    }

    public String getStreamOutput() {
      return outputBuffer.toString();
    }

    @Override
    public void run() {

      try {
        String line = null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(this.in));

        while ((line = reader.readLine()) != null) {

          // Every line gets "\n", so non-empty captured text always ends with a newline and CRLF
          // line ends come back as LF.
          if (writeToString) {
            outputBuffer.append(line);
            outputBuffer.append("\n");
          } else {
            System.out.println(line);
          }
        }
        this.in.close();
        this.in = null;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

}
