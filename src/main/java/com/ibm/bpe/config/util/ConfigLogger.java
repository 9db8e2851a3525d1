/*
 * Provides a shared static logger for configuration code, and diagnostics that trace where a class
 * is found across a class-loader hierarchy. The static initializer saves the logger's default
 * level and parent-handler flag, then swaps in a logger from LoggerFactory; if that throws, it
 * adds a temp-directory file handler instead. The log methods prefix "TraceBPE", pass fixed source
 * class and method names to logp, and log a throwable's cause chain as one record per cause.
 * findClass, dumpClassLoader and getHierarchy query loader-specific methods through invokeGetter,
 * which logs failures and returns null instead of throwing.
 */
package com.ibm.bpe.config.util;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class ConfigLogger
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";

  private static Logger logger = null;
  /**
   * Shared by every Formatter instance and reused on each fallback format call: the record time is
   * set into date, wrapped in args and rendered by formatter.
   */
  private static Date date = new Date();
  private static Object[] args = new Object[1];
  /**
   * Renders year-month-day, a literal T, then hour:minute.second.milliseconds; note the dot
   * between minutes and seconds.
   */
  private static MessageFormat formatter = new MessageFormat("{0,date,yyyy-MM-dd'T'HH:mm.ss.SSS}");
  /**
   * Passed to every logp call as source class and method, so records report this class and "log"
   * whichever method really logged them.
   */
  private static String LOGGER_CLASS;
  private static String LOGGER_METHOD;
  private static final Level DFLT_LOG_LEVEL;

  static
  {
    // get the default log level before we create a new logger
    logger = Logger.getLogger(ConfigLogger.class.getName());
    // Saved before the factory call so the settings can be put back if the factory only installs
    // its empty handler.
    Level dlftLevel = logger.getLevel();
    boolean dfltUseParentHandlers = logger.getUseParentHandlers();

    try
    {
      logger = LoggerFactory.createLogger(ConfigLogger.class);

      // if only the empty log handler is installed, restore the default settings
      Handler[] handlers = logger.getHandlers();
      // The handler is matched by class name string, so the check works without that class on the
      // classpath; removing it lets records flow to parent handlers again under the saved level.
      if (handlers != null && handlers.length == 1 &&
        "com.ibm.ws.install.configmanager.logging.EmptyLogHandler".equals(handlers[0].getClass().getName()))
      {
        logger.setLevel(dlftLevel);
        logger.setUseParentHandlers(dfltUseParentHandlers);
        logger.removeHandler(handlers[0]);
      }
    }
    catch (Throwable xcpt) {
      // Reached when the factory throws, so logger is still the plain one from Logger.getLogger;
      // %t expands to the temp directory and %u to a number that keeps concurrent files apart.
      Handler fileHandler = createFileHandler("%t/bpcconfig%u.log");
      if (fileHandler != null) {
        logger.addHandler(fileHandler);
        // Parent handlers are turned off only when the file handler was created, so records are
        // not duplicated to the console.
        logger.setUseParentHandlers(false);
      }
      log("Error creating logger, using simple file logger instead", xcpt);
    }

    LOGGER_CLASS = ConfigLogger.class.getName();
    LOGGER_METHOD = "log";

    DFLT_LOG_LEVEL = Level.INFO;
  }

  /**
   * Formats a record through a static method of an optional external TraceLogFormatter class when
   * the logging configuration names one, and otherwise as timestamp, level name, message and
   * optional stack trace.
   */
  public final static class Formatter extends java.util.logging.Formatter
  {
    private Method wasFormat;
    private final static String nl = System.getProperty("line.separator");

    public Formatter()
    {
      java.util.logging.LogManager manager = java.util.logging.LogManager.getLogManager();
      // The key uses the binary class name, i.e.
      // "com.ibm.bpe.config.util.ConfigLogger$Formatter.format"; its value names a method taking a
      // LogRecord, which is later invoked with a null target, so it must be static.
      String formatMethod = manager.getProperty(Formatter.class.getName() + ".format");
      if (formatMethod != null) {
        try {
          Class<?> formatter = Class.forName("com.ibm.ws.logging.TraceLogFormatter");
          wasFormat = formatter.getMethod(formatMethod, LogRecord.class);
        }
        catch (Exception ignored) {
          // if the WAS logging framework cannot be loaded, the logger formatter
          // will print the log records using the simple format
        }
      }
    }

    public String format(LogRecord record) {
      String rc = null;
      try {
        if (wasFormat != null) {
          // The external formatter's text gets a line separator appended, matching the fallback
          // format's line ending.
          rc = (String) wasFormat.invoke(null, record) + nl;
        }
      }
      catch (Exception ignored) {
        // After any reflective failure this instance stops trying and uses the fallback for this
        // and all later records.
        wasFormat = null;
      }
      if (rc == null) {
        StringBuffer sb = new StringBuffer();

        date.setTime(record.getMillis());
        args[0] = date;

        StringBuffer text = new StringBuffer();
        // Renders the timestamp pattern into text; the null FieldPosition means no field positions
        // are tracked.
        formatter.format(args, text, null);
        sb.append(text);
        sb.append(" ");
        sb.append(record.getLevel().getLocalizedName());
        sb.append(": ");
        // formatMessage applies the record's parameters and resource bundle, if any.
        sb.append(formatMessage(record));
        sb.append(System.getProperty("line.separator"));
        // The stack trace follows the message line, printed through an in-memory writer so it
        // lands in the same returned string.
        if (record.getThrown() != null) {
          try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            record.getThrown().printStackTrace(pw);
            pw.close();
            sb.append(sw.toString());
          }
          catch (Exception ex) {
            // ignore
          }
        }
        rc = sb.toString();
      }
      return rc;
    }
  }

  /**
   * Returns null if the file cannot be opened; the static initializer then keeps the parent
   * handlers.
   */
  private static Handler createFileHandler(String filePattern)
  {
    FileHandler handler = null;
    try {
      handler = new FileHandler(filePattern);
      handler.setFormatter(new Formatter());
    }
    catch (Exception e) {
      // Printed to standard error because the logger has no working handler at this point.
      e.printStackTrace();
    }
    return handler;
  }

  public static void log(String msg, int msgLevel)
  {
    log(msg, msgLevel, null);
  }

  /**
   * Maps 0 to SEVERE, 1 WARNING, 2 INFO, 3 FINE, 4 FINEST; any other value, for example 5 or -1,
   * is passed on as Level.OFF.
   */
  public static void log(String msg, int msgLevel, Throwable xcpt)
  {
    Level level = Level.OFF;
    if (msgLevel == 4) {
      level = Level.FINEST;
    }
    else if (msgLevel == 3) {
      level = Level.FINE;
    }
    else if (msgLevel == 2) {
      level = Level.INFO;
    }
    else if (msgLevel == 1) {
      level = Level.WARNING;
    }
    else if (msgLevel == 0) {
      level = Level.SEVERE;
    }
    log(msg, level, xcpt);
  }

  public static void log(String msg, Throwable xcpt)
  {
    log(msg, Level.SEVERE, xcpt);
  }

  public static void log(String msg)
  {
    log(msg, DFLT_LOG_LEVEL, null);
  }

  /**
   * For an exception A caused by B this writes two records: "TraceBPE msg" with A, then "Caused
   * by:" with B; without an exception it writes one record.
   */
  public static void log(String msg, Level level, Throwable xcpt)
  {
    msg = "TraceBPE " + msg;
    if (xcpt == null) {
      logger.logp(level, LOGGER_CLASS, LOGGER_METHOD, msg);
    }
    else {
      while (xcpt != null) {
        logger.logp(level, LOGGER_CLASS, LOGGER_METHOD, msg, xcpt);
        xcpt = xcpt.getCause();
        msg = "Caused by:";
      }
    }
  }

  /**
   * Uses the shared logger; see the Logger-taking variant below.
   */
  public static URL findClass(String className, ClassLoader classLoader)
  {
    return findClass(logger, className, classLoader);
  }

  public static void dumpClassLoader(String title, ClassLoader classLoader)
  {
    dumpClassLoader(logger, title, classLoader);
  }

  /**
   * Read in a privileged block so the lookup works when callers lack the permission under a
   * security manager.
   */
  public static ClassLoader getContextClassLoader()
  {
    return AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
      public ClassLoader run() {
        return Thread.currentThread().getContextClassLoader();
      }
    });
  }

  /**
   * Returns the classpath for the specified class.
   *
   * @param clazz The class.
   *
   * @return a String containing one or several paths if the specified class
   *         is found somewhere in the classpath, or null if the specified
   *         class is not found in the classpath.
   */
  public static String getClasspath(final Class<?> clazz)
  {
    // find the URL of the class file associated with this class
    URL url = AccessController.doPrivileged(new PrivilegedAction<URL>() {
      public URL run() {
        return clazz.getResource("/" + clazz.getName().replace('.', '/') + ".class");
      }
    });

    // Decoding turns escapes such as %20 back into characters before the path is cut up.
    String cp = (url == null ? null: decodeURL(url.getFile()));
    if (cp == null) return null;

    // For a class inside a jar, getFile returns something like "file:/a/b.jar!/com/x/Y.class", so
    // the "file:" scheme is skipped.
    int from = cp.startsWith("file:") ? 5 : 0;
    int to = cp.lastIndexOf(clazz.getName().replace('.', '/') + ".class");
    // Trace: in "file:/a/b.jar!/com/x/Y.class" to is 15, charAt(13) is '!', so to becomes 13 and
    // the result is "/a/b.jar"; for "/a/classes/com/x/Y.class" to is 11, charAt(9) is 's', so to
    // becomes 10, giving "/a/classes".
    to -= (cp.charAt(to == 1 ? 0  : to - 2) == '!') ? 2 : 1;
    return cp.substring(from, to);
  }

  public static String decodeURL(String url)
  {
    try {
      // A null input gives null; UTF-8 is a charset every Java platform must support.
      return (url == null ? null : URLDecoder.decode(url, "UTF-8"));
    }
    catch (UnsupportedEncodingException cantHappen) {
      return null;
    }
  }

  /**
   * Logs the loader chain, looks up the class file as a resource, and only if found loads the
   * class to report the loader that actually defined it, which parent delegation can make differ
   * from the one passed in. Returns the resource URL, or null, whatever the loading step does.
   */
  public static URL findClass(Logger logger, String className, ClassLoader classLoader)
  {
    if (classLoader == null) {
      classLoader = getContextClassLoader();
    }
    logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                "TraceBPE Looking up " + className + " in " + getHierarchy(classLoader) + ".");

    String classFile = className.replace('.', '/') + ".class";
    URL url = classLoader.getResource(classFile);
    if (url == null) {
      logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                  "TraceBPE " + className + " not found.");
    }
    else
    {
      try {
        Class<?> clazz = classLoader.loadClass(className);
        logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                    "TraceBPE " + className + " found through " + getHierarchy(clazz.getClassLoader()) + ".");

        String classpath = getClasspath(clazz);
        // When no classpath can be derived from the class's own resource URL, the defining loader
        // is dumped instead.
        if (classpath == null || classpath.trim().length() <= 0) {
          dumpClassLoader(logger, "classpath n/a, dumping classloader", clazz.getClassLoader());
        }
        else {
          logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                      "TraceBPE classpath = " + classpath + ".");
        }
      }
      catch (ClassNotFoundException cnfe) {
        // The cause chain is logged at the default INFO level here, not SEVERE as in log(String,
        // Throwable).
        String msg = "TraceBPE Error loading " + className;
        Throwable xcpt = cnfe;
        while (xcpt != null) {
          logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD, msg, xcpt);
          xcpt = xcpt.getCause();
          msg = "Caused by:";
        }
      }
    }
    return url;
  }

  /**
   * Tries listing strategies in order, each only while numURLs is still 0: URLClassLoader.getURLs,
   * then _getURLs, getPaths, getClassPath or getClasspath, and finally the classpath manager's
   * host entries. Missing methods make invokeGetter return null, so a strategy that does not apply
   * just reports 0 found.
   */
  public static void dumpClassLoader(Logger logger, String title, ClassLoader classLoader)
  {
    if (classLoader == null) {
      classLoader = getContextClassLoader();
    }
    logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                "TraceBPE " + title + ": " + getHierarchy(classLoader));

    // for URLClassLoaders, dump the URLs
    int numURLs = 0;
    if (classLoader instanceof URLClassLoader) {
      URL[] urls = ((URLClassLoader) classLoader).getURLs();
      numURLs = (urls == null ? 0 : urls.length);
      logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                  "TraceBPE Found " + numURLs + " URLs through getURLs().");
      for (int i = 0; i < numURLs; i++) {
        logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                    "getURLs()[" + i + "] = " + urls[i] + ".");
      }

      if (numURLs == 0) {
        urls = (URL[]) invokeGetter(logger, classLoader, "_getURLs");
        numURLs = (urls == null ? 0 : urls.length);
        logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                    "TraceBPE Found " + numURLs + " URLs through _getURLs().");
        for (int i = 0; i < numURLs; i++) {
          logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                      "_getURLs()[" + i + "] = " + urls[i] + ".");
        }
      }
    }
    if (numURLs == 0) {
      String[] paths = (String[]) invokeGetter(logger, classLoader, "getPaths");
      numURLs = (paths == null ? 0 : paths.length);
      logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                  "TraceBPE Found " + numURLs + " URLs through getPaths().");
      for (int i = 0; i < numURLs; i++) {
        logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                    "getPaths()[" + i + "] = " + paths[i] + ".");
      }
    }

    // if this is not a URLClassloader, try to dump the classpath using
    // various other methods
    if (numURLs == 0) {
      // try getClassPath()
      String path = (String) invokeGetter(logger, classLoader, "getClassPath");
      if (path == null) {
        // try getClasspath()
        path = (String) invokeGetter(logger, classLoader, "getClasspath");
      }
      // A path such as "/a.jar:/b.jar" with ':' as separator yields two tokens; a null path
      // becomes "" and yields zero.
      StringTokenizer paths = new StringTokenizer((path == null ? "" : path), File.pathSeparator);
      numURLs = paths.countTokens();
      logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                  "TraceBPE Found " + numURLs + " URLs through getClasspath().");
      for (int i = 0; paths.hasMoreTokens(); i++) {
        logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                    "getClassPath()[" + i + "] = " + paths.nextToken() + ".");
      }
    }
    if (numURLs == 0) {
      // otherwise, get the bundle files through the classpath manager
      Object classpathManager = invokeGetter(logger, classLoader, "getClasspathManager");
      // If the loader has no getClasspathManager, classpathManager is null and invokeGetter
      // returns null at once, so this reports 0 entries.
      Object[] hostClasspathEntries = (Object[]) invokeGetter(logger, classpathManager, "getHostClasspathEntries");
      numURLs = (hostClasspathEntries == null ? 0 : hostClasspathEntries.length);
      logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                  "TraceBPE Found " + numURLs + " URLs through getHostClasspathEntries().");
      for (int i = 0; i < numURLs; i++) {
        Object bundleFile = invokeGetter(logger, hostClasspathEntries[i], "getBundleFile");
        File baseFile = (File) invokeGetter(logger, bundleFile, "getBaseFile");
        logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                    "getHostClasspathEntries()[" + i + "] = " + baseFile + ".");
      }
    }
  }

  /**
   * Builds a chain such as "LoaderA@1a2b (delegate) -> LoaderB@3c4d" by walking getParent until
   * null; a null logger keeps missing getDelegate methods from being logged.
   */
  public static String getHierarchy(ClassLoader classLoader)
  {
    if (classLoader == null) {
      classLoader = getContextClassLoader();
    }
    String rc = getID(classLoader);
    Object delegate = invokeGetter(null, classLoader, "getDelegate");
    if (delegate != null) {
      rc += " (" + delegate + ")";
    }

    classLoader = classLoader.getParent();
    while (classLoader != null) {
      rc += " -> " + getID(classLoader);
      delegate = invokeGetter(null, classLoader, "getDelegate");
      if (delegate != null) {
        rc += " (" + delegate + ")";
      }
      classLoader = classLoader.getParent();
    }
    return rc;
  }

  public static String getID(Object obj)
  {
    // Uses the object's own hashCode in hex, which an overriding class may change from the
    // identity hash.
    return (obj == null ? "null" : obj.getClass().getName() +
                                   "@" +
                                   Integer.toHexString(obj.hashCode()));
  }

  /**
   * Finds a public no-argument method by name, including inherited ones, and calls it. The inner
   * catches unwrap PrivilegedActionException and InvocationTargetException so the outer handlers
   * see the real cause: a missing method is logged as ignored, anything else with its cause chain.
   * Every failure, and a null obj, returns null; a null logger suppresses all logging.
   */
  private static Object invokeGetter(Logger logger, Object obj, String getterName)
  {
    try {
      try {
        if (obj == null) return null;
        final Object fobj = obj;
        final String fgetterName = getterName;
        Method getter = (Method) AccessController.doPrivileged(new PrivilegedExceptionAction() {
          public Object run() throws NoSuchMethodException, SecurityException {
            return fobj.getClass().getMethod(fgetterName, (Class[]) null);
          }
        });
        return getter.invoke(obj, (Object[]) null);
      }
      catch (PrivilegedActionException xcpt) {
        throw xcpt.getException();
      }
      catch (InvocationTargetException xcpt) {
        throw xcpt.getTargetException();
      }
    }
    catch (NoSuchMethodException xcpt) {
      if (logger != null) {
        logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD,
                    "TraceBPE No method " + getterName + " for " + obj + ", ignoring.");
      }
      return null;
    }
    catch (Throwable e) {
      String msg = "TraceBPE Error invoking " + getterName;
      Throwable xcpt = e;
      while (xcpt != null) {
        if (logger != null) {
          logger.logp(DFLT_LOG_LEVEL, LOGGER_CLASS, LOGGER_METHOD, msg, xcpt);
        }
        xcpt = xcpt.getCause();
        msg = "Caused by:";
      }
      return null;
    }
  }
}
