package com.ibm.bpe.generator.util;

import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;

/**
 * Factory to build and access MessageLogger and TraceLogger objects
 */
public class LoggerFactory {
   /**
    * The COPYRIGHT string of this class.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2009.\n\n";
	
  
  /**
   * Both loggers are created once per factory, so every caller shares the same pair.
   */
  private MessageLogger _mLog = null;
  private  TraceLogger _eLog = null;
  private static LoggerFactory _instance = null;

  /**
   * Private Constructor 
   */
  private LoggerFactory() {
    _mLog = MessageLogger.newMessageLogger ((LoggerFactory.class).getName ( ));
    // Trace output goes under the "com.ibm.bpe.codegen" component, with logging switched on from
    // the start.
    _eLog = TraceLogger.newTraceLogger("com.ibm.bpe.codegen", this.getClass().getName());
    _eLog.setLogging(true);
    // Linking the trace logger means messages written to _mLog also reach the trace log.
    _mLog.addTraceLogger(_eLog);
  }
  
  /**
   * Generates an object of the type LoggerFactory if none exists
   * an returns it.
   * 
   * @returns singleton LoggerFactory
   */
  public static LoggerFactory getInstance() {
    // Lazy creation without synchronization: two threads calling at once can each build a factory,
    // and one of them will be replaced.
    if (_instance == null) 
      _instance = new LoggerFactory();
    return _instance; 
  }
  
  /**
   * @returns the message logger
   */
  public MessageLogger getMessageLogger() {
    return _mLog;
  }
  
  /**
   * @returns the Eclipse logger
   */
  public TraceLogger getEclipseTraceLogger() {
    return _eLog;
  }
  
}
