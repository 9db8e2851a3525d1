/*
 * Signals that an on-demand install of a process template failed, handing one argument and an
 * optional cause to the ProcessException constructor under a fixed key and code. The public
 * constructors check the argument count only for tracing, so a wrong count never stops
 * construction.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when installing a process template on demand fails
 * @ibm-api
 */
public class ProcessTemplateInstallOnDemandFailedException extends ProcessException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public ProcessTemplateInstallOnDemandFailedException(Object[] args_)
   {
      this(args_, null);
   }
   
   public ProcessTemplateInstallOnDemandFailedException(
      Object[] args_, Throwable cause)
   {
      super("Api.ProcessTemplateInstallOnDemandFailed", args_, "CWWBA0115E", cause);

      // check number of arguments
      if ((args_ == null || args_.length != 1)
         && _logger.isLogging(null))
      {
         // Reached only when the count differs from one and tracing is active; a null array is
         // reported as "got: 0".
         _logger.trace(TraceLogger.TYPE_DEBUG, 
            "Wrong number of parameters - expected: 1, got: " 
            + ((args_ == null)?(0):(args_.length)));
      }
   } 
   
   ProcessTemplateInstallOnDemandFailedException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(ProcessTemplateInstallOnDemandFailedException.class);

   private static final long serialVersionUID = 1L;
}
