package com.ibm.task.api;

import java.util.Calendar;

/**
 * The server's view of one task history entry, read straight from its stored row.
 */
public interface TaskHistoryEventServerData
{
    /** Returns the ID of the task instance the event belongs to. */
    public TKIID getTaskInstanceID();

    /** Returns the ID of the escalation instance the event belongs to, if any. */
    public ESIID getEscalationInstanceID();

    /** Returns the ID of the parent context, if any. */
    public TKIID getParentContextID();

    /** Returns the event type code. */
    public int getEventType();

    /** Returns when the event happened. */
    public Calendar getEventTime();

    /** Returns when the next event is due, if any. */
    public Calendar getNextEventTime();

    /** Returns the principal who caused the event. */
    public String getPrincipal();

    /** Returns the assignment reason of a work item event. */
    public int getAssignmentReason();

    /** Returns the work item kind of a work item event. */
    public int getWorkItemKind();

    /** Returns the owner a work item was transferred from. */
    public String getFromOwner();

    /** Returns the owner a work item was transferred to. */
    public String getToOwner();
}
