/*
 * Reports a column missing from the source table, carrying one argument and an optional cause to
 * ProcessException under a fixed key and code.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown whenever a column does not exist in the source table. 
 * @ibm-api
 */
public class QueryUnknownColumnException extends ProcessException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public QueryUnknownColumnException(Object[] args_)
   {
      this(args_, null);
   }
   
   public QueryUnknownColumnException(
      Object[] args_, Throwable cause)
   {
      super("Api.QueryUnknownColumn", args_, "CWWBA0002E", cause);

      // check number of arguments
      if ((args_ == null || args_.length != 1)
         && _logger.isLogging(null))
      {
         // For example, constructing it with no arguments traces "expected: 1, got: 0" but still
         // yields the exception.
         _logger.trace(TraceLogger.TYPE_DEBUG, 
            "Wrong number of parameters - expected: 1, got: " 
            + ((args_ == null)?(0):(args_.length)));
      }
   } 
   
   QueryUnknownColumnException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   /**
    * One logger per class, created when the class loads, so it exists before the first constructor
    * call.
    */
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(QueryUnknownColumnException.class);

   private static final long serialVersionUID = 1L;
}
