package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception indicates that some kind of action could not be performed
 * on the given parent task because it has active child tasks.
 */
public class ChildTaskInstanceActiveException
       extends                TaskException
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Constructs a <code>ChildTaskInstanceActiveException</code>.
    *
    * @param vars the values substituted into the error message.
    */
   public ChildTaskInstanceActiveException(final Object[] vars)
   {
      this(vars, null);
   }

   /**
    * Constructs a <code>ChildTaskInstanceActiveException</code>.
    *
    * @param vars the values substituted into the error message.
    * @param rootCause the exception that caused this exception.
    */
   public ChildTaskInstanceActiveException(final Object[] vars,
                                       final Throwable rootCause)
   {
      // The message CWTKA0046E expects exactly one value.
      super("Api.ChildTaskInstanceActive", vars, "CWTKA0046E", rootCause);
      // A wrong count is tolerated and only traced; null is reported as zero parameters.
      if (  (vars == null) || (vars.length != 1) ) {
         if (_logger.isLogging(null)) {
            _logger.trace (  TraceLogger.TYPE_DEBUG,
                             "Wrong number of parameters - expected: " +
                             1 + ", got: " + (vars == null ? 0 : vars.length)
                          );
         }
      }
   }


   /**
    * Internal use only.
    */
   ChildTaskInstanceActiveException(final String classId, final Object[] vars,
         final String messageId, final Throwable rootCause)
   {
      super(classId, vars, messageId, rootCause);
   }


   /**
    * The logger.
    */
   private static final transient TraceLogger _logger =
      TraceLogger.newTraceLogger(ChildTaskInstanceActiveException.class);

   /**
    * Kept at 1 so that serialized instances stay compatible.
    */
   private static final long serialVersionUID = +1;
}
