/*
 * Exception that passes resource key StaffPlugin.GroupWINotEnabled, message number CWWBS0462E, the
 * inserts and an optional cause to ProcessDeploymentException. No inserts are expected, so a null
 * or an empty array is accepted silently, and any values trigger only a debug trace.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0462E (parameter-inserts: 0)
 */

public class StaffPluginGroupWINotEnabledException
      extends ProcessDeploymentException
{

   /**
    * Static logger, used only when unexpected inserts arrive.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginGroupWINotEnabledException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginGroupWINotEnabledException(Object[] paramValues)
   {
      // Passes a null cause; the two-argument constructor does the check.
      this(paramValues, null);
   }

   public StaffPluginGroupWINotEnabledException(Object[] paramValues,
                                                Throwable causedBy)
   {
      // Java puts this call first, and the zero-insert check follows.
      super("StaffPlugin.GroupWINotEnabled", paramValues, "CWWBS0462E", causedBy);

      // Check parameter inserts
      if ( ((paramValues!=null) && (paramValues.length > 0)) &&
           (_logger.isLogging(null)) )
      {
         // This is reached only for a non-null array, so no null guard is needed here; two values
         // trace "got: 2".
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
   StaffPluginGroupWINotEnabledException(String resourceKey,
                                         Object[] paramValues,
                                         String exceptionNumber,
                                         Throwable causedBy)
   {
      // Package-private; no zero-insert check runs on this path.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
