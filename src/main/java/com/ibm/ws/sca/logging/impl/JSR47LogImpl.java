package com.ibm.ws.sca.logging.impl;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.ObjectDumper;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the JSR47-specific implementation of the 
 * <code>Log</code> interface
 */
public class JSR47LogImpl implements Log
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
  
  /**
   *   INFO --
   *              Generally useful information to the user. 
   */
  private static final Level INFO = Level.INFO;
    /**
     *   WARNING --
     *              Potential problem that an end user can fix. 
     */
  private static final Level WARNING = Level.WARNING;
  
  /**
   *   ERROR  --
   *              Non-recoverable error or failure condition.      
   */
  private static final Level ERROR = Level.SEVERE;
  
  /**
   *   FFDC  --
   *              Capture important state data for service or debugging.      
   */
  private static final Level FFDC = Level.ALL;

  
  /**
   * This has the same value as FFDC. Comparing the logger level against it selects the fuller
   * ALL_DUMPER.
   */
  private static final Level ALL = Level.ALL;
  /**
   *   EVENT --
   *              Trace entry to system components.  An infrequent
   *             event.
   */
  private static final Level TRACE = Level.FINE;
  
  /**
   *   ENTRY --
   *              Trace entry to and exit from methods.  A
   *             frequent event.
   */
  private static final Level ENTRY = Level.FINER;
  
  /**
   *   DEBUG --
   *              General debugging trace.  A frequent event.
   */
  private static final Level DEBUG = Level.FINEST;
  
  //state
  private Logger log;
  /**
   * This is kept apart from the regular logger so its level can be forced to ALL, independent of
   * the configured trace level.
   */
  private Logger ffdcLog;
  private String className;

  /**
   *  Create a new instance of <code>JSR47LogImpl</code>
   * 
   * @param loggerName
   * @param className
   * @param bundleName
   */
  public JSR47LogImpl( final String loggerName, final String className, final String bundleName )
  {
      this.className = className;

      //create the regular logger
      log = getLogger(loggerName + ".Core", bundleName);
      //create the FFDC logger
      ffdcLog = getLogger(loggerName + ".FFDC", bundleName);
      
      // setLevel can require a logging permission under a security manager. Running it privileged
      // lets callers without that permission still build a Log.
      AccessController.doPrivileged(new PrivilegedAction()
      {
        public Object run()
        {
          ffdcLog.setLevel(FFDC);
          return ffdcLog;
        }
      });
  }

  private static Logger getLogger(final String name, final String resourceBundleName)
  {
    Logger logger = null;
    // A null bundle name is routed to the single-argument getLogger, so no bundle is attached.
    if( resourceBundleName == null )
    {
      logger = Logger.getLogger(name);
    }
    else
    {
      logger = Logger.getLogger(name, resourceBundleName);
    }
    return logger;
  }
  
  /**
   * @return true if debug tracing is currently enabled
   */
  public boolean isDebugEnabled()
  {
    return log.isLoggable(DEBUG);
  }
  
  public boolean isEventEnabled()
  {
    return log.isLoggable(TRACE);
  }
  
  public boolean isEntryEnabled()
  {
    return log.isLoggable(ENTRY);
  }

  /**
   * debug logger without stringBuffer.
   * @param msg
   */
  public void debug(final String msg)
  {
    log.logp( DEBUG, className, "", msg );
  }

  /**
   * debug logger without stringBuffer.
   * Dumps object at DEBUG level
   * @param label
   */
  public void debug(final String label, final Object arg)
  {
    // getLevel returns only this logger's own level, which is null when inherited. The ALL_DUMPER
    // is chosen only when ALL is set on this logger itself.
    ObjectDumper dumper = log.getLevel() == ALL ? ObjectDumper.ALL_DUMPER : ObjectDumper.DEBUG_DUMPER;
    // The label has "{0}" appended so the formatter's MessageFormat path puts the dumped object in
    // place.
    log.logp( DEBUG, className, "", label+" {0}", dumper.dump(arg) );
  }
  
  public void debug(final String label, final Object arg, final ObjectDumper dumper)
  {
      log.logp( DEBUG, className, "", label+" {0}", dumper.dump(arg) );
  }

  /**
   * event logger without stringBuffer.
   * @param msg
   */
  public void event(final String msg)
  {
    log.logp( TRACE, className, "", msg );
  }

  /**
   * event logger without stringBuffer
   * Dumps object at TRACE level
   * @param label
   */
  public void event(final String label, final Object arg)
  {
    ObjectDumper dumper = log.getLevel() == ALL ? ObjectDumper.ALL_DUMPER : ObjectDumper.DEBUG_DUMPER;
    log.logp( TRACE, className, "", label+" {0}", dumper.dump(arg) );
  }
  
  public void event(final String label, final Object arg, final ObjectDumper dumper)
  {
      log.logp( TRACE, className, "", label+" {0}", dumper.dump(arg) );
  }
  
  /**
   * entry logger without use stringBuffer.
   * @param methodName
   */
  public void entry(final String methodName)
  {
    // The formatter shows FINER records whose text contains "Entry" as " > " and those with "Exit"
    // as " < ". Changing these strings changes the tag.
    log.logp( ENTRY, className, methodName, "Entry >>" );
  }


  /**
   * entry logger without string buffer.
   * @param methodName
   */
  public void entry(final String methodName, final Object arg)
  {
    ObjectDumper dumper = log.getLevel() == ALL ? ObjectDumper.ALL_DUMPER : ObjectDumper.ENTRY_DUMPER;
    log.logp( ENTRY, className, methodName, "Entry >> {0}", dumper.dump(arg) );
  }


  /**
   * exit logger without use string buffer
   * @param methodName
   */
  public void exit(final String methodName)
  {
    log.logp( ENTRY, className, methodName, "Exit <<" );
  }


  /**
   * exit logger without use string buffer.
   * @param methodName
   */
  public void exit(final String methodName, final Object arg)
  {
    ObjectDumper dumper = log.getLevel() == ALL ? ObjectDumper.ALL_DUMPER : ObjectDumper.ENTRY_DUMPER;
    log.logp( ENTRY, className, methodName, "Exit << {0}", dumper.dump(arg) );
  }


  /**
   * @param msgKey
   */
  public void error(final String msgKey)
  {
    // An empty source class and method are passed, so these records show blanks in those columns.
    // msgKey is looked up in the bundle when the record is formatted.
    log.logp(ERROR, "", "", msgKey);
  }

  public void error(final String msgKey, final Object[] params)
  {
    log.logp(ERROR, "", "", msgKey, params);
  }

  public void info(final String msgKey, final Object[] params)
  {
    log.logp(INFO, "", "", msgKey, params);
  }

  public void info(final String msgKey)
  {
    log.logp(INFO, "", "", msgKey);
  }

  public void warning(final String msgKey)
  {
    log.logp(WARNING, "", "", msgKey);
  }

  public void warning(final String msgKey, final Object[] params)
  {
    log.logp(WARNING, "", "", msgKey, params);
  }
  
  public void ffdc(final Throwable t, final String sourceId, final String probeId)
  {
      ffdc(t, sourceId, probeId, null, null);
  }

  public void ffdc(final Throwable t, final String sourceId, final String probeId, final Object caller, final Object[] arguments)
  {
      // Written to the method column as "sourceId#probeId", e.g. "Foo#12", to identify the probe
      // point.
      String optionalMessage = sourceId+"#"+probeId; 

      // The Throwable is the single parameter, not the record's thrown field. LogFormatter still
      // prints its stack trace because of that.
      ffdcLog.logp( FFDC, className, optionalMessage, "Exception: ", t );

      if( caller != null )
      {
          ffdcLog.logp( FFDC, className, optionalMessage, "Caller: {0}", ObjectDumper.FFDC_DUMPER.dump(caller) );
      }
      
      if( arguments != null )
      {
          // The dump is wrapped in an array so the dumped value is one parameter and fills {0}.
          ffdcLog.logp( FFDC, className, optionalMessage, "Arguments: {0}", new Object[]{ObjectDumper.FFDC_DUMPER.dump(arguments)} );
      }
  }
  
  public void ffdc(final Throwable t, final String sourceId, final String probeId, final Object caller)
  {
      ffdc(t, sourceId, probeId, caller, null);
  }

  public java.util.logging.Logger getLogger()
  {
      return log;
  }
}
