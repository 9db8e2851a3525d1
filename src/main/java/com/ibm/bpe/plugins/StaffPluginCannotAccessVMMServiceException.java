/*
 * Exception that passes resource key StaffPlugin.CannotAccessVMMService, message number
 * CWWBS0453E, its inserts and an optional cause up to ProcessException. The count check contains
 * no throw; a wrong number of inserts only produces a debug trace when logging is on.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0453E (parameter-inserts: 1)
 */

public class StaffPluginCannotAccessVMMServiceException
      extends ProcessException
{

   /**
    * Built at class load; only the count trace uses it.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginCannotAccessVMMServiceException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginCannotAccessVMMServiceException(Object[] paramValues)
   {
      // Supplies a null cause and reuses the two-argument constructor, which owns the count check.
      this(paramValues, null);
   }

   public StaffPluginCannotAccessVMMServiceException(Object[] paramValues,
                                                     Throwable causedBy)
   {
      // Java requires this call first, so the check below runs on an already built exception.
      super("StaffPlugin.CannotAccessVMMService", paramValues, "CWWBS0453E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 1)) &&
           (_logger.isLogging(null)) )
      {
         // Example: an empty array traces "got: 0", and so does null.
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
   StaffPluginCannotAccessVMMServiceException(String resourceKey,
                                              Object[] paramValues,
                                              String exceptionNumber,
                                              Throwable causedBy)
   {
      // Package-private, and skips the count check entirely.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
