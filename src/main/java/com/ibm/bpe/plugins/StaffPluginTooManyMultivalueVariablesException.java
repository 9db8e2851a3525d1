/*
 * Raises a ProcessException with a fixed message key and error code whose message takes two
 * arguments, and chains an optional cause. The public constructors share one body that passes
 * everything to the superclass first and then traces any argument-count mismatch.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class StaffPluginTooManyMultivalueVariablesException extends ProcessException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginTooManyMultivalueVariablesException(Object[] args) {
    this(args, null);
  }

  public StaffPluginTooManyMultivalueVariablesException(Object[] args, Throwable ex) {
    super("StaffPlugin.TooManyMultivalueVariables",args,"CWWBS0420E",ex);
    
    // Any count other than two, including a null array, is traced; for example, four arguments
    // give "expected: 2, got: 4".
    if ( (args != null) && (args.length == 2) ) {
      // everything fine                        
    } else {              
      if( _logger.isLogging(null) ) {
        _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + ((args == null) ? 0 : args.length));
      }
    }
  }

  StaffPluginTooManyMultivalueVariablesException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginTooManyMultivalueVariablesException.class);

  /**
   * Serialization version that is kept fixed for compatibility.
   */
  private static final long serialVersionUID = 1L;
}
