/*
 * Reports a query statement with no name. Unlike its siblings it expects no arguments, so null or
 * an empty array passes without tracing.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/*
 * This exception is thrown if a query statement has no name.
 * @ibm-api
 */
public class QueryNameMissingException extends ProcessException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public QueryNameMissingException(Object[] args_)
   {
      this(args_, null);
   }
   
   public QueryNameMissingException(
      Object[] args_, Throwable cause)
   {
      super("Api.QueryNameMissing", args_, "CWWBA0165E", cause);

      // check number of arguments
      if ((args_ != null && args_.length > 0)
         && _logger.isLogging(null))
      {
         // The guard above already excludes null, so reading args_.length here cannot throw; one
         // argument logs "got: 1".
         _logger.trace(TraceLogger.TYPE_DEBUG, 
            "Wrong number of parameters - expected: 0, got: " + args_.length);
      }
   } 
   
   /**
    * Lets same-package code choose the key and code, and skips the zero-argument check.
    */
   QueryNameMissingException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(QueryNameMissingException.class);

   private static final long serialVersionUID = 1L;
}
