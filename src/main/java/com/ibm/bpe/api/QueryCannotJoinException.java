/*
 * Thrown when a query cannot be joined. It expects exactly two message arguments and, like its
 * siblings, only traces a mismatch instead of rejecting it.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception class is thrown if the query cannot be joined
 * @ibm-api
 */
public class QueryCannotJoinException extends ProcessException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public QueryCannotJoinException(Object[] args_)
   {
      this(args_, null);
   }
   
   public QueryCannotJoinException(
      Object[] args_, Throwable cause)
   {
      super("Api.QueryCannotJoin", args_, "CWWBA0150E", cause);

      // check number of arguments
      if ((args_ == null || args_.length != 2)
         && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, 
            "Wrong number of parameters - expected: 2, got: " 
            + ((args_ == null)?(0):(args_.length)));
      }
   } 
   
   /**
    * Takes the key and code as given, with no argument check, so it suits callers in this package
    * that need different strings.
    */
   QueryCannotJoinException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(QueryCannotJoinException.class);

   /**
    * Fixed value keeps serialized instances compatible while the class stays unchanged.
    */
   private static final long serialVersionUID = 1L;
}
