/*
 * Exception passing resource key StaffPlugin.DuplicateLDAPAttribute, message number CWWBS0429E,
 * two expected inserts and an optional cause to ProcessDeploymentException. The count check is
 * diagnostic only: it writes a debug trace and lets the exception be built regardless.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * cwwbs0429E (parameter-inserts: 2)
 */

public class StaffPluginDuplicateLDAPAttributeException
      extends ProcessDeploymentException
{

   /**
    * Shared static logger, used only by the count check.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(StaffPluginDuplicateLDAPAttributeException.class);

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

   private static final long serialVersionUID = 1L;

   public StaffPluginDuplicateLDAPAttributeException(Object[] paramValues)
   {
      // Delegates with no cause, so the check is not duplicated.
      this(paramValues, null);
   }

   public StaffPluginDuplicateLDAPAttributeException(Object[] paramValues,
                                                     Throwable causedBy)
   {
      // The superclass receives the inserts before they are counted.
      super("StaffPlugin.DuplicateLDAPAttribute", paramValues, "CWWBS0429E", causedBy);

      // Check parameter inserts
      if ( ((paramValues==null) || (paramValues.length != 2)) &&
           (_logger.isLogging(null)) )
      {
         // Three inserts trace "got: 3"; a null array traces "got: 0".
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
   StaffPluginDuplicateLDAPAttributeException(String resourceKey,
                                              Object[] paramValues,
                                              String exceptionNumber,
                                              Throwable causedBy)
   {
      // Package-private pass-through without the count check.
      super(resourceKey, paramValues, exceptionNumber, causedBy);
   }
}
