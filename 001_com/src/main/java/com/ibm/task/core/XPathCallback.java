package com.ibm.task.core;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * This class examines a given task by looking up its sub tasks.
 */
public class XPathCallback {

    /** COPYRIGHT Notice */
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2009.\n\n";

    private TaskInstance parentTask;

    private TaskInstance[] subtask;

    private CallContext context;

    /**
     * Constructor; reads the sub tasks of the given parent task.
     * 
     * @param parent The parent task. May not be <code>null</code>.
     * @param callContext Context of the call. May not be <code>null</code>.
     */
    public XPathCallback(TaskInstance parent, CallContext callContext) {
        // Both checks run before any use of the arguments, including the entry trace.
        Assert.precondition(parent != null, "TKIID != null");
        Assert.precondition(callContext != null, "call context != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(parent.getTKIID());
        }

        parentTask = parent;
        context = callContext;
        // Sub tasks are read once here; later changes in the store are not reflected in this
        // object.
        List subs = callContext.getTom().getSubTaskInstances(
            parent.getTKIID());
        subtask = new TaskInstance[subs.size()];
        subs.toArray(subtask);

        if (TraceLog.isTracing) {
            TraceLog.exit("Task contains " + subs.size() + " sub tasks.");
        }

    }

    public TaskInstance getParentTask() {
        return parentTask;
    }

    public TaskInstance[] getSubtasks() {
        // The internal array is returned directly, so callers can change its elements.
        return subtask;
    }

    public CallContext getContext() {
        return context;
    }

}
