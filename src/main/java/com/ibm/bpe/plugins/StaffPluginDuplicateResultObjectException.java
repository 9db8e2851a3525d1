/*
 * Exception supplying resource key StaffPlugin.DuplicateResultObject, message number CWWBS0468E,
 * the inserts and an optional cause to ProcessDeploymentException. The public constructors look
 * for exactly two inserts and, when logging is enabled, trace a debug line on any other count.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0468E (parameter-inserts: 2)
 */

public class StaffPluginDuplicateResultObjectException
      extends ProcessDeploymentException
{

   /**
    * Class-level logger used only for that trace.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginDuplicateResultObjectException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginDuplicateResultObjectException(Object[] paramValues)
   {
      // Passes a null cause, keeping the count check in one constructor.
      this(paramValues, null);
   }

   public StaffPluginDuplicateResultObjectException(Object[] paramValues,
                                                    Throwable causedBy)
   {
      // Java places this call first, ahead of the count check.
      super("StaffPlugin.DuplicateResultObject", paramValues, "CWWBS0468E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 2)) &&
           (_logger.isLogging(null)) )
      {
         // For an empty array the line reads "got: 0", and the exception is still created.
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
   StaffPluginDuplicateResultObjectException(String resourceKey,
                                             Object[] paramValues,
                                             String exceptionNumber,
                                             Throwable causedBy)
   {
      // Package-private and unchecked; the given key and number are forwarded as they are.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
