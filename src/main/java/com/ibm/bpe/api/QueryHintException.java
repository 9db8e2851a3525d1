/*
 * Query hint error between QueryException and the invalid-hint, invalid-scope and invalid-value
 * exceptions, each of which calls its four-argument constructor.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception class is thrown if an error occurs handling a query hint
 * @ibm-api
 */
public class QueryHintException extends QueryException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public QueryHintException(Object[] args_)
   {
      this(args_, null);
   }
   
   public QueryHintException(
      Object[] args_, Throwable cause)
   {
      // Uses QueryException's package-private constructor, so only this class's own check traces a
      // wrong count, not QueryException's.
      super("Api.QueryHint", args_, "CWWBA0154E", cause);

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
    * Subclasses pass their own key and code here, bypassing this class's one-argument check.
    */
   QueryHintException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(QueryHintException.class);

   private static final long serialVersionUID = 1L;
}
