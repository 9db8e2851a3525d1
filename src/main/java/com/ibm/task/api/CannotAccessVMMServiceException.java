package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception for when the VMM service cannot be accessed; its message is keyed
 * "Api.CannotAccessVMMService" with message id CWTKA0091E.
 */
public class CannotAccessVMMServiceException
       extends                TaskException
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Constructs a <code>CannotAccessVMMServiceException</code>.
    * 
    * @param vars the values substituted into the error message.
    */
   public CannotAccessVMMServiceException(final Object[] vars)
   {
      this (vars, null);
   }

   /**
    * Constructs a <code>CannotAccessVMMServiceException</code>.
    *
    * @param vars the values substituted into the error message.
    * @param rootCause the exception that caused this exception.
    */
   public CannotAccessVMMServiceException (final Object[] vars,
         final Throwable rootCause)
   {
      super("Api.CannotAccessVMMService", vars, "CWTKA0091E", rootCause);
      // The message expects exactly one substitution value; a null or differently sized array is
      // still accepted and is only reported in debug trace.
      if (   (  vars == null 
             || (   vars.length != 1   )
            )
          && _logger.isLogging(null) 
         ) {
         _logger.trace (  TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: " +
                          1 + ", got: " + (vars == null ? 0 : vars.length
                         )              );
      }
   }


   /**
    * Internal use only.
    */
   CannotAccessVMMServiceException (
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
      TraceLogger.newTraceLogger(CannotAccessVMMServiceException.class);

   /**
    * Kept at 1 so that instances stay serialization-compatible across builds.
    */
   private static final long serialVersionUID = +1;
}
