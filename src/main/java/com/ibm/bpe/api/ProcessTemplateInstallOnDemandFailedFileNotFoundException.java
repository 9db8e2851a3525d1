/*
 * Reports an on-demand process template install that failed because of a missing file. It expects
 * two arguments, and the one-argument constructor delegates with a null cause.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when installing a process template on demand fails due to a missing file
 * @ibm-api
 */
public class ProcessTemplateInstallOnDemandFailedFileNotFoundException extends ProcessException
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
   
   public ProcessTemplateInstallOnDemandFailedFileNotFoundException(Object[] args_)
   {
      this(args_, null);
   }
   
   public ProcessTemplateInstallOnDemandFailedFileNotFoundException(
      Object[] args_, Throwable cause)
   {
      super("Api.ProcessTemplateInstallOnDemandFailedFileNotFound", args_, "CWWBA0114E", cause);

      // check number of arguments
      if ((args_ == null || args_.length != 2)
         && _logger.isLogging(null))
      {
         // Diagnostic only: with three arguments this logs "expected: 2, got: 3", and the
         // exception is still built normally.
         _logger.trace(TraceLogger.TYPE_DEBUG, 
            "Wrong number of parameters - expected: 2, got: " 
            + ((args_ == null)?(0):(args_.length)));
      }
   } 
   
   /**
    * Package-private, so only same-package code can supply its own key and code strings, and this
    * path skips the count check.
    */
   ProcessTemplateInstallOnDemandFailedFileNotFoundException(String s, Object[] args_, String loc, Throwable cause)
   {
      super(s, args_, loc, cause);
   }
   
   private static final transient TraceLogger _logger 
   = TraceLogger.newTraceLogger(ProcessTemplateInstallOnDemandFailedFileNotFoundException.class);

   private static final long serialVersionUID = 1L;
}
