package com.ibm.task.spi.exceptions;

/**
 * State Observer Plugin runtime Exception Class.
 */
public class CEMStateObserverPluginRuntimeException extends RuntimeException {
  
   /**
    * Base type for runtime errors from the event state observer plug-in. Subclasses such as
    * EventsSOPDisabledException can be caught through this type.
    */
   public final static String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2005.\n\n";
    
   private static final long serialVersionUID = 1L;
       
   /** Trace and logging prefix used for all Common Event Manager messages */
   public final static String WEI_TRC_PREFIX             = "ESOP"; 
   /** WEI message subspace for all Common Event Manager messages */
   public final static String WEI_MSG_FILE               = "com.ibm.websphere.events.sop.exceptions.SOPMessages";

   
   /**
    * Constructs a new {@link CEMStateObserverPluginRuntimeException} with the specified detail message.
    * 
    * @param message 
    *        The detail message for this exception.
    */
   public CEMStateObserverPluginRuntimeException (String message) {
      super(message);
   }

   /**
   * Constructs a new {@link CEMStateObserverPluginRuntimeException} with specified detail message and a specified cause.
    * 
    * @param message 
    *        The detail message for this exception.
    * @param cause 
    *        The cause for this exception.
    */
   public CEMStateObserverPluginRuntimeException (String message, Throwable cause) {
      super(message, cause);
   }

}
