package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.util.TraceLogger;

public class DataNamespacePrefixAmbiguousError extends ProcessError
{

  /**
   * The serialized form is pinned to version 1. Changing it breaks deserialization of instances
   * written earlier.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Static fields are never serialized, so the logger is not part of the error's serialized state.
   */
  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(DataNamespacePrefixAmbiguousError.class);

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2010, 2014.\n\n";
    
  /**
   * Constructs an exception with the given parameters.
   *  
   * @param confusedParams - the parameters to substitute in the error message
   */
  public DataNamespacePrefixAmbiguousError(final Object[] confusedParams) {
	this(confusedParams, null);
  }

  
  /**
   * Constructs an exception with the given parameters.
   *  
   * @param confusedParams - the parameters to substitute in the error message
   * @param cause - a nested exception
   */
  public DataNamespacePrefixAmbiguousError(final Object[] confusedParams,
  									final Throwable cause) 
  {
    // Fixes the catalog, the key and the message number. Only the substitution values come from
    // the caller.
    super  ("com.ibm.bpe.catalog.Messages",
            "Data.NamespacePrefixAmbiguous",
            confusedParams,
            "CWWBS0074E",
            cause );
    // Exactly one value is expected, and null counts as zero. A mismatch is only traced at debug
    // level and never rejected, so the error is still constructed.
    if (  confusedParams == null 
        ||confusedParams.length != 1)
    {
      if (_logger.isLogging(null))
      {
        _logger.trace(  TraceLogger.TYPE_DEBUG, 
                        "Wrong number of parameters - expected: 1, got: "
                        + (confusedParams == null ? 0 : confusedParams.length) );
      }
    }
  }
  

  /**
   * Constructs an exception with the given parameters, using the default message catalog.
   * 
   * @param messageKey - the key of the error message to use
   * @param messageParams - the parameters to substitute in the error message
   * @param messageNumber - message number (not the exception specific one)
   * @param cause - a nested exception
   */
  protected DataNamespacePrefixAmbiguousError(final String messageKey, 
		                          final Object[] messageParams,
  								  final String messageNumber,
  								  final Throwable cause) 
  {
    // Lets a subclass supply its own key and number while keeping the default catalog.
    super (  "com.ibm.bpe.catalog.Messages",
    		 messageKey, 
    		 messageParams, 
    		 messageNumber, 
    		 cause);
  }

  /**
   * Constructs an exception with the given parameters.
   * This constructor allows a catalog specification.
   * 
   * @param bundleLocation - a message catalog to use
   * @param messageKey - the key of the error message to use
   * @param messageParams - the parameters to substitute in the error message
   * @param messageNumber - message number (not the exception specific one)
   * @param cause - a nested exception
   */
  protected DataNamespacePrefixAmbiguousError(final String bundleLocation,
  									   final String messageKey,
  									   final Object[] messageParams,
  									   final String messageNumber,
  									   final Throwable cause) 
  {
    // Lets a subclass supply every piece of message data, including the catalog.
    super (  bundleLocation, 
    		 messageKey, 
    		 messageParams, 
    		 messageNumber, 
    		 cause);
  }
}
