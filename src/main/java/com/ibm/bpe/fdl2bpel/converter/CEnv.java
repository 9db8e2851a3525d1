package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.bpe.util.Catalog;
import com.ibm.wbit.migration.ui.converter.Converter;

import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;

import javax.xml.transform.SourceLocator;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;

import org.eclipse.core.runtime.IProgressMonitor;

public class CEnv {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2009.\n\n"; //$NON-NLS-1$

  /**
   * Returns the specified message in the catalog, with the specified value substituted.
   * 
   * @param k The message identifier, a <code>String</code> relative to the "Migration" base.
   * @param args The substitution values; an array of Strings.
   * @return The fully qualified message, a <code>String</code>.
   */
  public static String getMessage(String k, String[] args) {
    // A catalog returning the key itself signals a missing message; the fallback then shows the
    // key and arguments, e.g. "Migration.x, parameters: a, b.".
    String s = "Migration." + k; // the message string //$NON-NLS-1$
    String result;
    result = catalog.get(s, args);
    if (s.equals(result)) {
      // message not found in catalog, assemble key message.
      StringBuffer sb = new StringBuffer();
      sb.append(s);
      if (args != null && args.length > 0) {
        sb.append(", parameters: "); //$NON-NLS-1$
        for (int i = 0; i < args.length; i++) {
          if (i != 0)
            sb.append(", "); //$NON-NLS-1$
          sb.append(args[i]);
        }
        sb.append("."); //$NON-NLS-1$
      }
      result = sb.toString();
    }
    return result;
  }

  private static DecimalFormat myFormat = new DecimalFormat("000"); //$NON-NLS-1$
  private static int fileNameCounter = 0;

  public static String getNewFileName(String fromWhere) {
    if (fromWhere == null)
      fromWhere = ""; //$NON-NLS-1$
    // Trace file names are only produced at level 5 and above; otherwise null is returned.
    if (logOutLevel < 5)
      return null;
    // Counter is formatted to three digits, so the first file is logs/trace001.trc.
    String fileName = "logs/trace" + myFormat.format(++fileNameCounter) + ".trc"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    outWriter.println("xsl: " + fromWhere + ", write trace tree to " + fileName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    return fileName;
  }

  public static String traceXsl(String message) {
    if (logOutLevel >= 5)
      outWriter.println("xsl: " + message); //$NON-NLS-1$
    return message;
  }

  public static String traceXslEntry(String message) {
    if (logOutLevel >= 5)
      outWriter.println("xsl: ENTRY " + message); //$NON-NLS-1$
    return message;
  }

  public static String traceXslExit(String message) {
    if (logOutLevel >= 5)
      outWriter.println("xsl: RETURN " + message); //$NON-NLS-1$
    return message;
  }

  /**
   * Traces the given Message on the command line or at the error log.
   * 
   * @param message The <code>String</code> to write to the output channel.
   * @return The message that was written, a <code>String</code>.
   */
  public static String trace(String message) {
    return trace(5, message);
  }

  /**
   * Traces the given message on the command line or at the error log.
   * 
   * @param msgType The message level, an <code>int</code>.
   * @param message The <code>String</code> to write to the output channel.
   * @return The message that was written, a <code>String</code>.
   */
  public static String trace(int msgType, String message) {
    // Level 1 raises severity to 4 and level 2 to 2; severity only ever increases until init
    // resets it.
    switch (msgType) {
      case 1:
        if (highestSeverity < 4)
          highestSeverity = 4;
        break;
      case 2:
        if (highestSeverity < 2)
          highestSeverity = 2;
        break;
      default:
        break;
    }

    String detailMessage = null;
    // Lower msgType means more severe; a message is emitted only when its level is at or below
    // logOutLevel.
    if (msgType <= logOutLevel) {
      if (logOutLevel >= 5) {
        // identify caller via stack trace.
        Throwable t = new Throwable();
        StackTraceElement[] s = t.getStackTrace();
        // Skips frames from this class and Throwable so the reported location is the first outside
        // caller.
        for (int i = 0; i < s.length; i++) {
          String fileName = s[i].getFileName();
          if (fileName == null) {
            // see getFileName: null if the file name is unavailable.
            detailMessage = s[i].getMethodName() + ": " + message; //$NON-NLS-1$
            break;
          }
          if (fileName.equals("CEnv.java") || //$NON-NLS-1$
              fileName.equals("Throwable.java")) //$NON-NLS-1$
            continue;
          detailMessage =
              s[i].getFileName() + "(" + s[i].getLineNumber() + "), " + s[i].getMethodName() + ": " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                  + message;
          break;
        }
      }

      if (detailMessage == null)
        detailMessage = message;
      // Levels 1 to 4 go to the console only from the command line; trace levels above 4 always
      // do, with level 1 to stderr.
      if (calledFromCommandLine || msgType > 4) {
        PrintWriter writer = msgType == 1 ? errWriter : outWriter;
        writer.println(detailMessage);
      }

      if (migrationMessages != null && msgType <= 4) {
        // Level 3 messages update the progress monitor instead of the message list when a monitor
        // is set.
        if ((msgType == 3) && (myMonitor != null))
          myMonitor.subTask(detailMessage);
        else {
          Converter.MigrationMessage twm = new Converter.MigrationMessage(msgType, detailMessage, null);
          migrationMessages.add(twm);
        }
      }
    }
    return detailMessage;
  }

  public static String writeAssertion(String text) {
    String message = "Internal FDL2BPEL assertion: " + text; //$NON-NLS-1$
    return trace(1, message);
  }

  /**
   * Writes the given <code>int</code> message type and the given translatable
   * <code>String</code> identifier, and the array of translation parameters to the output
   * channel.
   * 
   * @param mesgType The message level, an <code>int</code>.
   * @param key The translatable message key, a <code>String</code>.
   * @param args The array of translation parameters, a <code>String[]</code>.
   * @return The message that was written, a <code>String</code>.
   */
  public static String write(int mesgType, String key, String[] args) {
    return trace(mesgType, getMessage(key, args));
  }

  /**
   * Writes the given <code>int</code> message type and the given translatable
   * <code>String</code> identifier to the output channel.
   * 
   * @param mesgType The message level, an <code>int</code>.
   * @param key The translatable message key, a <code>String</code>.
   * @return The message that was written, a <code>String</code>.
   */
  public static String write(int mesgType, String key) {
    return trace(mesgType, getMessage(key, null));
  }

  public static String write(int mesgType, String key, String parameter0) {
    return trace(mesgType, getMessage(key, new String[] {parameter0}));
  }

  public static String write(int mesgType, String key, String p0, String p1) {
    return trace(mesgType, getMessage(key, new String[] {p0, p1}));
  }

  public static String write(int mesgType, String key, String parameter0, String parameter1,
      String parameter2) {
    return trace(mesgType, getMessage(key, new String[] {parameter0, parameter1, parameter2}));
  }

  public static String write(int mesgType, String key, String parameter0, String parameter1,
      String parameter2, String parameter3) {
    return trace(mesgType, getMessage(key, new String[] {parameter0, parameter1, parameter2,
        parameter3}));
  }

  public static String write(int mesgType, String key, String parameter0, String parameter1,
      String parameter2, String parameter3, String parameter4) {
    return trace(mesgType, getMessage(key, new String[] {parameter0, parameter1, parameter2,
        parameter3, parameter4}));
  }

  /**
   * Unlike the other overloads, this calls the catalog directly, so a missing key gets no
   * parameter fallback.
   */
  public static String write(int mesgType, String key, String p0, String p1, String p2, String p3,
      String p4, String p5) {
    String s = "Migration." + key; // the message string //$NON-NLS-1$
    String m = catalog.get(s, new String[] {p0, p1, p2, p3, p4, p5});
    return trace(mesgType, m);
  }

  /**
   * Logs the message as an error, then the full stack chain at trace level 5.
   */
  public static String write(Throwable e) {
    String message = getMessage(e);
    trace(1, message);
    write(5, e);
    return message;
  }

  public static String write(int mesgType, Throwable e) {
    // Written first so the stack text below can be attached to the message this call adds.
    String excepName = write(mesgType, "exception"); //$NON-NLS-1$
    if (mesgType <= logOutLevel) {
      StringBuffer sb = new StringBuffer(500);
      Throwable tmp = e;
      // process all nested exceptions
      do {
        sb.append(tmp.getClass().getName()).append(": "); //$NON-NLS-1$
        sb.append(getMessage(tmp)).append(LS);
        StackTraceElement[] elements = tmp.getStackTrace();
        for (int i = 0; i < elements.length; i++) {
          sb.append("        at ").append(elements[i]).append(LS); //$NON-NLS-1$
        }
        tmp = tmp.getCause();
      } while (tmp != null);
      // remove last newline.
      sb.deleteCharAt(sb.length() - 1);

      String m = sb.toString();
      if (calledFromCommandLine || mesgType > 4) {
        PrintWriter writer = mesgType == 1 ? errWriter : outWriter;
        writer.println(m);
      }

      // add the stack trace as long description of the last migration message
      if (migrationMessages != null && mesgType <= 4) {
        Converter.MigrationMessage twm =
            (Converter.MigrationMessage) migrationMessages.get(migrationMessages.size() - 1);
        twm.setLongDescription(m);
      }
    }
    return excepName;
  }

  // format locator portion of transformer exceptions
  private static String getMessage(Throwable t) {
    // if not TransformerException, return the standard format
    if (t instanceof TransformerException) {
      SourceLocator loc = ((TransformerException) t).getLocator();
      if (loc != null) {
        StringBuffer result = new StringBuffer();
        String publicID = loc.getPublicId();
        String systemID = loc.getSystemId();
        if (publicID != null) {
          result.append(publicID);
        }
        if (publicID != null && systemID != null) {
          result.append("; "); //$NON-NLS-1$
        }
        if (systemID != null) {
          result.append(systemID);
        }
        if (publicID == null && systemID == null) {
          result.append("unknown xsl"); //$NON-NLS-1$
        }
        result.append("("); //$NON-NLS-1$
        result.append(loc.getLineNumber());
        result.append(":"); //$NON-NLS-1$
        result.append(loc.getColumnNumber());
        result.append("): "); //$NON-NLS-1$
        result.append(t.getLocalizedMessage());
        return result.toString();
      }
    }
    return t.getLocalizedMessage();
  }

  static void init() {
    highestSeverity = 0;
  }

  static int releaseResourcesForReturn() {
    // Highest severity is the return code: 0, 2 or 4.
    int errCode = highestSeverity;
    write(3, "Exit", new String[] {Integer.toString(errCode)}); //$NON-NLS-1$
    try {
      outWriter.close();
    } catch (Throwable t) {
      write(t);
    }
    try {
      errWriter.close();
    } catch (Throwable t) {
      write(t);
    }
    return errCode;
  }

  private static Catalog catalog = new Catalog();
  /* Trace errors/messages, persistent references to console standard out/standard err. */
  private final static PrintWriter outWriter = new PrintWriter(System.out, true); // auto flush
  private final static PrintWriter errWriter = new PrintWriter(System.err, true); // auto flush

  static void setLogOutLevel(int level) {
    CEnv.logOutLevel = level;
    // System properties are dumped once, sorted, the first time trace level 5 is reached.
    if (logOutLevel >= 5 && !envPrinted) {
      envPrinted = true;
      trace(5, "System properties:");
      Hashtable t = System.getProperties();
      ArrayList<String> a;

      a = new ArrayList<String>(t.keySet());
      String[] strings = a.toArray(new String[a.size()]);
      Arrays.sort(strings);
      for (int i = 0; i < strings.length; i++) {
        String v = System.getProperty(strings[i]);
        trace(5, strings[i]+": "+v);
      }
    }
  }

  /**
   * Default level 3 shows levels 1 to 3 only.
   */
  private static int logOutLevel = 3;

  static List migrationMessages = null;
  static boolean calledFromCommandLine = false;

  /**
   * @return true if an error has occurred, i.e. a message of level 1 was traced
   */
  public static boolean errorOccurred() {
    return (highestSeverity >= 4);
  } // errorOccurred

  private static SimpleDateFormat utcDate = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
  private static SimpleDateFormat utcTime = new SimpleDateFormat("HH:mm:ss"); //$NON-NLS-1$
  static {
    utcDate.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
    utcTime.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
  }

  private static int highestSeverity; // 0 = none, 2 = after a level 2 message, 4 = after an error

  /**
   * Identifies the current Date/Time in UTC in the format: YYYY-MM-DDTHH:MM:SS.
   */
  public static String getCurrentDateAndTime() {
    Date now = new Date();
    return utcDate.format(now) + 'T' + utcTime.format(now);
  }

  private static IProgressMonitor myMonitor = null;

  static void setMonitor(IProgressMonitor monitor) {
    myMonitor = monitor;
  }

  private static String fdlFileName = "";

  static void setFDLFileName(String fileName) {
    CEnv.fdlFileName = fileName;
  }

  static String getFDLFileName() {
    return fdlFileName;
  }

  static void beginTask(String startMessage, int nofSteps) {
    // Unlike showProgress, assumes a monitor has been set.
    myMonitor.beginTask(startMessage, nofSteps);
  }

  static void showProgress(int nofSteps) {
    if (myMonitor != null)
      myMonitor.worked(nofSteps);
  }

  private static boolean envPrinted = false;

  public static final String LS = System.getProperty("line.separator");

  private static TransformerFactory factory = null;

  public static TransformerFactory getTransformerFactory() {
    if (factory == null) {
      String indent = "org.apache.xalan.processor.TransformerFactoryImpl"; //$NON-NLS-1$
      String factoryPropName = "javax.xml.transform.TransformerFactory"; //$NON-NLS-1$
      String factoryFromProperty = System.getProperty(factoryPropName);
      // Temporarily forces Xalan through the system property, then restores the caller's value or
      // removes it, so other code sees no change.
      System.setProperty(factoryPropName, indent); // prefer Xalan
      factory = TransformerFactory.newInstance();
      CEnv.write(5, "Factory used: " + factory.getClass().getName()); //$NON-NLS-1$
      if (factoryFromProperty == null)
        System.getProperties().remove(factoryPropName);
      else
        System.setProperty(factoryPropName, factoryFromProperty);
    }
    return factory;
  }
} // class
