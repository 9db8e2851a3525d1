/*
 * Gives a no-op implementation of every pre- and post- entry point declared across the five API
 * event handler plugin interfaces, so a subclass overrides only the hooks it needs and inherits
 * empty bodies for the rest. The class holds no instance state. No method reads its arguments,
 * returns a value or calls another method. Each pre- method declares ApplicationVetoException but
 * never throws it, and each post- method ignores the TaskException passed as its last argument.
 * Several operations come as overloads that differ only in parameter types, and each overload is a
 * separate hook that must be overridden on its own.
 */
package com.ibm.task.spi;

import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskTemplate;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Empty implementation of all API event handler plugin interfaces with the
 * pre-<apiname> and post-<apiname> entry points.
 * Task plugins can extend this class and override only the entry points they need.
 */
public class APIEventHandler implements APIEventHandlerPlugin, APIEventHandlerPlugin2,
      APIEventHandlerPlugin3, APIEventHandlerPlugin4, APIEventHandlerPlugin5
{
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";
   
   /**
    * Takes no arguments and sets nothing, so a subclass constructor can rely on the implicit
    * super() call.
    */
   public APIEventHandler() {
      // intentionally empty
   }

   /**
    * Receives both the input and the output message of the call; the default ignores both along
    * with the exception.
    */
   public void postCallTask(Task task, Serializable inputMessage, Serializable outputMessage,
         TaskException createException) {
      // intentionally empty
   }

   /**
    * Like every post- hook here, this runs no code even when the exception argument describes a
    * failed call.
    */
   public void postCancelClaim(Task task, TaskException createException) {
      // intentionally empty
   }

   /**
    * Overload from the first interface, typed with Object. A call whose argument is statically
    * Serializable binds at compile time to the Serializable overload below instead, so a subclass
    * that overrides only one of the two leaves the other empty.
    */
   public void postClaim(Task task, Object authenticatedUser,
         TaskException createException) {
      // intentionally empty
   }

   public void postClaim(Task task, Serializable user,
         TaskException createException) {
      // intentionally empty
   }

   /**
    * The parameter names here differ from those the interface uses for the same positions, which
    * are inputMessage, state, outputMessage. Arguments bind by position, so an override should
    * treat the second argument as what the interface calls inputMessage and the fourth as what it
    * calls outputMessage.
    */
   public void postComplete(Task task, Serializable outputMessage, String state,
         Serializable structuredOutputMessage, TaskException createException) {
      // intentionally empty
   }

   public void postCompleteWithFollowOnTask(Task task, Task followOnTask,
         TaskException createException) {
      // intentionally empty
   }

   /**
    * The fifth parameter is named result here but inputMessage in the interface; an override
    * should read it by position.
    */
   public void postCompleteWithNewFollowOnTask(Task task, TaskModel followOnTaskModel,
         TaskTemplate followOnTaskTemplate, Task followOnTask, Serializable result,
         TaskException createException) {
      // intentionally empty
   }

   public void postCreateAndCallTask(Task task, TaskModel model, TaskTemplate tt,
         Serializable inputMessage, TaskException createException) {
      // intentionally empty
   }

   public void postCreateAndStartTask(Task task, TaskModel model, TaskTemplate tt,
         Serializable inputMessage, ReplyHandler rh, TaskException createException) {
      // intentionally empty
   }

   public void postCreateAndStartTaskAsSubTask(Task task, TaskModel model, TaskTemplate tt,
         Task parentTask, Serializable inputMessage, TaskException createException) {
      // intentionally empty
   }

   public void postCreateTask(Task task, TaskModel model, TaskTemplate tt, 
         Serializable inputMessage, ReplyHandler rh, TaskException createException) {
      // intentionally empty
   }

   /**
    * Overload for a Task. The Escalation overload below is chosen by the static type of the first
    * argument, so overriding one does not change the other.
    */
   public void postCreateWorkItem(Task task, int workItemType, String workBasketId,
         TaskException createException) {
      // intentionally empty
   }
   
   public void postCreateWorkItem(Escalation escalation, int workItemType, String workBasketId,
         TaskException createException) {
      // intentionally empty
   }

   public void postDeleteTask(Task task, TaskException createException) {
      // intentionally empty
   }

   public void postDeleteWorkItem(Task task, int workItemType, String workBasketId,
         TaskException createException) {
      // intentionally empty
   }
   
   public void postDeleteWorkItem(Escalation escalation, int workItemType, String workBasketId,
         TaskException createException) {
      // intentionally empty
   }

   public void postGetTaskAndMarkRead(Task task, TaskException createException) {
      // intentionally empty
   }

   public void postReplaceWorkItem(Task task, int worItemType,
         String newWorkBasketId, TaskException createException) {
      // intentionally empty
   }

   public void postRestartTask(Task task, TaskException createException) {
      // intentionally empty
   }

   public void postResumeTask(Task task, TaskException createException) {
      // intentionally empty
   }

   /**
    * First of three postSetBinaryCustomProperty overloads: a BinaryCustomProperty on a task, the
    * same on an escalation, and a namespace, name and object on a task.
    */
   public void postSetBinaryCustomProperty(Task task, BinaryCustomProperty cp,
         TaskException createException) {
      // intentionally empty
   }

   public void postSetBinaryCustomProperty(Escalation escalation, BinaryCustomProperty property,
         TaskException createException) {
      // intentionally empty
   }

   public void postSetBinaryCustomProperty(Task task, String namespace, String name,
         Serializable object, TaskException createException) {
      // intentionally empty
   }

   public void postSetCustomProperty(Task task, String name, String value,
         TaskException createException) {
      // intentionally empty
   }

   public void postSetFaultMessage(Task task, String name,
         Serializable structuredFaultMessage, TaskException createException) {
      // intentionally empty
   }

   public void postSetOutputMessage(Task task, Serializable message, TaskException createException) {
      // intentionally empty
   }

   public void postStartTask(Task task, Serializable input, ReplyHandler replyHandler,
         TaskException createException) {
      // intentionally empty
   }

   public void postStartTaskAsSubTask(Task task, Task parentTask,
         Serializable inputMessage, TaskException createException) {
      // intentionally empty
   }

   public void postSuspendTask(Task task, TaskException createException) {
      // intentionally empty
   }

   /**
    * Takes the until value as a String. The int and Calendar overloads further down are separate
    * hooks with their own empty bodies.
    */
   public void postSuspendTaskUntil(Task task, String until, TaskException createException) {
      // intentionally empty
   }

   public void postSuspendTaskWithCancelClaim(Task task, String until,
         TaskException createException) {
      // intentionally empty
   }

   public void postTerminateTask(Task task, TaskException createException) {
      // intentionally empty
   }

   public void postTransferWorkItem(Task task, int workItemType,
         String fromWorkBasketId, String toWorkBasketId, TaskException createException) {
      // intentionally empty
   }

   public void postTransferWorkItem(Escalation escalation, int workItemType,
         String fromWorkBasketId, String toWorkBasketId, TaskException createException) {
      // intentionally empty
   }

   public void postUpdateTask(Task task, TaskException createException) {
      // intentionally empty
   }

   public void postUpdateInactiveTask(Task task, Serializable inputMessage,
         ReplyHandler rh, TaskException createException) {
      // intentionally empty
   }
   
   /**
    * The final modifiers only stop this body from reassigning the parameters. They are not part of
    * the signature, so an override may leave them out.
    */
   public void postSetInputMessage(Task task, final Serializable inputMessage,
         final TaskException te) {
      // intentionally empty
   }

   public void postUpdateEscalation(Escalation escalation, TaskException createException) {
      // intentionally empty
   }

   /**
    * The int named until here is what the interface calls inSeconds, a suspension time in seconds
    * rather than a point in time.
    */
   public void postSuspendTaskUntil(Task task, int until, TaskException createException) { 
      // intentionally empty
   }

   public void postSuspendTaskUntil(Task task, Calendar until, TaskException createException) {
      // intentionally empty
   }

   public void postSuspendTaskWithCancelClaim(Task task, int until, TaskException createException) { 
      // intentionally empty
   }

   public void postSuspendTaskWithCancelClaim(Task task, Calendar until, TaskException createException) {
      // intentionally empty
   }

   /**
    * The list parameter is a raw List, so an override gets untyped elements and must cast them
    * itself.
    */
   public void postSetCustomProperties(Task task, List values,
         TaskException createException) {
      // intentionally empty
   }

   public void postSetTaskRead(Task task, boolean read, TaskException createException) {
      // intentionally empty
   }

   /**
    * The boolean repeats the setRead choice that was passed to the matching pre- hook.
    */
   public void postTransferToWorkBasket(Task task, String destination, boolean setRead,
         TaskException createException) {
      // intentionally empty
   }

   public void postTriggerEscalation(Escalation escalation, TaskException createException) {
      // intentionally empty
   }

   /**
    * First of the pre- hooks. The interfaces declare ApplicationVetoException for these entry
    * points to raise; the empty body never throws it, so the default never vetoes.
    */
   public void preCallTask(Task task, Serializable inputMessage) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preCancelClaim(Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preClaim(Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preComplete(Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preCompleteWithFollowOnTask(Task task, Task followOnTask)
         throws ApplicationVetoException {
      // intentionally empty
   }

   /**
    * Argument order differs from the post counterpart: here the task comes last, after the model
    * and template, while postCompleteWithNewFollowOnTask takes the task first.
    */
   public void preCompleteWithNewFollowOnTask(TaskModel model, TaskTemplate template,
         Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   /**
    * The pre-create hooks take no Task, only the model, template and message; their post
    * counterparts receive the Task as the first argument.
    */
   public void preCreateAndCallTask(TaskModel model, TaskTemplate tt, Serializable inputMessage)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preCreateAndStartTask(TaskModel model, TaskTemplate tt, Serializable inputMessage,
         ReplyHandler rh) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preCreateAndStartTaskAsSubTask(TaskModel model, TaskTemplate tt, Task parentTask,
         Serializable inputMessage) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preCreateTask(TaskModel model, TaskTemplate tt, Serializable inputMessage, ReplyHandler rh)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preCreateWorkItem(Task task, int workItemType, String workBasketId)
         throws ApplicationVetoException {
      // intentionally empty
   }
   
   public void preCreateWorkItem(Escalation escalation, int workItemType, String workBasketId)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preDeleteTask(Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preDeleteWorkItem(Task task, int workItemType, String workBasketId)
         throws ApplicationVetoException {
      // intentionally empty
   }
   
   public void preDeleteWorkItem(Escalation escalation, int workItemType, String workBasketId)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preGetTaskAndMarkRead(Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preReplaceWorkItem(Task task, int workItemType, String newWorkBasketId)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preRestartTask(Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preResumeTask(Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSetBinaryCustomProperty(Task task, BinaryCustomProperty cp)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSetBinaryCustomProperty(Escalation escalation, BinaryCustomProperty property)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSetBinaryCustomProperty(Task task, String namespace, String name,
         Serializable object) throws ApplicationVetoException {
      // intentionally empty
   }
   
   public void preSetCustomProperty(Task task, String name, String value) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSetFaultMessage(Task task, String name, Serializable structuredFaultMessage)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSetInputMessage(Task task, Serializable message) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSetOutputMessage(Task task, Serializable message) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preStartTask(Task task, Serializable input, ReplyHandler rh)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preStartTaskAsSubTask(Task task, Task parentTask, Serializable inputMessage)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSuspendTask(Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSuspendTaskUntil(Task task, String until) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSuspendTaskWithCancelClaim(Task task, String until)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preTerminateTask(Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preTransferWorkItem(Task task, int workItemType, String fromWorkBasketId,
         String toWorkBasketId) throws ApplicationVetoException {
      // intentionally empty
   }
   
   public void preTransferWorkItem(Escalation escalation, int workItemType, String fromWorkBasketId,
         String toWorkBasketId) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preUpdateTask(Task task) throws ApplicationVetoException {
      // intentionally empty
   }

   /**
    * Receives a TaskModel that postUpdateInactiveTask is not given, so an override needing the
    * model must read it here.
    */
   public void preUpdateInactiveTask(Task task, TaskModel model, Serializable inputMessage,
         ReplyHandler rh) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preUpdateEscalation(Escalation escalation) throws ApplicationVetoException {
      // intentionally empty
   }

   /**
    * The duration is in seconds; the String and Calendar overloads are separate hooks.
    */
   public void preSuspendTaskUntil(Task task, int inSeconds) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSuspendTaskUntil(Task task, Calendar until) throws ApplicationVetoException {
      // intentionally empty
   }

   /**
    * Seconds variant of the suspend-with-cancel-claim hook; the String and Calendar variants are
    * overridden independently.
    */
   public void preSuspendTaskWithCancelClaim(Task task, int inSeconds) throws ApplicationVetoException { 
      // intentionally empty
   }

   public void preSuspendTaskWithCancelClaim(Task task, Calendar until) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSetCustomProperties(Task task, List values)
         throws ApplicationVetoException {
      // intentionally empty
   }

   public void preSetTaskRead(Task task, boolean read) throws ApplicationVetoException {
      // intentionally empty
   }

   public void preTransferToWorkBasket(Task task, String destination, boolean setRead)
         throws ApplicationVetoException {
      // intentionally empty
   }

   /**
    * Last hook, declared by the fifth interface; it never throws, so escalation triggering is
    * never vetoed by the default.
    */
   public void preTriggerEscalation(Escalation escalation) throws ApplicationVetoException {
      // intentionally empty
   }

}
