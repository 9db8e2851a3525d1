/*
 * Reports an unknown table name in a query statement, handing one argument and an optional cause
 * to ProcessException with a fixed key and code.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown whenever a query statement contains an unknown table name.
 * @ibm-api
 */
public class QueryUnknownTableException extends ProcessException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public QueryUnknownTableException(Object[] args_)
   {
      this(args_, null);
   }
   
   public QueryUnknownTableException(
      Object[] args_, Throwable cause)
   {
      super("Api.QueryUnknownTable", args_, "CWWBA0001E", cause);

      // check number of arguments
      if ((args_ == null || args_.length != 1)
         && _logger.isLogging(null))
      {
         // Runs only when the argument count is wrong and tracing is active; three arguments would
         // log "got: 3".
         _logger.trace(TraceLogger.TYPE_DEBUG, 
            "Wrong number of parameters - expected: 1, got: " 
            + ((args_ == null)?(0):(args_.length)));
      }
   } 
   
   QueryUnknownTableException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(QueryUnknownTableException.class);

   /**
    * Fixed version id, so serialized instances match this class while its fields stay the same.
    */
   private static final long serialVersionUID = 1L;
}
