package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown whenever a value passed to the query function cannot be converted to a timestamp.
 * @ibm-api
 */
public class QueryInvalidTimestampException extends ProcessException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public QueryInvalidTimestampException(Object[] args_)
   {
      // Passes a null cause so the one-argument check still runs.
      this(args_, null);
   }
   
   public QueryInvalidTimestampException(
      Object[] args_, Throwable cause)
   {
      // CWWBA0004E expects one insert holding the value that failed conversion.
      super("Api.QueryInvalidTimestamp", args_, "CWWBA0004E", cause);

      // check number of arguments
      if ((args_ == null || args_.length != 1)
         && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, 
            "Wrong number of parameters - expected: 1, got: " 
            + ((args_ == null)?(0):(args_.length)));
      }
   } 
   
   /**
    * Package-private hook for subclasses with a different key and code.
    */
   QueryInvalidTimestampException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(QueryInvalidTimestampException.class);

   private static final long serialVersionUID = 1L;
}
