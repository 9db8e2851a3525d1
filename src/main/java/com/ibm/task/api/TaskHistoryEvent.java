package com.ibm.task.api;

import java.util.Calendar;

/**
 * One entry of the event history of a task: what happened (the event type code), when,
 * who did it, and, for work item events, the reason, kind and the owners involved.
 */
public interface TaskHistoryEvent
{
    /** Returns the ID of the task instance the event belongs to. */
    public TKIID getTaskInstanceID();

    /** Returns the ID of the escalation instance the event belongs to, if any. */
    public ESIID getEscalationInstanceID();

    /** Returns the ID of the parent context, if any. */
    public TKIID getParentContextID();

    /** Returns the event type code. */
    public int getEventType();

    /** Returns the name of the event type code, or null if the code has no name. */
    public String getEventTypeAsString();

    /** Returns when the event happened. */
    public Calendar getEventTime();

    /** Returns when the next event is due, if any. */
    public Calendar getNextEventTime();

    /** Returns the principal who caused the event. */
    public String getPrincipal();

    /** Returns the assignment reason of a work item event. */
    public int getAssignmentReason();

    /** Returns the name of the assignment reason. */
    public String getAssignmentReasonAsString();

    /** Returns the work item kind of a work item event. */
    public int getWorkItemKind();

    /** Returns the name of the work item kind. */
    public String getWorkItemKindAsString();

    /** Returns the owner a work item was transferred from. */
    public String getFromOwner();

    /** Returns the owner a work item was transferred to. */
    public String getToOwner();
}
