/*
 * Reports a query hint whose scope is invalid, expecting one argument. It builds on
 * QueryHintException, so callers catching hint or query errors also receive it.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception class is thrown if the scope of a hint is invalid
 * @ibm-api
 */
public class QueryHintScopeInvalidException extends QueryHintException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public QueryHintScopeInvalidException(Object[] args_)
   {
      this(args_, null);
   }
   
   public QueryHintScopeInvalidException(
      Object[] args_, Throwable cause)
   {
      super("Api.QueryHintScopeInvalid", args_, "CWWBA0157E", cause);

      // check number of arguments
      if ((args_ == null || args_.length != 1)
         && _logger.isLogging(null))
      {
         // Trace only; with args_ null, the conditional prints 0 instead of reading a length.
         _logger.trace(TraceLogger.TYPE_DEBUG, 
            "Wrong number of parameters - expected: 1, got: " 
            + ((args_ == null)?(0):(args_.length)));
      }
   } 
   
   QueryHintScopeInvalidException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   /**
    * Created from this class, so trace output is attributed here rather than to
    * QueryHintException's logger.
    */
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(QueryHintScopeInvalidException.class);

   private static final long serialVersionUID = 1L;
}
