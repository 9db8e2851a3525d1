/*
 * Turns task and escalation state-change events into task history records. Each handler casts the
 * context to StateObserverContextImpl to reach the Tom, creates a TaskHistory through it and fills
 * in the fields every record shares: event code, task ID, containment context, current UTC time,
 * principal and assignment reason. A switch on the event code then adds event-specific fields.
 * Task events with code 51002 return before any record is created, and task template events are
 * ignored. A length error from any setter is reported and swallowed, so callers never see it.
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
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.api.TaskTemplateServerData;
import com.ibm.task.core.observer.StateObserverContextImpl;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.TaskInfo;

import java.util.Date;

/**
 * This plugin is used to write task history entries depending on certain
 * events.
 */
public class TaskHistoryStateObserverPlugin implements StateObserverPlugin
{

    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";

    /**
     * Constructor of the TaskHistoryStateObserverPlugin.
     */
    public TaskHistoryStateObserverPlugin()
    {
        // The plugin has no fields, so construction only traces entry and exit.
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
    }

    /**
     * Is invoked when any escalation-related event occurred that is
     * interesting for the task history.
     * 
     * @param escalationData the server data of the escalation
     * @param stateEvent contains event-specific data
     * @param context the request-specific state observer context
     */
    public void processEscalationEvent(EscalationServerData escalationData,
        StateObserverEvent stateEvent, StateObserverContext context)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] { escalationData, stateEvent, context });
        }

        // The cast throws ClassCastException for any other StateObserverContext implementation;
        // the concrete class is needed for getTom() and getQIIDWorkItem().
        StateObserverContextImpl scb = (StateObserverContextImpl)context;

        Tom tom = scb.getTom();

        // The escalation row is read only to reach its owning task: the record is keyed by that
        // task's TKIID and containment context, and the escalation ID goes separately into ESIID.
        EscalationInstance escInstance = tom.getEscalationInstance(escalationData.getID(), false);
        TaskInstance taskInstance = tom.getTaskInstance(escInstance.getTKIID(),
            false);

        TaskHistory th = tom.newTaskHistory();
        // Setters in this block may throw InvalidLengthException; the first one that does ends the
        // block, so every field after it stays unset on the record.
        try
        {
            th.setEvent(stateEvent.getObserverEvent());
            th.setTKIID(taskInstance.getTKIID());
            th.setContainmentContextID(taskInstance.getContainmentContextID());
            th.setEventTime(new UTCDate());
            th.setPrincipal(context.getPrincipal());
            th.setReason(context.getWIAssigmentReason());
            th.setESIID(escalationData.getID());

            // Only a parent context that is a task ID is recorded; any other OID type leaves the
            // parent TKIID unset.
            if (taskInstance.getParentContextID() instanceof TKIID)
            {
                th.setParentTKIID((TKIID) taskInstance.getParentContextID());
            }
            // Codes not listed fall through to the empty default, so the record keeps only the
            // common fields.
            switch (stateEvent.getObserverEvent())
            {
            case 53001:
            case 53002:
                th.setNextTime(escInstance.getEscalationTime());
                break;
            case 53201:
                th.setToId(context.getNewUserName());
                th.setFromId(context.getOldUserName());
                break;
            case 53202:
            case 53204:
            {
                th.setToId(context.getNewUserName());
                th.setFromId(context.getOldUserName());
                // The work item comes from the context, not the database, and a null one leaves
                // the kind unset. The everybody flag is tested first, so it wins even when a group
                // name is present; everybody false with a group name set yields 3.
                WorkItem workItem = scb.getQIIDWorkItem();
                if (workItem != null)
                {
                    // work item kind: 1 = everybody, 3 = group, 2 = otherwise
                    if (workItem.getEverybody())
                    {
                        th.setWorkItemKind(1);
                    }
                    else
                    {
                        if (workItem.getGroupName() != null)
                        {
                            th.setWorkItemKind(3);
                        }
                        else
                        {
                            th.setWorkItemKind(2);
                        }
                    }
                }
                break;
            }
            default:
            }
        }
        catch (InvalidLengthException e)
        {
            // The failure is logged with a fixed probe string and then traced, but not rethrown.
            FFDCFilter.processException(e, TaskHistoryStateObserverPlugin.class.getName()
                + ".processEscalationEvent",
                "149",
                TaskHistoryStateObserverPlugin.class,
                new Object[0]);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }
        

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * @see StateObserverPlugin#processTaskEvent(TaskServerData,
     *      StateObserverEvent, StateObserverContext)
     */
    public void processTaskEvent(TaskServerData taskData,
        StateObserverEvent stateEvent, StateObserverContext context)
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry(new Object[]{ taskData, stateEvent, context });
        }

        // This check runs before the context cast and any Tom lookup, so no database read happens
        // for this code.
        if (stateEvent.getObserverEvent() == 51002)
        {
            /*
             * No history entry is written for a task deletion.
             */
             if ( TraceLog.isTracing )
             {
                 TraceLog.exit( "Nothing to do for task deletion." );
             }
             return;
        }

        StateObserverContextImpl scb = (StateObserverContextImpl)context;

        Tom tom = scb.getTom();

        // The task row may be null or already deleted here; the branches below check for that and
        // fall back to the values carried in taskData.
        TaskInstance taskInstance = tom.getTaskInstance(taskData.getID(), false);
        TaskHistory th = tom.newTaskHistory();
        try
        {
            th.setEvent(stateEvent.getObserverEvent());
            th.setTKIID(taskData.getID());
            // Unlike the escalation handler, the containment context comes from the observer
            // context rather than the task row, because that row may be absent.
            th.setContainmentContextID(scb.getContainmentContextId());
            th.setEventTime(new UTCDate());
            th.setPrincipal(context.getPrincipal());
            th.setReason(context.getWIAssigmentReason());

            if (taskData.getParentContextID() instanceof TKIID)
            {
                th.setParentTKIID((TKIID)taskData.getParentContextID());
            }
            switch (stateEvent.getObserverEvent())
            {
            case 51003:
                // The database expiration time is preferred while the row exists and is not
                // deleted. Otherwise the Calendar in taskData is converted through its millisecond
                // value, and when that is null too, no next time is set.
                if (taskInstance != null && !taskInstance.isDeleted())
                {
                    th.setNextTime(taskInstance.getExpirationTime());
                }
                else if (taskData.getExpirationTime() != null)
                {
                    // may be undefined!
                    th.setNextTime(new UTCDate(taskData.getExpirationTime()
                        .getTimeInMillis()));
                }
                break;
            case 51004:
            case 51007:
            case 51008:
            case 51009:
                // The next time is the scheduler's next fire time for the task's scheduler entry.
                // A missing row, scheduler ID, TaskInfo or fire time leaves it unset.
                if ( taskInstance != null && taskInstance.getSchedulerID() != null )
                {
                    TaskInfo taskInfo = HTMScheduler.getInstance().getSchedulerItemInfo( taskInstance.getSchedulerID() );
                    if ( taskInfo != null)
                    {
                        Date fireTime = taskInfo.getNextFireTime();
                        if (fireTime != null)
                        {
                            th.setNextTime( new UTCDate( fireTime.getTime() ) );
                        }
                    }
                }
                break;
            case 51006:
                if (taskInstance != null && !taskInstance.isDeleted())
                {
                    // The owner is read from the live row only, so a deleted or missing task
                    // leaves the To ID unset.
                    th.setToId(taskInstance.getOwner());
                }
                break;
            case 51013:
                if (taskInstance != null && !taskInstance.isDeleted())
                {
                    // Same fallback as the expiration case, using the resumption time: the row's
                    // value first, then taskData's Calendar, otherwise nothing.
                    th.setNextTime(taskInstance.getResumes());
                }
                else if (taskData.getResumptionTime() != null)
                {
                    // may be undefined!
                    th.setNextTime(new UTCDate(taskData.getResumptionTime()
                        .getTimeInMillis()));
                }
                break;
            case 51201:
                // The To and From IDs are taken as given from the context's new and old user
                // names.
                th.setToId(context.getNewUserName());
                th.setFromId(context.getOldUserName());
                break;
            case 51202:
            case 51204:
            {
                th.setToId(context.getNewUserName());
                th.setFromId(context.getOldUserName());
                // The work item kind uses the same mapping as in the escalation handler.
                WorkItem workItem = scb.getQIIDWorkItem();
                if (workItem != null)
                {
                    // work item kind: 1 = everybody, 3 = group, 2 = otherwise
                    if (workItem.getEverybody())
                    {
                        th.setWorkItemKind(1);
                    }
                    else
                    {
                        if (workItem.getGroupName() != null)
                        {
                            th.setWorkItemKind(3);
                        }
                        else
                        {
                            th.setWorkItemKind(2);
                        }
                    }
                }
                break;
            }
            default:
            }
        }
        catch (InvalidLengthException e)
        {
            // Reported the same way as in the escalation handler; the exception does not reach the
            // caller, and the record keeps the fields set before the failure.
            FFDCFilter.processException(e, TaskHistoryStateObserverPlugin.class.getName()
                + ".processTaskEvent",
                "263",
                TaskHistoryStateObserverPlugin.class,
                new Object[0]);
            if ( TraceLog.isTracing )
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE , e );
            }
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
    }

    /**
     * @see StateObserverPlugin#processTaskTemplateEvent(TaskTemplateServerData,
     *      StateObserverEvent, StateObserverContext)
     */
    public void processTaskTemplateEvent(TaskTemplateServerData taskTemplateData, 
        StateObserverEvent stateEvent, StateObserverContext context)
    {
        // Template events produce no history; the method only traces.
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
    }

}
