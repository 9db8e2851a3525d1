/*
 * Builds a ProcessException for a syntax problem, using a fixed message key and error code whose
 * message expects one argument. An optional cause is chained, and the single-argument constructor
 * passes null for it.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class StaffPluginSyntaxErrorInAttributePropertyException extends ProcessException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginSyntaxErrorInAttributePropertyException(Object[] args) {
    this(args, null);
  }

  public StaffPluginSyntaxErrorInAttributePropertyException(Object[] args, Throwable ex) {
    super("StaffPlugin.SyntaxErrorInAttributeProperty",args,"CWWBS0424E",ex);
    
    // The check only decides whether to trace: null is counted as 0, giving "expected: 1, got: 0",
    // and construction goes on either way.
    if ( (args != null) && (args.length == 1) ) {
      // everything fine                        
    } else {              
      if( _logger.isLogging(null) ) {
        _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + ((args == null) ? 0 : args.length));
      }
    }
  }
  
  /**
   * Package-private path that takes any key and error code and performs no count check.
   */
  StaffPluginSyntaxErrorInAttributePropertyException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginSyntaxErrorInAttributePropertyException.class);

  private static final long serialVersionUID = 1L;
}
