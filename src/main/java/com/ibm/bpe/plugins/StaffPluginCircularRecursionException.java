/*
 * Exception binding resource key StaffPlugin.CircularRecursion and message number CWWBS0419E, with
 * one insert and an optional cause, to ProcessException. An insert array of the wrong size is
 * accepted as given and only noted in a debug trace.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0419E (parameter-inserts: 1)
 */

public class StaffPluginCircularRecursionException
      extends ProcessException
{

   /**
    * Class-wide logger used only for the insert-count note.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginCircularRecursionException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginCircularRecursionException(Object[] paramValues)
   {
      // Passes a null cause, so the count check lives only in the two-argument form.
      this(paramValues, null);
   }

   public StaffPluginCircularRecursionException(Object[] paramValues,
                                                Throwable causedBy)
   {
      // Runs before the check because Java puts the superclass call first.
      super("StaffPlugin.CircularRecursion", paramValues, "CWWBS0419E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 1)) &&
           (_logger.isLogging(null)) )
      {
         // Both the condition and the ternary avoid reading length on null; two inserts trace
         // "got: 2".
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
   StaffPluginCircularRecursionException(String resourceKey,
                                         Object[] paramValues,
                                         String exceptionNumber,
                                         Throwable causedBy)
   {
      // Package-private; forwards all four values and performs no count check.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
