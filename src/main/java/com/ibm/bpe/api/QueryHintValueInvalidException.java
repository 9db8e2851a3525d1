/*
 * Reports a query hint with an invalid value and one argument, built through QueryHintException's
 * four-argument constructor with its own key and code.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception class is thrown if the value of a query hint is invalid
 * @ibm-api
 */
public class QueryHintValueInvalidException extends QueryHintException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public QueryHintValueInvalidException(Object[] args_)
   {
      this(args_, null);
   }
   
   public QueryHintValueInvalidException(
      Object[] args_, Throwable cause)
   {
      // Each class in this hint chain logs only its own count check, because the four-argument
      // path skips the parents' checks.
      super("Api.QueryHintValueInvalid", args_, "CWWBA0156E", cause);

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
    * Package-private like its siblings; no argument check runs here.
    */
   QueryHintValueInvalidException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(QueryHintValueInvalidException.class);

   private static final long serialVersionUID = 1L;
}
