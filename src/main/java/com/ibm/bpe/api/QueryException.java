/*
 * General query error with one argument. It is also the base of QueryHintException, whose
 * constructors reach it through the four-argument constructor.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception class is thrown if a general query error occurs
 * @ibm-api
 */
public class QueryException extends ProcessException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public QueryException(Object[] args_)
   {
      this(args_, null);
   }
   
   public QueryException(
      Object[] args_, Throwable cause)
   {
      super("Api.Query", args_, "CWWBA0153E", cause);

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
    * QueryHintException calls this constructor, so its key "Api.QueryHint" replaces "Api.Query",
    * and this class's one-argument trace check is skipped for subclasses.
    */
   QueryException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(QueryException.class);

   private static final long serialVersionUID = 1L;
}
