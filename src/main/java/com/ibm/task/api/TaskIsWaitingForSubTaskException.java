package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when an inappropriate task API call is not allowed
 * in the current task state because the task is waiting for a subtask.
 *
 */
public class TaskIsWaitingForSubTaskException extends WrongTaskStateException {

   /**
    * Public constant; no member of this class reads it.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

   
/**
    * Constructs a TaskIsWaitingForSubTaskException from an existing
    * message key and a locale independent key for the text of
    * the Throwable message.
    *
    * @param vars           List of runtime parameters {
    * 	[0] Task_Name,
    * 	[1] Task_ID
    * }
    */
   public TaskIsWaitingForSubTaskException(final Object[] vars) {
   	// The cast selects the (vars, Throwable) constructor.
   	this(vars, (Throwable) null);
   }

   /**
    * Constructs a TaskIsWaitingForSubTaskException from an existing
    * message key and a locale independent key for the text of
    * the Throwable message.
    *
    * @param vars           List of runtime parameters {
    * 	[0] Task_Name,
    * 	[1] Task_ID
    * }
    * @param cause      exception which the TaskIsWaitingForSubTaskException depends on
    */
   public TaskIsWaitingForSubTaskException(final Object[] vars, final Throwable cause) {

      // Fixed key and identifier passed up through WrongTaskStateException; two variables are
      // expected: name, then ID.
      super("Api.TaskIsWaitingForSubTask", vars, "CWTKA0075E", cause);

      // A wrong count or null is only traced when logging is enabled; the exception is still
      // created.
      if (vars != null && vars.length == 2) {

      } else {
        if (_logger.isLogging(null)){
        	// Null is reported as 0 parameters.
        	_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (vars == null ? 0 : vars.length));
          }
      }
   }

   /**
    * Constructs a TaskIsWaitingForSubTaskException from an existing
    * message key and a locale independent key for the text of
    * the Throwable message.
    *
    * @param key            message key
    * @param vars           List of runtime parameters
    * @param id             message id
    * @param cause      exception which the TaskIsWaitingForSubTaskException depends on
    */
   TaskIsWaitingForSubTaskException(final String key, final Object[] vars, final String id, final Throwable cause) {

      // Package-private so subclasses can supply another key and identifier.
      super(key, vars, id, cause);
   }


   /**
    * Static logger; it is not serialized with the exception.
    */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(TaskIsWaitingForSubTaskException.class);
   /**here for svuid reasons */
   private static final long serialVersionUID = 1L;
}
