/*
 * Exception that hands resource key StaffPlugin.AttributeResultObjectCombination, message number
 * CWWBS0463E, the inserts and an optional cause to ProcessDeploymentException. A wrong insert
 * count is never rejected here; at most it yields a debug trace.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0463E (parameter-inserts: 1)
 */

public class StaffPluginAttributeResultObjectCombinationException
      extends ProcessDeploymentException
{

   /**
    * Created once when the class loads; only the insert-count trace uses it.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginAttributeResultObjectCombinationException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginAttributeResultObjectCombinationException(Object[] paramValues)
   {
      // Delegates with a null cause, so the count check below still runs.
      this(paramValues, null);
   }

   public StaffPluginAttributeResultObjectCombinationException(Object[] paramValues,
                                                               Throwable causedBy)
   {
      // Java requires this call first, so the count is checked only after the superclass is built.
      super("StaffPlugin.AttributeResultObjectCombination", paramValues, "CWWBS0463E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 1)) &&
           (_logger.isLogging(null)) )
      {
         // A null array logs "got: 0", two values log "got: 2", and exactly one logs nothing.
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
   StaffPluginAttributeResultObjectCombinationException(String resourceKey,
                                                        Object[] paramValues,
                                                        String exceptionNumber,
                                                        Throwable causedBy)
   {
      // Package-private and unchecked: the values pass straight through with no insert-count
      // trace.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
