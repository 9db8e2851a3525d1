/*
 * Exception that passes resource key StaffPlugin.NoConfigurationParameters, message number
 * CWWBS0416E, its inserts and an optional cause to ProcessException. The message takes no inserts,
 * so null and empty arrays go through silently; a non-empty array is still accepted but traced at
 * debug level.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0416E (parameter-inserts: 0)
 */

public class StaffPluginNoConfigurationParametersException
      extends ProcessException
{

   /**
    * Static logger, used only for the unexpected-insert trace.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginNoConfigurationParametersException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginNoConfigurationParametersException(Object[] paramValues)
   {
      // Supplies a null cause and reuses the checking constructor.
      this(paramValues, null);
   }

   public StaffPluginNoConfigurationParametersException(Object[] paramValues,
                                                        Throwable causedBy)
   {
      // Java runs this call first, and the zero-insert check follows.
      super("StaffPlugin.NoConfigurationParameters", paramValues, "CWWBS0416E", causedBy);

      // Check parameter inserts
      if ( ((paramValues!=null) && (paramValues.length > 0)) &&
           (_logger.isLogging(null)) )
      {
         // Only reached with a non-null array; one value traces "got: 1".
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
   StaffPluginNoConfigurationParametersException(String resourceKey,
                                                 Object[] paramValues,
                                                 String exceptionNumber,
                                                 Throwable causedBy)
   {
      // Package-private; forwards everything without the zero-insert check.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
