/*
 * Supplies the XPath service with task data: the parent task, its subtasks, the call context and
 * the EAR version of the parent's template. The subtasks are queried once in the constructor
 * through the context's Tom and kept as an array, so every getSubtasks call returns that same
 * snapshot. The EAR version is looked up anew on each call. No caching takes place, because
 * getCachedObject returns null and putObjectToCache stores nothing.
 */
package com.ibm.task.core;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.xpathservice.XPathServiceCallback;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * A task-specific implementation of the XPathServiceCallback interface.
 */
public class XPathCallback
    implements XPathServiceCallback {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
    
    private TaskInstance parentTask;
    private TaskInstance[] subtask;
    private CallContext context;
    
    /**
     * Constructor.
     * 
     * @param task current task instance
     * @param context call context
     */
    public XPathCallback(TaskInstance task, CallContext context) {
    	// Both checks run before the trace entry, which dereferences task to read its TKIID.
    	Assert.precondition(task != null, "TKIID != null");
        Assert.precondition(context != null, "call context != null");
        if (TraceLog.isTracing) {
        	TraceLog.entry(task.getTKIID());
        }
        
        parentTask = task;
        this.context = context;
    	// Subtasks are loaded once, by the parent's TKIID; subtasks created after construction are
    	// not seen through this callback.
    	List<TaskInstance> subtaskList = context.getTom().getSubTaskInstances(task.getTKIID());
    	// Because the array has exactly the list's size, toArray fills it in place rather than
    	// allocating a new one.
    	subtask = new TaskInstance[subtaskList.size()];
    	subtaskList.toArray(subtask);
        if (TraceLog.isTracing) {
        	TraceLog.exit("Task contains " + subtaskList.size() + " sub tasks.");
        }
    }
    
    /** 
     * @see com.ibm.bpe.xpathservice.XPathServiceCallback#getParentTask()
     */
    public /*@ non_null @*/ TaskInstance getParentTask() {
        return parentTask;
    }
    
    /** 
     * @see com.ibm.bpe.xpathservice.XPathServiceCallback#getSubtasks()
     */
    public /*@ non_null @*/ TaskInstance[] getSubtasks() {
        return subtask;
    }
    
    /**
     * Retrieves the call context.
     * 
     * @return the call context
     */
    public /*@ non_null @*/ CallContext getContext() {
    	return context;
    }
    
    /** 
     * @see com.ibm.bpe.xpathservice.XPathServiceCallback#getEarVersion()
     */
    public int getEarVersion() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // The template is resolved through Tom on every call, and the result is not kept.
        TaskTemplate taskTemplate = parentTask.getTaskTemplate(context.getTom());
        int earVersion = taskTemplate.getEarVersion();
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.valueOf(earVersion));
        }
        return earVersion;
    }
    
    /** 
     * @see com.ibm.bpe.xpathservice.XPathServiceCallback#getCachedObject()
     */
    public Object getCachedObject() {
        // Always null, matching putObjectToCache, which discards its argument, so the XPath
        // service never gets a cached object back.
        return null;
    }

    /** 
     * @see com.ibm.bpe.xpathservice.XPathServiceCallback#putObjectToCache(java.lang.Object)
     */
    public void putObjectToCache(Object objectToBeCached) {
    }
}
