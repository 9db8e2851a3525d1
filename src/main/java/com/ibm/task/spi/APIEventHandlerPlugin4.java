package com.ibm.task.spi;

import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;

import java.io.Serializable;

/**
 * The system plugin API event handler plugin interface with plugin signatures for
 * set input message and update escalation.
 * 
 * @see com.ibm.task.spi.APIEventHandlerPlugin3
 */
public interface APIEventHandlerPlugin4 extends APIEventHandlerPlugin3 {

   /**
    * Implementing this interface also requires all methods of APIEventHandlerPlugin3 and its
    * ancestors. APIEventHandler provides empty versions of all of them.
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n"; 

   /**
    * Plugin entry point, called before a set input message API call will be done on a task instance.
    * <p>
    * @param task task instance on which the set input message call will be done.
    * @param inputMessage is the new input message.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preSetInputMessage(Task task, Serializable inputMessage)
         throws ApplicationVetoException;
      
   /**
    * Plugin entry point, called after a set input message API call was done on a task instance.
    * <p>
    * @param task task instance on which the set input message call was done.
    * @param inputMessage is the new input message.
    * @param te the exception of the call, if any.
    */
   public abstract void postSetInputMessage(Task task, Serializable inputMessage,
                                            TaskException te);

   /**
    * Plugin entry point, called before an update escalation API call.
    * <p>
    * @param escalation escalation instance on which the update call will be performed.
    * @throws ApplicationVetoException if the plugin delegates the exception to the application.
    */
   public abstract void preUpdateEscalation(Escalation escalation)
         throws ApplicationVetoException;
   
   /**
    * Plugin entry point, called after an update escalation API call.
    * <p>
    * @param escalation escalation instance on which the update call was done.
    * @param createException the exception of the call, if any.
    */
   public abstract void postUpdateEscalation(Escalation escalation, TaskException createException);
}
