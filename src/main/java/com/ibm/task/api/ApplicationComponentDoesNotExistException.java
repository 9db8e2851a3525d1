package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * A ApplicationComponentDoesNotExistException exception is thrown if the specified
 * application component does not exist.
 */
public class ApplicationComponentDoesNotExistException extends ObjectDoesNotExistException {

  /**
   * This is the constructor of the exception. It constructs the TaskException
   * and passes down key, parameters and id to this constructor.
   *
   * @param params the parameters the constructor of the TaskException takes as object array.
   *
   */
   public ApplicationComponentDoesNotExistException(Object[] params) {
      this(params, null);
   }

   /**
    * This is the constructor of the exception. It constructs the TaskException
    * and passes down key, parameters and id to this constructor.
    *
    * @param params the parameters the constructor of the TaskException takes as object array.
    * @param t the raised exception that caused the ApplicationComponentDoesNotExistException to be thrown
    *
    */
   public ApplicationComponentDoesNotExistException(Object[] params, Throwable t) {
      // Exactly one parameter is expected. A null or wrongly sized array is only traced at debug
      // level, not rejected, so the exception is built regardless.
      super("Api.ApplicationComponentDoesNotExist", params, "CWTKA0056E", t);
      // check here for the correct number of parameters
      if ((params==null) || (params.length !=1)) {
         // The guard avoids the string concatenation when tracing is off.
         if (_logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 1, got: "+ (params==null? 0 : params.length));
         }
      }
   }

   // reconstructs the ApplicationComponentDoesNotExistException at the receiving end from a remote call
   // (bypasses the constructor logic of the public exception constructor)
   ApplicationComponentDoesNotExistException(String property, Object[] params, String id, Throwable t) {
      // Keeps key, parameters and id exactly as given and skips the parameter count check.
      super(property, params, id, t);
   }

   /**
    * Static, so the logger is never serialized with the exception.
    */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ApplicationComponentDoesNotExistException.class);
   private final static long               serialVersionUID = 1L;

   /**
    * Copyright notice
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2010, 2012.\n\n";

}
