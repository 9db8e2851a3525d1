/*
 * Exception that hands ProcessDeploymentException resource key
 * StaffPlugin.ElementWithExpectedAttributeValueMissing, message number CWWBS0452E, three expected
 * inserts and an optional cause. The public constructors compare the insert count to three and
 * trace a debug line on a mismatch while logging is enabled, without rejecting the array.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0452E (parameter-inserts: 3)
 */

public class StaffPluginElementWithExpectedAttributeValueMissingException
      extends ProcessDeploymentException
{

   /**
    * Built once at class load; only the count trace uses it.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginElementWithExpectedAttributeValueMissingException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginElementWithExpectedAttributeValueMissingException(Object[] paramValues)
   {
      // Passes a null cause; the two-argument constructor performs the check.
      this(paramValues, null);
   }

   public StaffPluginElementWithExpectedAttributeValueMissingException(Object[] paramValues,
                                                                       Throwable causedBy)
   {
      // Java runs this first, so the inserts are stored before they are counted.
      super("StaffPlugin.ElementWithExpectedAttributeValueMissing", paramValues, "CWWBS0452E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 3)) &&
           (_logger.isLogging(null)) )
      {
         // Two inserts trace "got: 2", null traces "got: 0", and three trace nothing.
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
   StaffPluginElementWithExpectedAttributeValueMissingException(String resourceKey,
                                                                Object[] paramValues,
                                                                String exceptionNumber,
                                                                Throwable causedBy)
   {
      // Package-private; forwards all values without checking the count.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
