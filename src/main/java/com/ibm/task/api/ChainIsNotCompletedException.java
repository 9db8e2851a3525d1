package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception indicates that some kind of action could not be performed
 * on the given task because the task chain is not completed.
 */
public class ChainIsNotCompletedException
       extends                WrongTaskStateException
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Constructs a <code>ChainIsNotCompletedException</code>.
    *
    * @param vars the values substituted into the error message.
    */
   public ChainIsNotCompletedException(final Object[] vars)
   {
      this(vars, null);
   }

   /**
    * Constructs a <code>ChainIsNotCompletedException</code>.
    *
    * @param vars the values substituted into the error message.
    * @param rootCause the exception that caused this exception.
    */
   public ChainIsNotCompletedException(final Object[] vars,
                                       final Throwable rootCause)
   {
      // The message CWTKA0119E expects two substitution values.
      super("Api.ChainIsNotCompleted", vars, "CWTKA0119E", rootCause);
      // A count mismatch is only traced in debug mode and never rejected; null is reported as
      // zero.
      if (  (vars == null) || (vars.length != 2) ) {
         if (_logger.isLogging(null)) {
            _logger.trace (  TraceLogger.TYPE_DEBUG,
                             "Wrong number of parameters - expected: " +
                             2 + ", got: " + (vars == null ? 0 : vars.length)
                          );
         }
      }
   }


   /**
    * Internal use only.
    */
   ChainIsNotCompletedException(final String classId, final Object[] vars,
         final String messageId, final Throwable rootCause)
   {
      super(classId, vars, messageId, rootCause);
   }


   /**
    * The logger.
    */
   private static final transient TraceLogger _logger =
      TraceLogger.newTraceLogger(ChainIsNotCompletedException.class);

   /**
    * Kept at 1 so that serialized instances stay compatible.
    */
   private static final long serialVersionUID = +1;
}
