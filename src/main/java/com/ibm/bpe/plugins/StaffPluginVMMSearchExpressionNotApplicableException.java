/*
 * Builds a ProcessDeploymentException under a fixed message key and error code whose message takes
 * two arguments, with an optional cause. The single-argument constructor supplies a null cause,
 * and the two-argument constructor checks the count only to trace a mismatch.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

public class StaffPluginVMMSearchExpressionNotApplicableException extends ProcessDeploymentException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginVMMSearchExpressionNotApplicableException(Object[] args) {
    this(args, null);
  }

  public StaffPluginVMMSearchExpressionNotApplicableException(Object[] args, Throwable ex) {
    super("StaffPlugin.VMMSearchExpressionNotApplicable",args,"CWWBS0460E",ex);
    
    // Anything other than two elements is traced, with null counted as 0, and the exception is
    // constructed either way.
    if ( (args != null) && (args.length == 2) ) {
      // everything fine                        
    } else {              
      if( _logger.isLogging(null) ) {
        _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + ((args == null) ? 0 : args.length));
      }
    }
  }

  /**
   * Package-private path that accepts any key and error code and skips the count check.
   */
  StaffPluginVMMSearchExpressionNotApplicableException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginVMMSearchExpressionNotApplicableException.class);
  private static final long serialVersionUID = 1L;
}
