/*
 * Exception forwarding resource key StaffPlugin.DuplicateSearchAttribute, message number
 * CWWBS0440E, the inserts and an optional cause to ProcessDeploymentException. One insert is
 * expected; when the array is null or sized differently, a debug trace is written if logging is
 * on, and construction carries on.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0440E (parameter-inserts: 1)
 */

public class StaffPluginDuplicateSearchAttributeException
      extends ProcessDeploymentException
{

   /**
    * Static per-class logger serving only the count trace.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginDuplicateSearchAttributeException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginDuplicateSearchAttributeException(Object[] paramValues)
   {
      // No cause is given, so it passes null and the count check still runs.
      this(paramValues, null);
   }

   public StaffPluginDuplicateSearchAttributeException(Object[] paramValues,
                                                       Throwable causedBy)
   {
      // This is the first statement by Java rule, and the check follows it.
      super("StaffPlugin.DuplicateSearchAttribute", paramValues, "CWWBS0440E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 1)) &&
           (_logger.isLogging(null)) )
      {
         // Two inserts trace "got: 2"; a single insert traces nothing.
         _logger.trace(TraceLogger.TYPE_DEBUG,
                       "Wrong number of parameters - expected: 1, got: " +
                       ((paramValues==null) ? 0 : paramValues.length));
      }
   }

   /********************************************************************/
   /*                                                                  */
   /* Internal constructor for subclasses                              */
   /*                                                                  */
   /********************************************************************/
   StaffPluginDuplicateSearchAttributeException(String resourceKey,
                                                Object[] paramValues,
                                                String exceptionNumber,
                                                Throwable causedBy)
   {
      // Package-private; skips the count check.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
