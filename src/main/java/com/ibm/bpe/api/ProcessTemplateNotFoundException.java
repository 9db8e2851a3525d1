/*
 * Reports a process template that was not found, passing one argument and an optional cause to
 * ProcessException under a fixed key and code.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when a process template is not found.
 * @ibm-api
 */
public class ProcessTemplateNotFoundException extends ProcessException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public ProcessTemplateNotFoundException(Object[] args_)
   {
      this(args_, null);
   }
   
   public ProcessTemplateNotFoundException(
      Object[] args_, Throwable cause)
   {
      super("Api.ProcessTemplateNotFound", args_, "CWWBA0008E", cause);

      // check number of arguments
      if ((args_ == null || args_.length != 1)
         && _logger.isLogging(null))
      {
         // Runs only when tracing is on for this class's logger; with an empty array it logs "got:
         // 0".
         _logger.trace(TraceLogger.TYPE_DEBUG, 
            "Wrong number of parameters - expected: 1, got: " 
            + ((args_ == null)?(0):(args_.length)));
      }
   } 
   
   ProcessTemplateNotFoundException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   /**
    * Static, so one logger per class is created at class load and is ready before any constructor
    * runs.
    */
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(ProcessTemplateNotFoundException.class);

   private static final long serialVersionUID = 1L;
}
