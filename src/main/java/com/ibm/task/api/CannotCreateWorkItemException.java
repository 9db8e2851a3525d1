package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * System fault raised when a work item cannot be created; the message (CWTKA0011E) takes no
 * substitution values.
 */
public class CannotCreateWorkItemException
       extends                SystemFaultException
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Constructs a <code>CannotCreateWorkItemException</code>.
    * 
    * @param vars the values substituted into the error message.
    */
   public CannotCreateWorkItemException(final Object[] vars)
   {
      this (vars, null);
   }

   /**
    * Constructs a <code>CannotCreateWorkItemException</code>.
    *
    * @param vars the values substituted into the error message.
    * @param rootCause the exception that caused this exception.
    */
   public CannotCreateWorkItemException (final Object[] vars,
         final Throwable rootCause)
   {
      super("Api.CannotCreateWorkItem", vars, "CWTKA0011E", rootCause);
      // Any non-empty vars array is unexpected but is still passed on; the mismatch only shows up
      // in debug trace. A null or empty array gives no trace.
      if (   vars != null
          && vars.length > 0
         ) {
         if (_logger.isLogging(null)) {
            _logger.trace (  TraceLogger.TYPE_DEBUG,
                             "Wrong number of parameters - expected: " +
                             0 + ", got: " + vars.length
                          );
         }
      }
   }


   /**
    * Internal use only.
    */
   CannotCreateWorkItemException (
       final String  classId,
       final Object[] vars,
       final String messageId,
       final Throwable rootCause)
   {
      super(classId, vars, messageId, rootCause);
   }
   
   
   /**
    * The logger.
    */
   private static final transient TraceLogger _logger = 
      TraceLogger.newTraceLogger(CannotCreateWorkItemException.class);

   /**
    * Kept at 1 so that serialized instances stay compatible.
    */
   private static final long serialVersionUID = +1;
}
