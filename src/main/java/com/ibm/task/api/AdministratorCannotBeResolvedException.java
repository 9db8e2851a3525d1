package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when the administrator defined for
 * a human task cannot be resolved.
 */
public class AdministratorCannotBeResolvedException extends TaskException {
  /**
   * This is the constructor of the exception. 
   * It constructs the AdministratorCannotBeResolvedException
   * and passes down key, parameters and id to this constructor.
   *
   * @param params the parameters the constructor of 
   *        the AdministratorCannotBeResolvedException takes 
   *        as object array.
   *
   */
   public AdministratorCannotBeResolvedException(Object[] params) {
      this(params, null);
   }

  /**
   * This is the constructor of the exception.
   * It constructs the AdministratorCannotBeResolvedException
   * and passes down key, parameters and id to this constructor.
   *
   * @param params the parameters the constructor of the 
   *        AdministratorCannotBeResolvedException takes as object array.
   * @param t the raised exception that caused 
   *        the AdministratorCannotBeResolvedException to be thrown
   *
   */
   public AdministratorCannotBeResolvedException(Object[] params, Throwable t) {
      // Exactly one parameter is expected. A null array or any other length is only reported in
      // the debug trace, never rejected, so the exception is still created.
      super("Api.AdministratorCannotBeResolved", params, "CWTKA0033E", t);
      // check here for the correct number of parameters
      if ((params==null) || (params.length != 1)) {
         // Checking isLogging first avoids building the message string when tracing is disabled.
         if ( _logger.isLogging(null)) {
            _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 1, got: "+ (params==null? 0 : params.length));
         }
      }
   }

   // reconstructs the AdministratorCannotBeResolvedException 
   // at the receiving end from a remote call
   // (bypasses the constructor logic of the public exception constructor)
   AdministratorCannotBeResolvedException(String property, Object[] params, String id, Throwable t) {
      // Passes key, parameters and id through unchanged, without the count check of the public
      // constructor.
      super(property, params, id, t);
   }

   /**
    * Static, so it is not part of the serialized exception state.
    */
   private final static transient TraceLogger _logger = 
     TraceLogger.newTraceLogger(AdministratorCannotBeResolvedException.class);
   private final static long                  serialVersionUID = 1L;

   /**
    * Copyright notice
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2010, 2012.\n\n";
}
