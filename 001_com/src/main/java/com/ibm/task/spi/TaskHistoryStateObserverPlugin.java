/*
 * Builds one task history record for each task or escalation state-change event this plug-in
 * receives. Both handlers get a Tom from the context, look up the affected instances, ask Tom for
 * a new TaskHistory and fill in the common fields: event code, task id, containment context,
 * current time, principal, assignment reason, and parent task id when the parent context is a
 * TKIID. A switch on the numeric event code then adds fields for specific events, such as a next
 * time, user names or a work item kind. Template events are accepted and only traced.
 */
package com.ibm.task.spi;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskHistory;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.EscalationServerData;
import com.ibm.task.api.StateObserverEvent;
import com.ibm.task.core.observer.StateObserverContextImpl;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.TaskInfo;

/**
 * Has no instance fields, so one instance can serve any number of events.
 */
public class TaskHistoryStateObserverPlugin implements StateObserverPlugin {
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

   /**
    * Create a new instance of TaskHistoryStateObserverPlugin.
    */
   public TaskHistoryStateObserverPlugin() {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * @see com.ibm.task.spi.StateObserverPlugin#processEscalationEvent(com.ibm.task.api.EscalationServerData,
    *      com.ibm.task.api.StateObserverEvent, com.ibm.task.spi.StateObserverContext)
    */
   public void processEscalationEvent(EscalationServerData escalationData, StateObserverEvent event, StateObserverContext context) {
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[] {escalationData, event, context});
      }

      // getTom and later getQIIDWorkItem are called on the implementation type, so a context of
      // any other class fails here with ClassCastException before anything is recorded.
      StateObserverContextImpl contextImpl = (StateObserverContextImpl) context;
      Tom tom = contextImpl.getTom();
      
      // Get the escalation instance
      EscalationInstance escalationInstance = tom.getEscalationInstance(escalationData.getID(), false);

      // Get the task instance for this escalation
      TaskInstance taskInstance = tom.getTaskInstance(escalationInstance.getTKIID(), false);

      // Create task history object
      TaskHistory taskHistory = tom.newTaskHistory();
      
      // One catch covers every setter below, so if a setter throws InvalidLengthException, the
      // later fields and the switch are skipped and the record keeps only what was set so far; the
      // method still returns normally.
      try {
         // event
         taskHistory.setEvent(event.getObserverEvent());

         // tkiid
         taskHistory.setTKIID(taskInstance.getTKIID());

         // containmentContextID
         taskHistory.setContainmentContextID(taskInstance.getContainmentContextID());

         // eventtime
         taskHistory.setEventTime(new UTCDate());

         // principal (user who initiated this event)
         taskHistory.setPrincipal(context.getPrincipal());
         
         // assignment reason
         taskHistory.setReason(context.getWIAssigmentReason());

         // esiid
         taskHistory.setESIID(escalationData.getID());

         // Parent TKIID (if the parent context is a task)
         if (taskInstance.getParentContextID() instanceof com.ibm.task.api.TKIID) {
            // The instanceof check guards this cast, so a parent context of any other type leaves
            // ParentTKIID unset.
            taskHistory.setParentTKIID((com.ibm.task.api.TKIID) taskInstance.getParentContextID());
         }

         // Codes 53001 and 53002 add the scheduler's next fire time, 53201 adds the old and new
         // user names, and 53202 and 53204 add the names plus the work item kind; any other code
         // keeps only the common fields.
         switch (event.getObserverEvent()) {
            case 53001:
            case 53002:
               // Without a scheduler id there is no scheduler item to ask, so NextTime stays
               // unset.
               if (escalationInstance.getSchedulerID() != null) {
                  try {
                     TaskInfo schTaskInfo = HTMScheduler.getInstance().getSchedulerItemInfo(escalationInstance.getSchedulerID());
                     if (schTaskInfo != null) {
                        java.util.Date dt = schTaskInfo.getNextFireTime();
                        if (dt != null) {
                           // The java.util.Date from the scheduler is carried over to UTCDate as
                           // epoch milliseconds.
                           UTCDate uDate = new UTCDate(dt.getTime());
                           taskHistory.setNextTime(uDate);
                        }
                     }
                  }
                  catch (com.ibm.task.core.SchedulerError e) {
                     // A SchedulerError is reported and traced but not rethrown, so the method
                     // goes on with NextTime unset.
                     FFDCFilter.processException(e, TaskHistoryStateObserverPlugin.class.getName() + ".processEscalationEvent", "116", TaskHistoryStateObserverPlugin.class, new Object[] {});
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                     }
                  }
               }
               break;

            case 53201:
               // The user names come from the context, not from the escalation instance.
               taskHistory.setToId(context.getNewUserName());
               taskHistory.setFromId(context.getOldUserName());
               break;
               
            case 53202:
            case 53204:
            {
               taskHistory.setToId(context.getNewUserName());
               taskHistory.setFromId(context.getOldUserName());

               // get workitem from context and set workItemKind in TaskHistory
               WorkItem wi = contextImpl.getQIIDWorkItem();
               // Kind is 1 for a work item for everybody, 3 for one with a group name, and 2
               // otherwise; everybody is tested first, so an everybody item that also has a group
               // still gets 1. With no work item in the context, the kind stays unset.
               if (wi != null)
               {
                  if (wi.getEverybody())
                     taskHistory.setWorkItemKind(1);
                  else if (wi.getGroupName() != null)
                     taskHistory.setWorkItemKind(3);
                  else
                     taskHistory.setWorkItemKind(2);
                }
               
               break;
            }
               
         }

      }
      catch (InvalidLengthException e) {
         // The length failure goes only to FFDC and trace, so the caller sees no exception.
         FFDCFilter.processException(e, TaskHistoryStateObserverPlugin.class.getName() + ".processEscalationEvent", "149", TaskHistoryStateObserverPlugin.class, new Object[] {});
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * @see com.ibm.task.spi.StateObserverPlugin#processTaskEvent(com.ibm.task.api.TaskServerData,
    *      com.ibm.task.api.StateObserverEvent, com.ibm.task.spi.StateObserverContext)
    */
   public void processTaskEvent(com.ibm.task.api.TaskServerData taskData, StateObserverEvent event, StateObserverContext context) {
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[] {taskData, event, context});
      }

      // Returns before any lookup, so no history record is created for event 51002; the trace
      // message calls this task deletion.
      if (event.getObserverEvent() == 51002) {
         if (TraceLog.isTracing) {
            TraceLog.exit("Nothing to do for task deletion.");
         }
         return;
      }

      StateObserverContextImpl contextImpl = (StateObserverContextImpl) context;
      Tom tom = contextImpl.getTom();
      // Get the task instance
      TaskInstance taskInstance = tom.getTaskInstance(taskData.getID(), false);
      
      // Create task history object
      TaskHistory taskHistory = tom.newTaskHistory();
      
      // Unlike the escalation handler, the task id is taken from taskData and the containment
      // context id from the context, not from the task instance.
      try {

         // event
         taskHistory.setEvent(event.getObserverEvent());

         // tkiid
         taskHistory.setTKIID(taskData.getID());

         // containmentContextID
         taskHistory.setContainmentContextID(contextImpl.getContainmentContextId());

         // The event time is the moment this observer runs, not a time carried in taskData.
         taskHistory.setEventTime(new UTCDate());
         
         taskHistory.setPrincipal(context.getPrincipal());
         
         // assignment reason
         taskHistory.setReason(context.getWIAssigmentReason());

         // Parent TKIID (if the parent context is a task)
         if (taskData.getParentContextID() instanceof com.ibm.task.api.TKIID) {
            // Only a TKIID parent is recorded; other parent types leave ParentTKIID unset.
            taskHistory.setParentTKIID((com.ibm.task.api.TKIID) taskData.getParentContextID());
         }

         java.util.Date dt;
         switch (event.getObserverEvent()) {
            case 51003:
               // A live instance supplies the expiration time directly. If the instance is null or
               // marked deleted, the time comes from taskData through getTimeInMillis, and
               // NextTime stays unset if taskData has none either.
               if (taskInstance != null && !taskInstance.isDeleted()) {
                  taskHistory.setNextTime(taskInstance.getExpirationTime());
               }
               else {
                  if (taskData.getExpirationTime() != null) {
                     taskHistory.setNextTime(new UTCDate(taskData.getExpirationTime().getTimeInMillis()));
                  }
               }
               break;

            case 51004:
            case 51007:
            case 51008:
            case 51009:
               // Only a null instance or a missing scheduler id skips the lookup; unlike 51003, a
               // deleted instance is still used here.
               if (taskInstance != null) {
                  if (taskInstance.getSchedulerID() != null) {
                     TaskInfo schTaskInfo = HTMScheduler.getInstance().getSchedulerItemInfo(taskInstance.getSchedulerID());
                     if (schTaskInfo != null) {
                        dt = schTaskInfo.getNextFireTime();
                        if (dt != null) {
                           UTCDate uDate = new UTCDate(dt.getTime());
                           taskHistory.setNextTime(uDate);
                        }
                     }
                  }

               }
               break;

            case 51006:
               // The owner is recorded only for a live, undeleted instance, and only as ToId.
               if (taskInstance != null && !taskInstance.isDeleted()) {
                  taskHistory.setToId(taskInstance.getOwner());
               }
               break;

            case 51013:
               if (taskInstance != null && !taskInstance.isDeleted()) {
                  // Uses the same live-instance-then-taskData fallback as 51003, but with the
                  // resumption time.
                  taskHistory.setNextTime(taskInstance.getResumes());
               }
               else {
                  if (taskData.getResumptionTime() != null) {
                     taskHistory.setNextTime(new UTCDate(taskData.getResumptionTime().getTimeInMillis()));
                  }
               }
               break;

            case 51201:
               // For this event only the two user names are added; no work item kind is set.
               taskHistory.setToId(context.getNewUserName());
               taskHistory.setFromId(context.getOldUserName());
               break;
               
            case 51202:
            case 51204:
            {
               taskHistory.setToId(context.getNewUserName());
               taskHistory.setFromId(context.getOldUserName());

               // get workitem from context and set workItemKind in TaskHistory
               WorkItem wi = contextImpl.getQIIDWorkItem();
               // Same kind mapping as in processEscalationEvent: everybody 1, group 3, otherwise
               // 2.
               if (wi != null)
               {
                  if (wi.getEverybody())
                     taskHistory.setWorkItemKind(1);
                  else if (wi.getGroupName() != null)
                     taskHistory.setWorkItemKind(3);
                  else
                     taskHistory.setWorkItemKind(2);
                }
               
               break;
            }
         
         }
      }
      catch (InvalidLengthException e) {
         // As in the escalation handler, the failure is reported and the method returns normally
         // with a partly filled record.
         FFDCFilter.processException(e, TaskHistoryStateObserverPlugin.class.getName() + ".processTaskEvent", "263", TaskHistoryStateObserverPlugin.class, new Object[] {});
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }

   }

   /**
    * @see com.ibm.task.spi.StateObserverPlugin#processTaskTemplateEvent(com.ibm.task.api.TaskTemplateServerData,
    *      com.ibm.task.api.StateObserverEvent, com.ibm.task.spi.StateObserverContext)
    */
   public void processTaskTemplateEvent(com.ibm.task.api.TaskTemplateServerData templateData, StateObserverEvent event, StateObserverContext context) {
      // No history is built for template events.
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

}
