/*
 * Builds a ProcessException for a syntax problem whose fixed message expects two arguments,
 * together with a fixed error code and an optional cause. A wrong count is not rejected and only
 * appears in the debug trace when the logger is active.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class StaffPluginSyntaxErrorInAttributePropertyColonException extends ProcessException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginSyntaxErrorInAttributePropertyColonException(Object[] args) {
    this(args, null);
  }

  public StaffPluginSyntaxErrorInAttributePropertyColonException(Object[] args, Throwable ex) {
    // The superclass gets the key, code, args and cause before any checking takes place.
    super("StaffPlugin.SyntaxErrorInAttributePropertyColon",args,"CWWBS0423E",ex);
    
    // Exactly two are expected; a one-element array traces "expected: 2, got: 1".
    if ( (args != null) && (args.length == 2) ) {
      // everything fine                        
    } else {              
      if( _logger.isLogging(null) ) {
        _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + ((args == null) ? 0 : args.length));
      }
    }
  }
  
  StaffPluginSyntaxErrorInAttributePropertyColonException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginSyntaxErrorInAttributePropertyColonException.class);

  /**
   * Fixed at 1 so that serialized forms stay compatible as long as the value is unchanged.
   */
  private static final long serialVersionUID = 1L;
}
