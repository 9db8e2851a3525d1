/*
 * Exception forwarding resource key StaffPlugin.ElementWithTooManyOccurences, message number
 * CWWBD0451E, the inserts and an optional cause to ProcessDeploymentException. Exactly three
 * inserts are expected; any other count leaves the exception intact and is only reported in a
 * debug trace.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbd0451E (parameter-inserts: 3)
 */

public class StaffPluginElementWithTooManyOccurencesException
      extends ProcessDeploymentException
{

   /**
    * Static logger, used for the count trace alone.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginElementWithTooManyOccurencesException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginElementWithTooManyOccurencesException(Object[] paramValues)
   {
      // Passes a null cause on to the checking constructor.
      this(paramValues, null);
   }

   public StaffPluginElementWithTooManyOccurencesException(Object[] paramValues,
                                                           Throwable causedBy)
   {
      // The superclass is set up first under Java rules, and the count check follows.
      super("StaffPlugin.ElementWithTooManyOccurences", paramValues, "CWWBD0451E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 3)) &&
           (_logger.isLogging(null)) )
      {
         // Four inserts trace "got: 4"; an empty array traces "got: 0".
         _logger.trace(TraceLogger.TYPE_DEBUG,
                       "Wrong number of parameters - expected: 3, got: " +
                       ((paramValues==null) ? 0 : paramValues.length));
      }
   }

   /********************************************************************/
   /*                                                                  */
   /* Internal constructor for subclasses                              */
   /*                                                                  */
   /********************************************************************/
   StaffPluginElementWithTooManyOccurencesException(String resourceKey,
                                                    Object[] paramValues,
                                                    String exceptionNumber,
                                                    Throwable causedBy)
   {
      // Package-private, unchecked pass-through.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
