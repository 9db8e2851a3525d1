/*
 * Builds a ProcessException whose fixed message expects three arguments, with a fixed error code
 * and an optional cause. The argument count is checked after the superclass is built, and a
 * mismatch is only written to the debug trace, so callers get the exception regardless.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

public class StaffPluginVMMEntityAttributeNotAvailableException extends ProcessException
{  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
  public StaffPluginVMMEntityAttributeNotAvailableException(Object[] args) {
    this(args, null);
  }

  public StaffPluginVMMEntityAttributeNotAvailableException(Object[] args, Throwable ex) {
    super("StaffPlugin.VMMEntityAttributeNotAvailable",args,"CWWBS0455E",ex);
    
    // Exactly three are expected; two arguments trace "expected: 3, got: 2" and null traces "got:
    // 0".
    if ( (args != null) && (args.length == 3) ) {
      // everything fine                        
    } else {              
      if( _logger.isLogging(null) ) {
        _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + ((args == null) ? 0 : args.length));
      }
    }
  }

  /**
   * Package-private constructor for other keys and codes, with no count check.
   */
  StaffPluginVMMEntityAttributeNotAvailableException(String msgKey, Object[] args, String errorCode, Throwable ex)
  {
    super(msgKey, args, errorCode, ex);
  }

  private static final transient TraceLogger _logger
    = TraceLogger.newTraceLogger(StaffPluginVMMEntityAttributeNotAvailableException.class);

  private static final long serialVersionUID = 1L;
}
