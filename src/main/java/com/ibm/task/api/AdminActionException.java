package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * This exception is thrown when an administrative action is not allowed.
 *
 */
public class AdminActionException extends TaskException {
    /**
    * This is the constructor of the exception. It constructs the TaskException
    * and passes down key, parameters and id to this constructor.
    *
    * @param params the parameters the constructor of the TaskException takes as object array.
    *
    */
    public AdminActionException(Object[] params) {
      this(params, null);
    }

    /**
    * This is the constructor of the exception. It constructs the TaskException
    * and passes down key, parameters and id to this constructor.
    *
    * @param params the parameters the constructor of the TaskException takes as object array.
    * @param t the raised exception that caused the AdminActionException to be thrown
    *
    */
    public AdminActionException(Object[] params, Throwable t) {
      // Key and message id are fixed here. The parameter count is only traced at debug level and
      // never enforced, so a null or wrongly sized array still builds the exception.
      super("Api.AdminAction", params, "CWTKA0030E", t);
      // check here for the correct number of parameters
      if ((params==null) || (params.length != 2)) {
         // The guard keeps the trace string from being built when tracing is off.
         if (_logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 2, got: "+ (params==null? 0 : params.length));
         }
      }
    }

    // reconstructs the AdminActionException at the receiving end from a remote call
    // (bypasses the constructor logic of the public exception constructor)
    AdminActionException(String property, Object[] params, String id, Throwable t) {
      // Takes key and id as given and skips the parameter count check.
      super(property, params, id, t);
   }

   /**
    * Static, so the logger is never written out with a serialized exception.
    */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(AdminActionException.class);
   private final static long               serialVersionUID = 1L;

   /**
    * Copyright notice
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2010, 2012.\n\n";
}
