package com.ibm.task.spi.exceptions;

/**
 * Signals that the events state observer plug-in is disabled.
 */
public class EventsSOPDisabledException extends CEMStateObserverPluginRuntimeException {
  
   /**
    * Because it is unchecked, callers need not declare it. Callers catching
    * CEMStateObserverPluginRuntimeException also catch this.
    */
   public final static String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2005.\n\n";
    
   private static final long serialVersionUID = 1L;
       
   /**
    * Constructs a new {@link EventsSOPDisabledException} with the specified detail message.
    * 
    * @param message 
    *        The detail message for this exception.
    */
   public EventsSOPDisabledException (String message) {
      super(message);
   }

   /**
   * Constructs a new {@link EventsSOPDisabledException} with specified detail message and a specified cause.
    * 
    * @param message 
    *        The detail message for this exception.
    * @param cause 
    *        The cause for this exception.
    */
   public EventsSOPDisabledException (String message, Throwable cause) {
      super(message, cause);
   }

}
