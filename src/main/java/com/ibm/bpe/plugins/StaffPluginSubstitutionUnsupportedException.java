/*
 * Creates a deployment exception whose fixed message expects exactly two arguments, and passes an
 * optional cause to ProcessDeploymentException. The single-argument constructor delegates with a
 * null cause, and the argument count is checked only so that a mismatch can be traced.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class StaffPluginSubstitutionUnsupportedException extends ProcessDeploymentException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginSubstitutionUnsupportedException(Object[] args) {
    this(args, null);
  }

  public StaffPluginSubstitutionUnsupportedException(Object[] args, Throwable ex) {
    super("StaffPlugin.SubstitutionUnsupported",args,"CWWBS0461E",ex);
    
    // Both null and wrong-length arrays are traced; for example, three arguments give "expected:
    // 2, got: 3", and the exception is still constructed.
    if ( (args != null) && (args.length == 2) ) {
      // everything fine                        
    } else {              
      if( _logger.isLogging(null) ) {
        _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + ((args == null) ? 0 : args.length));
      }
    }
  }
  
  StaffPluginSubstitutionUnsupportedException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  /**
   * Shared static logger for this class, created at class initialization.
   */
  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginSubstitutionUnsupportedException.class);

  private static final long serialVersionUID = 1L;
}
