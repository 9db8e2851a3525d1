/*
 * Exception that forwards resource key StaffPlugin.EmptyAttributeValue, message number CWWBS0425E,
 * the inserts and an optional cause to ProcessDeploymentException. Two inserts are expected; the
 * check only traces at debug level and does not reject the array.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0425E (parameter-inserts: 2)
 */

public class StaffPluginEmptyAttributeValueException
      extends ProcessDeploymentException
{

   /**
    * Class-wide static logger used by the count trace.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginEmptyAttributeValueException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginEmptyAttributeValueException(Object[] paramValues)
   {
      // Delegates with a null cause, so one constructor owns the check.
      this(paramValues, null);
   }

   public StaffPluginEmptyAttributeValueException(Object[] paramValues,
                                                  Throwable causedBy)
   {
      // Must precede the check, since Java runs the superclass call first.
      super("StaffPlugin.EmptyAttributeValue", paramValues, "CWWBS0425E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 2)) &&
           (_logger.isLogging(null)) )
      {
         // A single insert traces "got: 1"; two inserts trace nothing.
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
   StaffPluginEmptyAttributeValueException(String resourceKey,
                                           Object[] paramValues,
                                           String exceptionNumber,
                                           Throwable causedBy)
   {
      // Package-private; passes everything through without a count check.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
