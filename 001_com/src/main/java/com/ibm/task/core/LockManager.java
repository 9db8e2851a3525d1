package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationComponentDoesNotExistException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationTemplateDoesNotExistException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TTask;

/**
 * The lock manager has the responsibility to ensure locking regarding task or task template
 * instances.
 */

public class LockManager {
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";//$NON-NLS-1$

    /**
     * Retrieve the task template with the corresponding name and namespace and, if given, the
     * corresponding version.
     * 
     * @param name the name of the task template.
     * @param callContext the call context.
     * @return the task template instance.
     * 
     * @throws TaskTemplateDoesNotExistException if a task template with the corresponding name and
     *             namespace doesn't exist
     */
    public static TaskTemplate getTaskTemplate (String name, String namespace, UTCDate version, int action,
            CallContext callContext) throws TaskTemplateDoesNotExistException, InvalidApplicationStateException {
        if (TraceLog.isTracing)
            TraceLog.entry(name, namespace);

        Tom tom = callContext.getTom();
        TaskTemplate taskTemplate = null;

        // Without a version the lookup uses name and namespace only; with a version the lookup is
        // restricted to that versioned template.
        if (version == null)
            taskTemplate = tom.getTaskTemplate(name, namespace);
        else
            taskTemplate = tom.getTaskTemplate(name, version, namespace);

        // A null result here means the template was deleted concurrently or never existed. Either
        // way the call fails, and the client is not expected to handle it.
        if (taskTemplate == null) {
            // Version may be not null but the template must exists for this versioned name
            // This exception indicates a concurrent deletion thus it is a request failure due to
            // an
            // invalid application state. It should be an rare case.
            // Handling the exception is not a task of the client so the call should fail now.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with name / namespace: " //$NON-NLS-1$
                        + name + " / " + namespace + " has already been deleted. IGNORED!"); //$NON-NLS-1$ //$NON-NLS-2$
            throw new TaskTemplateDoesNotExistException(new Object[] {
                name + " / " + namespace}); //$NON-NLS-1$
        }

        if (TraceLog.isTracing)
            TraceLog.exit(taskTemplate.traceString());

        return taskTemplate;
    }

    /**
     * Returns the given task template.
     * 
     * @param taskTemplate input task template version
     * @param callContext the call context.
     * @return the task template instance.
     */
    public static TaskTemplate getTaskTemplate (TaskTemplate taskTemplate, int action, CallContext callContext)
            throws TaskTemplateDoesNotExistException, InvalidApplicationStateException {
        // This overload does no lookup and takes no lock. It only traces the request and returns
        // the template it was given, so callers must have read it already.
        Assert.precondition(taskTemplate != null, "task template != null"); //$NON-NLS-1$
        Assert.precondition(callContext != null, "Context != null"); //$NON-NLS-1$
        if (TraceLog.isTracing) {
            String reqTKTID = "TKTID = " + taskTemplate.getTKTID() + " - action = " + ExceptionSupportUtil.getAPIMethodName(action); //$NON-NLS-1$ //$NON-NLS-2$
            TraceLog.entry(reqTKTID);
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
        }

        if (TraceLog.isTracing)
            TraceLog.exit(taskTemplate.traceString());

        return taskTemplate;
    }

    /**
     * Retrieve the task template.
     * 
     * @param tktid the TKTID of the task template.
     * @param callContext the call context.
     * @return the task template instance.
     * 
     * @throws TaskTemplateDoesNotExistException if a task template with the corresponding TKTID
     *             doesn't exist
     */
    public static TaskTemplate getTaskTemplate (TKTID tktid, int action, CallContext callContext)
            throws TaskTemplateDoesNotExistException, InvalidApplicationStateException {
        Assert.precondition(tktid != null, "tktid != null"); //$NON-NLS-1$
        Assert.precondition(callContext != null, "Context != null"); //$NON-NLS-1$
        if (TraceLog.isTracing) {
            String reqTKTID = "TKTID = " + tktid + " - action = " + ExceptionSupportUtil.getAPIMethodName(action); //$NON-NLS-1$ //$NON-NLS-2$
            TraceLog.entry(reqTKTID);
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
        }

        Tom tom = callContext.getTom();

        // A template marked as deleted is not returned by this lookup, so requesting an old,
        // deleted version ends in the exception below.
        TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);

        if (taskTemplate == null) {
            // Old version of a task template which is marked as deleted has been requested. This is
            // a request failure.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + tktid //$NON-NLS-1$
                        + " has already been deleted. IGNORED!"); //$NON-NLS-1$
            throw new TaskTemplateDoesNotExistException(new Object[] {tktid});
        }

        // The rest of the handling is delegated to the template overload, so tracing for this
        // request stays in one place.
        taskTemplate = getTaskTemplate(taskTemplate, action, callContext);

        if (TraceLog.isTracing)
            TraceLog.exit();

        return taskTemplate;
    }

    /**
     * This method retrieves an instance of a task by the task's TKIID.
     * 
     * @param tkiid the TKIID of the task to be retrieved.
     * @param lockTaskInstance flag to whether lock the {@link TaskInstance}.
     * @param callContext the context of the api method call.
     * @return the task or <code>null</code> if no task has been found.
     * @throws TaskDoesNotExistException if the task has been deleted
     */
    public static TaskInstance getTask (TKIID tkiid, boolean lockTaskInstance, CallContext callContext)
            throws TaskDoesNotExistException {
        // The assertions run only when an argument is null, which avoids evaluating them on the
        // normal path.
        if ((tkiid == null) || (callContext == null)) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "Context is null");
        }

        TaskInstance taskInstance = null;

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, Boolean.toString(lockTaskInstance));
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
        }

        Tom tom = callContext.getTom();

        // Check if parent has to be locked
        if (!isTopTask(tkiid, tom)) {
            // For a non-top-level task the top-level task is locked as well.
            lockTopTask(tkiid, tom, lockTaskInstance);
        }

        // The task itself is read, and locked if requested, only after its top task has been
        // handled.
        taskInstance = lockTask(tkiid, tom, lockTaskInstance);

        if (TraceLog.isTracing)
            TraceLog.exit(taskInstance.traceString());

        return taskInstance;
    }

    /**
     * This method retrieves an instance of a task by the task's untyped reference.
     * 
     * @param serviceTicket the untyped reference of the task to be retrieved.
     * @param lockTaskInstance flag to whether lock the {@link TaskInstance}.
     * @param callContext of the api method call.
     * @return task or <code>null</code> if no task has been found.
     * @throws TaskDoesNotExistException if the task has been deleted
     */
    public static TaskInstance getTask (String serviceTicket, boolean lockTaskInstance, CallContext callContext)
            throws TaskDoesNotExistException {
        if ((serviceTicket == null) || (callContext == null)) {
            Assert.precondition(serviceTicket != null, "service ticket is null");
            Assert.precondition(callContext != null, "Context is null");
        }

        TaskInstance taskInstance = null;

        if (TraceLog.isTracing) {
            TraceLog.entry(serviceTicket, Boolean.toString(lockTaskInstance));
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
        }

        Tom tom = callContext.getTom();

        // to get the tkiid we need to get the task instance reference without db lock
        taskInstance = tom.getTaskInstanceWithUR(serviceTicket);

        // An unknown service ticket yields null here and is returned to the caller as null,
        // without an exception.
        if (taskInstance != null) {

            taskInstance = getTask(taskInstance.getTKIID(), lockTaskInstance, callContext);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(taskInstance);
        }

        return taskInstance;
    }

    /**
     * This returns the lock'ed instance of a task. <br>
     * &bull; tkiid must not be <code>null</code>.
     * 
     * @param tkiid the TKIID of the task to be retrieved.
     * @param tom the tom instance.
     * @param lockTaskInstance the lock indicator.
     * @return the lock'ed task instance.
     */
    protected static TaskInstance lockTask (TKIID tkiid, Tom tom, boolean lockTaskInstance) {

        // use tracing only if parameter is not as expected
        if (tkiid == null) {
            Assert.precondition(false, "tkiid is null");
        }

        // The exclusive database lock is requested before the instance is read, so the returned
        // instance reflects the locked row when lockTaskInstance is true.
        if (lockTaskInstance)
            TaskInstance.getXLockOnDb(tom, tkiid);

        // This may return null when the task no longer exists; lockTask itself does not turn that
        // into an exception.
        return tom.getTaskInstance(tkiid, lockTaskInstance);
    }

    /**
     * This returns if necessary the lock'ed instance of the top task if it exists. <br>
     * &bull; tkiid must not be <code>null</code>.
     * 
     * @param tkiid the TKIID of the task to be retrieved.
     * @param tom the tom instance.
     * @param lockTaskInstance the lock indicator.
     * @throws TaskDoesNotExistException if the task has been deleted
     * @return the lock'ed task instance.
     */
    protected static TaskInstance lockTopTask (TKIID tkiid, Tom tom, boolean lockTaskInstance)
            throws TaskDoesNotExistException {
        // acquire a lock on top task if necessary
        TKIID topTKIID = tom.getTopTkiidForTkiid(tkiid);
        // A missing top TKIID normally means the task was deleted concurrently. The task is read
        // again to tell that case apart from inconsistent data.
        if (topTKIID == null) {
            TaskInstance topTask = tom.getTaskInstance(tkiid, lockTaskInstance);

            // The task is gone, so the caller's request fails as if the task never existed.
            if (topTask == null) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " //$NON-NLS-1$
                            + tkiid + " has already been deleted."); //$NON-NLS-1$

                throw new TaskDoesNotExistException(new Object[] {
                    tkiid});
            }
            else
                // TopTask = null but the TI for the tkiid exists.
                Assert.assertion(false, "The topTKIID is null for a task instance which still exists.");
        }

        // The lock is taken on the top task, not on the given task; the caller still has to lock
        // the given task separately.
        return lockTask(topTKIID, tom, lockTaskInstance);
    }

    /**
     * This returns the lock'ed instance of a task. <br>
     * &bull; tkiid must not be <code>null</code>.<br>
     * &bull; callContext must not be <code>null</code>.
     * 
     * @param tkiid the TKIID of the task to be retrieved.
     * @param callContext the call context.
     * @return the lock'ed task instance.
     * @throws TaskDoesNotExistException if the task has been deleted because of a concurrent
     *             termination
     */
    public static TaskInstance getTask (TKIID tkiid, int action, CallContext callContext)
            throws TaskDoesNotExistException {
        Assert.precondition(tkiid != null, "tkiid != null"); //$NON-NLS-1$
        Assert.precondition(callContext != null, "Context != null"); //$NON-NLS-1$
        if (TraceLog.isTracing) {
            String reqTKIID = "TKTID = " + tkiid + " - action = " + ExceptionSupportUtil.getAPIMethodName(action); //$NON-NLS-1$ //$NON-NLS-2$
            TraceLog.entry(reqTKIID);
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
        }

        Tom tom = callContext.getTom();

        // Only these actions require a lock on the task instance.
        boolean lockTaskInstance = false;
        // Only the action codes listed below set the lock flag; every other action, including
        // unknown codes, reads the task instance without an exclusive lock.
        switch (action) {
            case 3000 :
            case 3001 :
            case 3002 :
            case 3003 :
            case 3006 :
            case 3015 :
            case 3025 :
            case 3029 :
            case 3037 :
            case 3051 :
            case 3052 :
            case 3053 :
            case 3055 :
            case 3056 :
            case 3057 :
            case 3058 :
            case 3059 :
            case 3061 :
            case 3062 :
            case 3063 : {
                lockTaskInstance = true; // Explicitely lock the TI
                break;
            }

            default : {
                break;
            }
        }

        // The read happens before the null check so that a concurrently deleted task fails with
        // TaskDoesNotExistException before any database lock is requested for it.
        TaskInstance taskInstance = tom.getTaskInstance(tkiid, lockTaskInstance);

        if (taskInstance == null) {
            // The task instance may have been deleted concurrently; this request failure has to
            // be signaled to the client.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " //$NON-NLS-1$
                        + tkiid + " has already been deleted."); //$NON-NLS-1$
            throw new TaskDoesNotExistException(new Object[] {tkiid});
        }

        // The exclusive database lock is taken only after the instance is known to exist, and only
        // for the locking actions above.
        if (lockTaskInstance) // Explicitely lock the TI
            TaskInstance.getXLockOnDb(tom, tkiid);

        if (TraceLog.isTracing)
            TraceLog.exit(taskInstance.traceString());

        return taskInstance;
    }

    /**
     * This method retrieves an escalation template by the escalation template's unique ESTID.
     * 
     * @param estid the ESTID of the escalation template to be retrieved.
     * @param action the action which requires to get the escalation template.
     * @param callContext the context of the api method call.
     * @return the escalation template instance.
     * @throws EscalationTemplateDoesNotExistException if the ESTID does not match any stored
     *             escalation templates.
     */
    public static EscalationTemplate getEscalationTemplate (ESTID estid, int action, CallContext callContext)
            throws EscalationTemplateDoesNotExistException {
        EscalationTemplate template = null;

        if (TraceLog.isTracing) {
            TraceLog.entry("ESTID = " + estid + " - action = " //$NON-NLS-1$ //$NON-NLS-2$
                    + ExceptionSupportUtil.getAPIMethodName(action));
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
        }

        // The action is recorded on the context before the lookup, which requires the context to
        // be a CallContextImpl; any other implementation causes a ClassCastException here.
        CallContextImpl ctxImpl = (CallContextImpl) callContext;
        ctxImpl.setAction(action);

        Tom tom = callContext.getTom();
        template = tom.getEscalationTemplate(estid);

        if (template == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Escalation template with ESTID: " + estid //$NON-NLS-1$
                        + " has already been deleted."); //$NON-NLS-1$
            // A missing template is reported to the client rather than ignored, although the trace
            // text says the template was deleted.
            throw new EscalationTemplateDoesNotExistException(new Object[] {estid});
        }

        if (TraceLog.isTracing)
            TraceLog.exit("Escalation template = " + template.traceString());

        return template;
    }

    /**
     * Retrieve the esclation instance by the given unique ESIID and the required action. The action
     * has to be mapped to check if the escalation instance has to be locked e.g. for update.
     * 
     * @param esiid the unique escalation instance identifer.
     * @param action the call action to get the escalation instance.
     * @param callContext the call context.
     * @return the escalation instance.
     * @throws EscalationDoesNotExistException if the instance doesn't exist any more.
     */
    public static EscalationInstance getEscalation (ESIID esiid, int action, CallContext callContext)
            throws EscalationDoesNotExistException {
        boolean lockEscalationInstance = false;
        EscalationInstance escalationInstance = null;

        if (TraceLog.isTracing) {
            TraceLog.entry("ESIID = " //$NON-NLS-1$
                    + esiid + " - action = " + ExceptionSupportUtil.getAPIMethodName(action));
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
        }

        // Map the action to the lock indicator.
        switch (action) {
            case 10401 :
            case 10404 :
            case 10406 :
            case 10408 :
            case 10412 :
            case 10415 : {
                lockEscalationInstance = false;
                break;
            }
            // Explicitely lock the escalation instance
            case 10407 :
            case 10409 :
            case 10414 :
            case 10416 : {
                lockEscalationInstance = true;
                break;
            }
            default : {
                // The lock flag is still false when execution continues past this assertion.
                Assert.assertion(false, "Unknown EscalationAction: " + Integer.toString(action));
                break;
            }
        }

        // The boolean overload does the actual lookup and locking. The null check after it also
        // covers the case where that overload returns null without throwing.
        escalationInstance = getEscalation(esiid, lockEscalationInstance, callContext);

        if (escalationInstance == null) {
            // Escalation has been deleted while another call tried to get it.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Escalation instance with ESIID: " + esiid //$NON-NLS-1$
                        + " has already been deleted. " + "IGNORED!"); //$NON-NLS-1$ //$NON-NLS-2$
            throw new EscalationDoesNotExistException(new Object[] {esiid});
        }

        if (TraceLog.isTracing)
            TraceLog.exit("Escalation instance = " + escalationInstance.traceString());

        return escalationInstance;
    }

    /**
     * Retrieve the escalation instance with or without database locks. If the parameter is true than
     * a db locks has to be set for the escalation instance to avoid concurrent updates.
     * 
     * @param esiid the unique escalation instance identifer.
     * @param lockEscalationInstance the lock indicator.
     * @param callContext the call context.
     * @return the escalation instance if found.
     * @throws EscalationDoesNotExistException if the escalation instance or its task doesn't exist.
     */
    public static EscalationInstance getEscalation (ESIID esiid, boolean lockEscalationInstance, CallContext callContext)
            throws EscalationDoesNotExistException {
        // The assertions run only when an argument is null, which keeps them off the common path.
        if ((esiid == null) || (callContext == null)) {
            Assert.precondition(esiid != null, "esiid is null");
            Assert.precondition(callContext != null, "Context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(esiid, Boolean.toString(lockEscalationInstance));
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
        }

        Tom tom = callContext.getTom();

        // Lock the parent task
        TKIID tkiid = tom.getTkiidForEsiid(esiid);
        TaskInstance taskInstance = null;
        EscalationInstance escalationInstance = null;

        // If no owning task is found, no lock is taken and escalationInstance stays null, which is
        // reported below as a deleted escalation.
        if (tkiid != null) {
            try {
                // lockTopTask is called even when the owning task is itself a top task; in that
                // case it locks the same task that lockTask locks next.
                lockTopTask(tkiid, tom, lockEscalationInstance);
                taskInstance = lockTask(tkiid, tom, lockEscalationInstance);

                escalationInstance = tom.getEscalationInstance(esiid, lockEscalationInstance);

            }
            catch (TaskDoesNotExistException tdnee) {
                // Task instance has been deleted concurrently.
                FFDCFilter.processException(tdnee, LockManager.class.getName() + ".getEscalation", "616", //$NON-NLS-1$ //$NON-NLS-2$
                        new Object[] {
                            esiid, tkiid, Boolean.valueOf(lockEscalationInstance), callContext});
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Escalation instance with ESIID: " + esiid //$NON-NLS-1$
                            + " has already been deleted. " + "IGNORED!"); //$NON-NLS-1$ //$NON-NLS-2$
                throw new EscalationDoesNotExistException(new Object[] {esiid}, tdnee);
            }
        }

        // This covers both a missing owning task and an escalation deleted between the TKIID
        // lookup and the locked read.
        if (escalationInstance == null) {

            // escalation instance has been deleted between getting the tkiid
            // and the lock of the escalation.
            EscalationDoesNotExistException ex = new EscalationDoesNotExistException(new Object[] {esiid});

            FFDCFilter.processException(ex, LockManager.class.getName() + ".getEscalation", "630", //$NON-NLS-1$ //$NON-NLS-2$
                    new Object[] {
                        esiid, tkiid, Boolean.valueOf(lockEscalationInstance), taskInstance, callContext});

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Escalation instance with ESIID: " + esiid //$NON-NLS-1$
                        + " has already been deleted. " + "IGNORED!"); //$NON-NLS-1$ //$NON-NLS-2$

            throw ex;

        }

        if (TraceLog.isTracing)
            TraceLog.exit("Escalation instance = " + escalationInstance.traceString());

        return escalationInstance;
    }

    /**
     * This retrieves an instance of an application component by its name.
     * 
     * @param taskModel the task model to get the default application component. This is used only
     *            if applComponentName is null.
     * @param applComponentName the name of the application component to be retrieved.
     * @param action the action which requires to get the application component.
     * @param callContext the context of the api method call.
     * @return the application component.
     * @throws ApplicationComponentDoesNotExistException if there is no application component with
     *             the given name available.
     */
    public static ApplicationComponent getApplicationComponent (TaskModel taskModel,
            String applComponentName, int action, CallContext callContext)
            throws ApplicationComponentDoesNotExistException {
        // An explicit component name always wins; the task model is consulted only when the name
        // is null.
        String useApplicationComponentName = applComponentName;

        // If applComponentName is null, the application defaults comp defined for the task should
        // be
        // used
        if (applComponentName == null) {
            // If the task model has no TTask, or the TTask names no defaults component, the name
            // stays null and falls through to the default below.
            TTask tTask = taskModel.getTTask();
            if (tTask != null)
                useApplicationComponentName = tTask.getApplicationDefaultsComponentName();
        }

        if (TraceLog.isTracing) {
            TraceLog.entry("ApplComp = " + useApplicationComponentName + " - action = " //$NON-NLS-1$ //$NON-NLS-2$
                    + ExceptionSupportUtil.getAPIMethodName(action));
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
        }

        Tom tom = callContext.getTom();

        // If no application component has been specified then use HTM application component
        if (useApplicationComponentName == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Application Component Name is null. HTM Default Application Component will be used.");

            // The last fallback is the component named "HTM", so a null name with no task default
            // never fails before the lookup.
            useApplicationComponentName = "HTM"; //$NON-NLS-1$
        }

        ApplicationComponent applicationDescription = null;
        applicationDescription = tom.getApplicationComponent(useApplicationComponentName);

        // A lookup miss fails with the resolved name, which may be a task default or "HTM" rather
        // than the name the caller passed.
        if (applicationDescription == null)
            throw new ApplicationComponentDoesNotExistException(new Object[] {"ApplicationComponent: '" //$NON-NLS-1$
                    + useApplicationComponentName + "'"}); //$NON-NLS-1$

        if (TraceLog.isTracing)
            TraceLog.exit("Application Component = " + applicationDescription.traceString());

        return applicationDescription;
    }

    /**
     * This checks if the given tkiid refers to a top task
     * 
     * @param tkiid the TKIID of the task to be retrieved.
     * @param tom the Tom instance
     * @return true, if the given task is a top task
     */
    protected static boolean isTopTask (TKIID tkiid, Tom tom) {
        if (TraceLog.isTracing)
            TraceLog.entry(tkiid);

        // A task is a top task exactly when the top TKIID stored for it equals its own TKIID. The
        // call expects a non-null tkiid, because equals is invoked on it directly.
        boolean isTopTask = (tkiid.equals(tom.getTopTkiidForTkiid(tkiid)));

        if (TraceLog.isTracing)
            TraceLog.exit(Boolean.toString(isTopTask));

        return isTopTask;
    }
}
