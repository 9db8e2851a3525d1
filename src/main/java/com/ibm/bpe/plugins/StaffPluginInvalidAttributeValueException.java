/*
 * Exception handing resource key StaffPlugin.InvalidAttributeValue, message number CWWBS0412E, the
 * inserts and an optional cause to ProcessDeploymentException. Three inserts are expected; a
 * different count is passed on unchanged and only traced at debug level.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0412E (parameter-inserts: 3)
 */

public class StaffPluginInvalidAttributeValueException
      extends ProcessDeploymentException
{

   /**
    * Per-class static logger for the count trace.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginInvalidAttributeValueException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginInvalidAttributeValueException(Object[] paramValues)
   {
      // Passes a null cause to the constructor that checks the count.
      this(paramValues, null);
   }

   public StaffPluginInvalidAttributeValueException(Object[] paramValues,
                                                    Throwable causedBy)
   {
      // Java requires this call first, ahead of the check.
      super("StaffPlugin.InvalidAttributeValue", paramValues, "CWWBS0412E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 3)) &&
           (_logger.isLogging(null)) )
      {
         // One insert traces "got: 1"; a null array traces "got: 0".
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
   StaffPluginInvalidAttributeValueException(String resourceKey,
                                             Object[] paramValues,
                                             String exceptionNumber,
                                             Throwable causedBy)
   {
      // Package-private; forwards the values without checking or tracing.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
