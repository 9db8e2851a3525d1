/*
 * Exception that forwards resource key StaffPlugin.DuplicateAttributeDestination, message number
 * CWWBS0467E, its inserts and an optional cause to ProcessDeploymentException. Exactly two inserts
 * are expected; any other count is kept as passed and only reported by a debug trace.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0467E (parameter-inserts: 2)
 */

public class StaffPluginDuplicateAttributeDestinationException
      extends ProcessDeploymentException
{

   /**
    * Created once per class and used only for the count trace.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginDuplicateAttributeDestinationException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginDuplicateAttributeDestinationException(Object[] paramValues)
   {
      // Reuses the two-argument constructor with a null cause.
      this(paramValues, null);
   }

   public StaffPluginDuplicateAttributeDestinationException(Object[] paramValues,
                                                            Throwable causedBy)
   {
      // Built first, as Java requires, before the two-insert check.
      super("StaffPlugin.DuplicateAttributeDestination", paramValues, "CWWBS0467E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 2)) &&
           (_logger.isLogging(null)) )
      {
         // One insert traces "got: 1", null traces "got: 0", and two inserts trace nothing.
         _logger.trace(TraceLogger.TYPE_DEBUG,
                       "Wrong number of parameters - expected: 2, got: " +
                       ((paramValues==null) ? 0 : paramValues.length));
      }
   }

   /********************************************************************/
   /*                                                                  */
   /* Internal constructor for subclasses                              */
   /*                                                                  */
   /********************************************************************/
   StaffPluginDuplicateAttributeDestinationException(String resourceKey,
                                                     Object[] paramValues,
                                                     String exceptionNumber,
                                                     Throwable causedBy)
   {
      // Package-private; no two-insert check runs on this path.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
