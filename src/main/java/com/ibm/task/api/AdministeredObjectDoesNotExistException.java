package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *
 * This exception is thrown when an administered object does not exist.
 *
 */
public class AdministeredObjectDoesNotExistException extends ObjectDoesNotExistException {
   
     /**
    * This is the constructor of the exception. It constructs the TaskException
    * and passes down key, parameters and id to this constructor.
    *
    * @param params the parameters the constructor of the TaskException takes as object array.
    *
    */
   public AdministeredObjectDoesNotExistException(Object[] params) {
      this(params, null);
   }

   /**
    * This is the constructor of the exception. It constructs the TaskException
    * and passes down key, parameters and id to this constructor.
    *
    * @param params the parameters the constructor of the TaskException takes as object array.
    * @param t the raised exception that caused the AdministeredObjectDoesNotExistException to be thrown
    *
    */
  public AdministeredObjectDoesNotExistException(Object[] params, Throwable t) {
      // Exactly one parameter is expected. A null or differently sized array is only traced at
      // debug level; the exception is still built with it.
      super("Api.AdministeredObjectDoesNotExist", params, "CWTKA0029E", t);
      // check here for the correct number of parameters
      if ((params==null) || (params.length !=1)) {
         // The guard keeps the message concatenation from running when tracing is off.
         if (_logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 1, got: "+ (params==null? 0 : params.length));
         }
      }
   }

   // reconstructs the AdministeredObjectDoesNotExistException at the receiving end from a remote call
   // (bypasses the constructor logic of the public exception constructor)
   AdministeredObjectDoesNotExistException(String property, Object[] params, String id, Throwable t) {
      // Package-private path that takes key and id as given and skips the count check.
      super(property, params, id, t);
   }

   /**
    * Static, so the logger is never serialized with the exception.
    */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(AdministeredObjectDoesNotExistException.class);
   private final static long               serialVersionUID = 1L;

   /**
    * Copyright notice
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2010, 2012.\n\n";
}
