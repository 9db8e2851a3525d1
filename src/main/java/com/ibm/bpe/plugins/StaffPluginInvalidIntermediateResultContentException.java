/*
 * Exception that gives ProcessDeploymentException resource key
 * StaffPlugin.InvalidIntermediateResultContent, message number CWWBS0414E, its inserts and an
 * optional cause. It takes no inserts: null or an empty array pass without comment, while a
 * non-empty array is still accepted but traced at debug level.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0414E (parameter-inserts: 0)
 */

public class StaffPluginInvalidIntermediateResultContentException
      extends ProcessDeploymentException
{

   /**
    * Static logger, created at class load, used only for that trace.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginInvalidIntermediateResultContentException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginInvalidIntermediateResultContentException(Object[] paramValues)
   {
      // Delegates with a null cause, so the check runs once.
      this(paramValues, null);
   }

   public StaffPluginInvalidIntermediateResultContentException(Object[] paramValues,
                                                               Throwable causedBy)
   {
      // Must come first by Java rule, and the check comes after.
      super("StaffPlugin.InvalidIntermediateResultContent", paramValues, "CWWBS0414E", causedBy);

      // Check parameter inserts
      if ( ((paramValues!=null) && (paramValues.length > 0)) &&
           (_logger.isLogging(null)) )
      {
         // The guard above ensures a non-null array here; one value traces "got: 1".
         _logger.trace(TraceLogger.TYPE_DEBUG,
                       "Wrong number of parameters - expected: 0, got: " +
                       paramValues.length);
      }
   }

   /********************************************************************/
   /*                                                                  */
   /* Internal constructor for subclasses                              */
   /*                                                                  */
   /********************************************************************/
   StaffPluginInvalidIntermediateResultContentException(String resourceKey,
                                                        Object[] paramValues,
                                                        String exceptionNumber,
                                                        Throwable causedBy)
   {
      // Package-private; runs no zero-insert check.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
