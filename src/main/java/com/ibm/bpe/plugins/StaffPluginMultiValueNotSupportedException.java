/*
 * Exception that forwards resource key StaffPlugin.MultiValueNotSupported, message number
 * CWWBS0449E, the inserts and an optional cause to ProcessException. Its public constructors
 * expect one insert and only trace a debug line, rather than rejecting anything, when the count
 * differs.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0449E (parameter-inserts: 1)
 */

public class StaffPluginMultiValueNotSupportedException
      extends ProcessException
{

   /**
    * Class-level logger serving the count trace.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginMultiValueNotSupportedException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginMultiValueNotSupportedException(Object[] paramValues)
   {
      // Passes null as the cause to the checking constructor.
      this(paramValues, null);
   }

   public StaffPluginMultiValueNotSupportedException(Object[] paramValues,
                                                     Throwable causedBy)
   {
      // Runs first, as Java requires, before the insert count is read.
      super("StaffPlugin.MultiValueNotSupported", paramValues, "CWWBS0449E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 1)) &&
           (_logger.isLogging(null)) )
      {
         // Zero inserts trace "got: 0", three trace "got: 3", and one traces nothing.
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
   StaffPluginMultiValueNotSupportedException(String resourceKey,
                                              Object[] paramValues,
                                              String exceptionNumber,
                                              Throwable causedBy)
   {
      // Package-private; there is no count check or trace here.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
