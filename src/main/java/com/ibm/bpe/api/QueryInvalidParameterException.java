/*
 * Reports a parameter that the query does not accept. It expects one argument and an optional
 * cause, and the shorter constructor passes a null cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception class is thrown if a parameter is passed which is not accepted in the query
 * @ibm-api
 */
public class QueryInvalidParameterException extends ProcessException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public QueryInvalidParameterException(Object[] args_)
   {
      this(args_, null);
   }
   
   public QueryInvalidParameterException(
      Object[] args_, Throwable cause)
   {
      super("Api.QueryInvalidParameter", args_, "CWWBA0151E", cause);

      // check number of arguments
      if ((args_ == null || args_.length != 1)
         && _logger.isLogging(null))
      {
         // Runs when the count is not one, for example zero or two, and only if tracing is active;
         // construction continues either way.
         _logger.trace(TraceLogger.TYPE_DEBUG, 
            "Wrong number of parameters - expected: 1, got: " 
            + ((args_ == null)?(0):(args_.length)));
      }
   } 
   
   QueryInvalidParameterException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(QueryInvalidParameterException.class);

   /**
    * Fixed value keeps the serialized form's class version constant.
    */
   private static final long serialVersionUID = 1L;
}
