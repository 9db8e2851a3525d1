package com.ibm.task.core.observer;

import com.ibm.bpe.database.TaskContext;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.framework.TaskExecutionContext;
import com.ibm.task.framework.TaskWorkObject;
import com.ibm.websphere.asynchbeans.EventSource;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.ws.asynchbeans.AsynchBeansService;
import com.ibm.ws.asynchbeans.AsynchContextDescriptor;
import com.ibm.ws.asynchbeans.ExecutionContext;
import com.ibm.ws.asynchbeans.ServiceContextInvalid;
import com.ibm.ws.session.WBISessionManager;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Set;

/**
 * This class represents the TaskObserverContext.
 * <p>
 * It is stored as service context in the task context of a task instance and runs task observer
 * work within its execution context.
 */
public class TaskObserverContext extends TaskExecutionContext {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";

    private static final long serialVersionUID = 1L;

    // Switches controlling how task observers are handled.
    public static final boolean FAKE = false;

    public static final boolean REAL = false;

    public static final boolean WORKAROUND = true;

    public static final boolean CHECK_SECURITY = false;

    public static final boolean IGNORE_CEI = false;

    /**
     * Constructs a new task observer context.
     * 
     * @param task The task. Can not be null.
     * @param taskCallContext The task call context. Can not be null.
     */
    public TaskObserverContext(TaskInstance task, CallContext taskCallContext) {
        super();
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // With a null argument no task context is created and the assertions below run instead; if
        // assertions do not throw, the object is built but not attached to any task.
        if (task != null && taskCallContext != null) {
            // The lookup passes false, so it only finds an existing task context and does not
            // create one here.
            Tom tom = taskCallContext.getTom();
            // if there is no taskcontext for the task
            if (task.getTaskContext(tom, false) == null) {
                // create a taskcontext for this task
                TaskContext tc = tom.newTaskContext(task.getTKIID());
                // set this as serviceContext to the taskcontext
                tc.setServiceContext(this);
                // the containment context for this task instance
                String containmentContextId =
                        CoreHelper.getContainmentCtxIdForTaskArtifacts(task, taskCallContext);
                tc.setContainmentContextID(containmentContextId);
            }
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        } else {
            // Both conditions are checked so the assertion names whichever argument was null.
            Assert.precondition((task != null), "Task not null");
            Assert.precondition((taskCallContext != null), "CallContext not null");
        }
    }

    /**
     * Gets the task observer context for the given task instance.
     * 
     * @param task The task. Can not be null.
     * @param taskCallContext The task call context. Can not be null.
     * @return the task observer context, or null if no context exists.
     */
    public static TaskObserverContext getTaskObserverContext(TaskInstance task,
            CallContext taskCallContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        TaskObserverContext oc = null;
        if (task != null && taskCallContext != null) {
            // get the taskcontext of the given task instance
            TaskContext tc = task.getTaskContext(taskCallContext.getTom(), false);
            if (tc != null) {
                // get the service context from the taskcontext
                oc = (TaskObserverContext) tc.getServiceContext();
            }
            if (TraceLog.isTracing) {
                TraceLog.exit(oc);
            }
        } else {
            Assert.precondition((task != null), "Task not null");
            Assert.precondition((taskCallContext != null), "CallContext not null");
        }
        return oc;
    }

    /**
     * Clones the task observer context. Gets the task observer context of the given parent task
     * instance and sets it as the task observer context of the given sub/followon task.
     * 
     * @param parentTaskInstance The parent task instance. Can not be null.
     * @param subFollowTaskInstance The task instance of the sub/followon task instance. Can not be
     *            null.
     * @param taskCallContext The task call context. Can not be null.
     * @return the taskobserver context of the sub/followon task instance.
     */
    public static TaskObserverContext cloneObserverContext(TaskInstance parentTaskInstance,
            TaskInstance subFollowTaskInstance, CallContext taskCallContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        TaskObserverContext subFollowOc = null;
        if (parentTaskInstance != null && subFollowTaskInstance != null && taskCallContext != null) {
            Tom tom = taskCallContext.getTom();
            // get the taskcontext of the parent task instance
            TaskContext parentTc = parentTaskInstance.getTaskContext(tom, false);
            // get the taskcontext of the sub/followon task instance
            TaskContext subTc = subFollowTaskInstance.getTaskContext(tom, true);
            // if there is a taskcontext of the parent task instance
            if (parentTc != null) {
                // -> there was an observer context created for the parent task instance
                // -> now the sub/followon will get the same
                if (subTc == null) {
                    // no taskcontext available yet: the internal call creates it
                    new TaskObserverContext(subFollowTaskInstance, taskCallContext);
                    // The constructor call above attaches a new context, which is then replaced by
                    // the parent's service context below, so both tasks end up sharing one
                    // observer context object.
                    subTc = subFollowTaskInstance.getTaskContext(tom, true);
                }
                // clone the observer context by copy the service context from the parent
                // taskcontext
                subTc.setServiceContext(parentTc.getServiceContext());
            }
            // When the parent has no task context the sub or follow-on task keeps whatever context
            // it already had, which may be null.
            if (subTc != null) {
                // get the service context from the taskcontext of the subtask instance
                subFollowOc = (TaskObserverContext) subTc.getServiceContext();
            }
            if (TraceLog.isTracing) {
                TraceLog.exit(subFollowOc);
            }
        } else {
            Assert.precondition(parentTaskInstance != null, "Parent Task not null");
            Assert.precondition(subFollowTaskInstance != null, "Sub/Followon Task not null");
            Assert.precondition(taskCallContext != null, "CallContext not null");
        }
        return subFollowOc;
    }

    /**
     * @see com.ibm.task.framework.TaskExecutionContext#go
     */
    @Override
    public TaskWorkObject go(TaskWorkObject work) throws Throwable, ServiceContextInvalid {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // Ensures the execution context exists before its pieces are read; otherwise the
        // descriptor and context fields below could be null.
        assureExecutionContext();
        final EventSource es = getEventSource();
        final AsynchContextDescriptor acd = getAsynchContextDescriptor();
        final ExecutionContext exeCtx = getExecutionContext();
        final TaskWorkObject wo = work;
        // Thread local data captured when the context was created is put back into the user work
        // area so it travels into the work run below.
        if (this.getThreadLocalData() != null) {
            // thread local data available
            WBISessionManager.getInstance().userWorkArea.set("SYS$ThreadLocalData",
                    this.getThreadLocalData());
        }
        try {
            // The work runs inside doPrivileged so that its permissions come from this code rather
            // than from the callers on the stack.
            work = AccessController.doPrivileged(new PrivilegedExceptionAction<TaskWorkObject>() {
                public TaskWorkObject run() throws ServiceContextInvalid {
                    try {
                        return (TaskWorkObject) exeCtx.go(es, acd, (Work) wo);
                    } catch (Throwable e) {
                        // PrivilegedExceptionAction.run can only throw the declared exception
                        // type, so any Throwable is wrapped here and unwrapped in the catch below.
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (RuntimeException re) {
            // The original cause is rethrown so callers see the exception raised by the work, not
            // the wrapper.
            if (re.getCause() != null)
                throw re.getCause();
            else
                throw re;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(work);
        }
        return work;
    }

    /**
     * Creates the execution context.
     */
    @Override
    protected void createExecutionContext() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        AsynchBeansService svc = (AsynchBeansService) Environment.getAsynchBeansService();
        
        // don't use a security context
        String[] asyncContexts = new String[]{"UserWorkArea"};

        setAsynchContextDescriptor(svc.createContextDescriptor(false, asyncContexts));

        Set<String> execContexts = new HashSet<String>();
        // JTA is named in the execution contexts so the work runs within the transaction context
        // of the execution context.
        execContexts.add("JTA");

        setExecutionContext(svc.createExecutionContext(getAsynchContextDescriptor(), execContexts));
        // The thread local data is read once at creation time; later changes on the calling thread
        // are not seen by go().
        setThreadLocalData(WBISessionManager.getInstance().userWorkArea.get(
                "SYS$ThreadLocalData"));
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

}
