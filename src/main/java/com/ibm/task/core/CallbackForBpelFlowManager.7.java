package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.invocation.InvocationResultBImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.admin.TaskRebaser;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskMigrationAdhocNotSupportedException;
import com.ibm.task.api.TaskMigrationNotSupportedException;
import com.ibm.task.api.TaskMigrationToAdhocNotSupportedException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskInstanceProperty;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import java.io.Serializable;

import javax.security.auth.Subject;
import javax.xml.namespace.QName;

/**
 * This class provides the flow manager callback methods for the WS-BPEL 
 * Flow Manager of the Business Process Choreographer.
 */
public class CallbackForBpelFlowManager {

    ///////////////////////////////////////////////////////////////////////////
    //  TASK LIFECYCLE CALLBACK 
    ///////////////////////////////////////////////////////////////////////////

    /**
     * @param tkiid
     * @param outputMessage
     * @param context
     * @throws ObjectDoesNotExistException
     * 
     * @ibm-private-in-use
     */
    public static void oTaskCompleted(TKIID tkiid, 
                                      Serializable outputMessage, 
                                      CallContext context) 
                                              throws ObjectDoesNotExistException {
        // for some static exit points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid);

        if (tkiid != null && context != null)
        {
            Tom dbSession = context.getTom();
            TaskInstance task = dbSession.getTaskInstance(tkiid, true);
            if (task == null)
                throw new TaskDoesNotExistException(new Object[] { tkiid });

            // Result code 10 marks a normal completion carrying the output message; the fault
            // overload uses 20 and 30 for faults.
            InvocationResultB result = new InvocationResultBImpl(
                                              10, 
                                              outputMessage);

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Result is: " + result);

            // Hands the completion to the task callback handler, which continues the task as a
            // response to its started service.
            OTaskCallbackHandler.onStartServiceResponse(task, result, context);

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
        else
        {
            // Reached only when an argument is null; the assertions report which of the two was
            // missing.
            Assert.assertion(tkiid != null, "tkiid != null");
            Assert.assertion(context != null, "context != null");
        }
    }

    /**
     * @param tkiid
     * @param outputMessage
     * @param faultQName
     * @param context
     * @throws ObjectDoesNotExistException
     * 
     * @ibm-private-in-use
     */
    public static void oTaskCompleted(TKIID tkiid, 
                                      Serializable outputMessage,
                                      QName       faultQName,
                                      CallContext context) 
                                              throws ObjectDoesNotExistException {
        // for some static exit points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid, faultQName);

        if (tkiid != null && context != null)
        {
            Tom dbSession = context.getTom();
            TaskInstance task = dbSession.getTaskInstance(tkiid, true);
            if (task == null)
                throw new TaskDoesNotExistException(new Object[] { tkiid });

            // Both fault branches use only the local part of faultQName, so the namespace is not
            // passed on and faultQName must not be null here.
            InvocationResultB result = null;

            // differntiate between BPEL and non BPEL faults
            if (outputMessage instanceof BpelException)
            {
                // we have a BPEL fault!
                result = new InvocationResultBImpl(
                                    30, 
                                    outputMessage, 
                                    faultQName.getLocalPart ());
            }
            else
            {
                // we have to construct a fault mapped btw. java fault name and fault data
                result = new InvocationResultBImpl(
                                    20, 
                                    outputMessage, 
                                    faultQName.getLocalPart ());
            }

            // The result is traced before being handed on, so the fault kind and name appear in
            // the trace even if the handler fails.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Result is: " + result);

            OTaskCallbackHandler.onStartServiceResponse(task, result, context);

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
        else
        {
            // The faultQName assertion always succeeds here, since this branch is only entered
            // when tkiid or context is null.
            Assert.assertion(tkiid != null, "tkiid != null");
            Assert.assertion(faultQName != null, "faultQName != null");
            Assert.assertion(context != null, "context != null");
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  TASK REBASE CALLBACK 
    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Rebase the task instance to the new application and the new process
	 * template
     * @param taskInstanceID the instance ID of the task that shall be rebased
	 * @param newTaskTemplateID a task template id
     * @param newApplicationName the application name of the new application state
     * @param newProcessTemplateID the process template id of the new process state and it's callable processes
	 * @throws InvalidLengthException if the length of the parameter is invalid
	 * @throws TaskMigrationNotSupportedException if a task migration is requested that is currently not supported
	 * @throws TaskDoesNotExistException if a parameter of type TKIID does not point to a corresponding object.
	 * 
	 * @ibm-private-in-use
	 */
	public static void rebase(TKIID taskInstanceID, TKTID newTaskTemplateID, String newDescription, String newApplicationName, PTID newProcessTemplateID, CallContext context)
		throws InvalidLengthException, TaskDoesNotExistException, TaskTemplateDoesNotExistException,
        TaskMigrationNotSupportedException
	{
        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

		// precondition checks
		Assert.precondition(taskInstanceID != null, "task instance != null");
		Assert.precondition(newApplicationName != null, "new application name != null");
		Assert.precondition(newProcessTemplateID != null, "new process template != null");
		Assert.precondition(context != null, "call context != null");

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry(new Object[] { taskInstanceID, newTaskTemplateID, newApplicationName, newProcessTemplateID });

		// The action is saved before taskMethodBegin, which is given UPDATE, so the original value
		// can be restored in the finally block.
		int originalAction = context.getAction();
		try
		{
			TaskTemplate oldTemplate = null;
			TaskTemplate newTemplate = null;
			
			// check task instance can be rebased
			TaskInstance taskInstance = null;		
			try
			{
				taskInstance = CoreHelper.taskMethodBegin(taskInstanceID,
                                           true, 
                                           ETaskInstanceAction.UPDATE,
                                           CoreHelper.ECheckRequestType.NONE,
                                           CoreHelper.DONT_SETUP_CLASSPATH, 
                                           context);
				// The instance was fetched for UPDATE, so the action on the call context may have
				// changed; the finally block below puts the caller's action back whichever way
				// this method leaves.
				Assert.assertion(taskInstance.getIsInline(), "task instance must be inline");
			}
			catch (IsNotTopLevelTaskException isntlte) {
                FFDCFilter.processException(isntlte,
                                      CallbackForBpelFlowManager.class.getName() + ".rebase",
                                     "4706",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, newTaskTemplateID, context });
                // None of these four exceptions is expected from this callback, so each is
                // recorded through FFDC and then turned into a failed assertion rather than passed
                // to the caller.
                Assert.assertion(false, "Invalid exception");
            } catch (NotAuthorizedException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebase",
                                     "4710",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, newTaskTemplateID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (WrongKindException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebase",
                                     "4714",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, newTaskTemplateID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (WrongStateException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebase",
                                     "4718",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, newTaskTemplateID, context });
                Assert.assertion(false, "Invalid exception");
            }
			
			// check the task for rebase
			try {
                // This check must come before the template lookups: an adhoc task has no template
                // ID, and an adhoc/template mismatch is reported here as a migration exception
                // instead of failing later on a null template.
                checkTaskForRebase(taskInstance, newTaskTemplateID, context);
            }
			catch (TaskMigrationNotSupportedException e) 
			{
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebase",
                                     "4494",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, newTaskTemplateID, context });
                // The exception is rethrown after being recorded, so the caller sees that this
                // migration is not supported.
                throw e;
            }
            
            // check the task template for rebase
            if (taskInstance.getTKTID() != null)
            {
                // An adhoc task has a null template ID, so oldTemplate stays null for it; the
                // check above ensures newTaskTemplateID is then null as well.
                oldTemplate = checkTaskTemplateForRebase(taskInstance.getTKTID (), context);
            }
            if (newTaskTemplateID != null)
            {
                newTemplate = checkTaskTemplateForRebase(newTaskTemplateID, context);
            }
            
			
			// create the task rebaser instance
			TaskRebaser handler = null;
			// A null oldTemplate means an adhoc task, which is rebased against the new process
			// template only; a template-based task also carries its old and new templates.
			if (oldTemplate == null)
				handler = new TaskRebaser(taskInstance, newProcessTemplateID, context);
			else
				handler = new TaskRebaser(taskInstance, oldTemplate, newTemplate, newProcessTemplateID, context);
				
			// perform the rebase
			handler.rebase();
			
			// set the new values
			if ( newDescription != null )
                handler.setTaskProperty(ETaskInstanceProperty.DESCRIPTION, newDescription);

			// The application name is always set after the rebase, while the description is only
			// replaced when a new one is given; a null newDescription keeps the current text.
			handler.setTaskProperty(ETaskInstanceProperty.APPLICATION_NAME, newApplicationName);
            
		}
		finally
		{
			// restore original action
			((CallContextImpl)context).setAction(originalAction);
		}			

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.exit();
	}

	
	/**
	 * Rebase the activity service instances of an activity instance to a new
	 * task template.
	 * 
	 * @param oldTaskTemplateID a task template id
	 * @param newTaskTemplateID a task template id
     * @param activityInstanceID the activity instance ID 
     * @param context the call context
	 * @throws InvalidLengthException if the length of the parameter is invalid
	 * @throws TaskMigrationNotSupportedException if a task migration is requested that is currently not supported
	 * @throws TaskTemplateDoesNotExistException if a parameter of type TKTID does not point to a corresponding object.
	 * 
	 * @ibm-private-in-use
	 */
	public static void rebaseActivityWorkitems(TKTID oldTaskTemplateID, TKTID newTaskTemplateID, AIID activityInstanceID, CallContext context)
		throws InvalidLengthException, TaskTemplateDoesNotExistException, TaskMigrationNotSupportedException
	{
        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        // precondition checks
        Assert.precondition(oldTaskTemplateID != null, "old task template != null");
        Assert.precondition(newTaskTemplateID != null, "new task template != null");
        Assert.precondition(activityInstanceID != null, "activity instance != null");
        Assert.precondition(context != null, "call context != null");

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { oldTaskTemplateID, newTaskTemplateID, activityInstanceID });

        // check template for rebase
        TaskTemplate oldTemplate = null;
        // Both templates are loaded and checked before the rebaser is created, so a missing or
        // non-inline template stops the rebase before any work item is touched.
        oldTemplate = checkTaskTemplateForRebase(oldTaskTemplateID, context);
        TaskTemplate newTemplate = null;
        newTemplate = checkTaskTemplateForRebase(newTaskTemplateID, context);

        // create the rebase handler
        TaskRebaser handler = null;
        // Unlike the task instance rebase, the activity form requires both template IDs and has no
        // adhoc case.
        handler = new TaskRebaser(activityInstanceID, oldTemplate, newTemplate, context);
        handler.rebase();

        if (TraceLog.isTracing)
            TraceLog.exit();
	}
	
	
	/**
	 * Rebase the process service instances of a process instance to the new
	 * task template.
     * 
	 * @param oldTaskTemplateID a task template id
	 * @param newTaskTemplateID a task template id
     * @param processInstanceID the process instance ID 
     * @param context the call context
	 * @throws InvalidLengthException if the length of the parameter is invalid
	 * @throws TaskMigrationNotSupportedException if a task migration is requested
     * that is currently not supported
	 * @throws TaskTemplateDoesNotExistException if a parameter of type TKTID does not point to a corresponding object.
	 * 
	 * @ibm-private-in-use
	 */
    public static void rebaseProcessWorkitems(TKTID oldTaskTemplateID,
                                              TKTID newTaskTemplateID,
                                              PIID  processInstanceID,
                                              CallContext context)
    throws InvalidLengthException, TaskTemplateDoesNotExistException,
           TaskMigrationNotSupportedException 
    { 
        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        // precondition checks
        Assert.precondition(oldTaskTemplateID != null, "old task template != null");
        Assert.precondition(newTaskTemplateID != null, "new task template != null");
        Assert.precondition(processInstanceID != null, "process instance != null");
        Assert.precondition(context != null, "call context != null");

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { oldTaskTemplateID, newTaskTemplateID, processInstanceID });

        // check template for rebase
        TaskTemplate oldTemplate = null;
        oldTemplate = checkTaskTemplateForRebase(oldTaskTemplateID, context);
        TaskTemplate newTemplate = null;
        newTemplate = checkTaskTemplateForRebase(newTaskTemplateID, context);

        // create the rebase handler
        TaskRebaser handler = null;
        // Same sequence as the activity variant, but the rebaser is keyed by the process instance.
        handler = new TaskRebaser(processInstanceID, oldTemplate, newTemplate, context);
        handler.rebase();
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
	
	/**
	 * Completes the rebase of a task instance from the rebase data held in
	 * the transaction cache.
	 * 
	 * @param taskInstanceID the instance ID of the task that shall be rebased
     * @param context the call context
     * @throws TaskDoesNotExistException if a parameter of type TKIID does not point to a corresponding object.
	 * 
	 * @ibm-private-in-use
	 */
    public static void rebaseTxCache(TKIID taskInstanceID, CallContext context)
        throws TaskDoesNotExistException
    {
        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        // precondition checks
        Assert.precondition(taskInstanceID != null, "task instance != null");
        Assert.precondition(context != null, "call context != null");

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(new Object[] { taskInstanceID,  context });

        // Saved so that the change made by taskMethodBegin with UPDATE can be undone in the
        // finally block.
        int originalAction = context.getAction();
        try
        {
            // check task instance can be rebased
            TaskInstance taskInstance = null;
            try {
                taskInstance = CoreHelper.taskMethodBegin(taskInstanceID,
                                           true, 
                                           ETaskInstanceAction.UPDATE,
                                           CoreHelper.ECheckRequestType.NONE,
                                           CoreHelper.DONT_SETUP_CLASSPATH, 
                                           context);
            } catch (IsNotTopLevelTaskException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                     "4643",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (NotAuthorizedException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                     "4647",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (WrongKindException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                     "4651",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (WrongStateException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                     "4655",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, context });
                Assert.assertion(false, "Invalid exception");
            } catch (TaskDoesNotExistException e) {
                FFDCFilter.processException(e,
                                      CallbackForBpelFlowManager.class.getName() + ".rebaseTxCache",
                                     "4659",
                                      CallbackForBpelFlowManager.class,
                                      new Object[] { taskInstanceID, context });
                // Unlike rebase, a missing task here is also treated as an unexpected error,
                // although TaskDoesNotExistException is declared by this method.
                Assert.assertion(false, "Invalid exception");
            }
            
            // create the task rebaser instance
            TaskRebaser handler = new TaskRebaser(taskInstance, context);
                
            // perform the rebase
            handler.rebaseTxCache();
            
        }
        finally
        {
            // restore original action
            ((CallContextImpl)context).setAction(originalAction);
        }			

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
    }
    
    
    /**
     * Checks if the rebase operation of the task instance is possible.
     * Throws a TaskMigrationNotSupportedException if not possible.
     * 
     * @param taskInstance the task instance which shall be rebased
     * @param newTaskTemplateID the task template of the new task instance
     * @param context the call context
     */
    private static void checkTaskForRebase(TaskInstance taskInstance, TKTID newTaskTemplateID, CallContext context)
        throws TaskDoesNotExistException, TaskMigrationNotSupportedException
    {
        // The assertions only run when one argument is null, and they report which one.
        if (taskInstance == null || context == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(taskInstance.getTKIID(), newTaskTemplateID);

        // adhoc task can be rebased only to adhoc
        if (taskInstance.getTKTID() == null && newTaskTemplateID != null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Rebase not possible:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Turning an adhoc task to a template-based task is not supported.");
            }
            // An adhoc task cannot take a template, so this refuses adhoc to template-based
            // migration.
            throw new TaskMigrationToAdhocNotSupportedException(new Object[] { taskInstance.getTKIID() });
        }

        // template based task can be rebased only to template based
        if (taskInstance.getTKTID() != null && newTaskTemplateID == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Rebase not possible:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Turning a template-based task to an adhoc task is not supported.");
            }
            // A template-based task cannot drop its template, so this refuses template-based to
            // adhoc migration.
            throw new TaskMigrationAdhocNotSupportedException(new Object[] { taskInstance.getTKIID(), newTaskTemplateID });
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    
    /**
     * Gets the given task template and checks that it can be used for a
     * rebase; the task template must be inline.
     * 
     * @param taskTemplateID the id of a task template
     * @param context the call context
     * @return the task template itself
     */
    private static TaskTemplate checkTaskTemplateForRebase(TKTID taskTemplateID, CallContext context)
        throws TaskTemplateDoesNotExistException, TaskMigrationNotSupportedException
    {
        // precondition checks
        Assert.precondition(taskTemplateID != null, "task template ID != null");
        Assert.precondition(context != null, "call context != null");

        // tracing
        if (TraceLog.isTracing)
            TraceLog.entry(taskTemplateID);

        TaskTemplate taskTemplate = null;
        try {
            // get the task template through the common template method entry
            taskTemplate = CoreHelper.taskTemplateMethodBegin(taskTemplateID,
                                           ETaskTemplateAction.GETTEMPLATE,
                                           CoreHelper.ECheckRequestType.NONE,
                                           CoreHelper.DONT_SETUP_CLASSPATH, 
                                           context);
        } catch (NotAuthorizedException e1) {
            // The FFDC source name uses ".rebase" because all rebase entry points share this
            // helper.
            FFDCFilter.processException(e1,
                                       CallbackForBpelFlowManager.class.getName() + ".rebase",
                                      "4399",
                                       CallbackForBpelFlowManager.class,
                                       new Object[] { taskTemplate, taskTemplateID, context });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid exception:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, e1);
            }
            Assert.assertion(false, "Invalid exception");
        } catch (WrongKindException e2) {
            FFDCFilter.processException(e2,
                                       CallbackForBpelFlowManager.class.getName() + ".rebase",
                                      "4408",
                                       CallbackForBpelFlowManager.class,
                                       new Object[] { taskTemplate, taskTemplateID, context });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid exception:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, e2);
            }
            Assert.assertion(false, "Invalid exception");
        } catch (WrongStateException e3) {
            FFDCFilter.processException(e3,
                                       CallbackForBpelFlowManager.class.getName() + ".rebase",
                                      "4416",
                                       CallbackForBpelFlowManager.class,
                                       new Object[] { taskTemplate, taskTemplateID, context });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid exception:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, e3);
            }
            Assert.assertion(false, "Invalid exception");
        } catch (InvalidApplicationStateException e4) {
            FFDCFilter.processException(e4,
                                       CallbackForBpelFlowManager.class.getName() + ".rebase",
                                      "4432",
                                       CallbackForBpelFlowManager.class,
                                       new Object[] { taskTemplate, taskTemplateID, context });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Invalid exception:");
                TraceLog.trace(TraceLogger.LEVEL_FINER, e4);
            }
            Assert.assertion(false, "Invalid exception");
        }
        // Every exception path above ends in a failed assertion, so a null template here means the
        // lookup itself found nothing.
        Assert.precondition(taskTemplate != null, "task template not found");
        // Only inline templates take part in a rebase; other templates are refused here.
        Assert.precondition(taskTemplate.getIsInline(), "task template must be inline.");

        if (TraceLog.isTracing)
            TraceLog.exit();

        return taskTemplate;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    //  CALLBACK SYNCHRONIZING CURRENT USER ACROSS THREAD BOUNDARIES 
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Refreshes and returns the JAAS current subject.
     * 
     * @return Subject current subject
     * 
     * @ibm-private-in-use
     */
    public static Subject refreshCurrentSubject()
    {
        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        // Flow manager callbacks can run on another thread, so the JAAS subject is refreshed from
        // the user registry to match the current user.
        return UserRegistryProxy.refreshCurrentSubject();
    }
    
    ////////////////////////////////////////////////////////////
    //      Support for Dynamic Text Transformation
    ////////////////////////////////////////////////////////////

    /**
     * Resolves the description by substituting all variable references with
     * instance content. 
     * 
     * @param tkiid
     *        the instance ID of the task or activity whose description is
     *        resolved.
     * @param description
     *        the description text possibly containing variable references
     * @param context
     *        the current runtime call context.
     * 
     * @return String processed description text in which all variable content
     *         has been substituted
     *  
     * @throws ObjectDoesNotExistException
     *         In case no corresponding object can be found.
     * 
     * @ibm-private-in-use
     */
    public static String resolveDescription(TKIID tkiid, 
                                            String description, 
                                            CallContext context) 
        throws ObjectDoesNotExistException
    { 
        // The null checks come before the trace refresh, so a bad call fails before any tracing
        // work; the assertions report each null argument.
        if (tkiid == null || description == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(description != null, "description is null");
            Assert.precondition(context != null, "context is null");
        }

        // for some static entry points it's necessary to refresh the cached trace settings
        TraceLog.refreshCachedSettings();

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { tkiid, description, context });

        TaskInstance taskInstance = null;
        try {
            // get the task instance within the scope of this call
            taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                   false,
                                   ETaskInstanceAction.GETTASK,
                                   CoreHelper.ECheckRequestType.NONE,
                                   CoreHelper.DONT_SETUP_CLASSPATH,
                                   context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e,
                              CallbackForBpelFlowManager.class.getName() + ".resolveDescription",
                              "4823",
                              CallbackForBpelFlowManager.class,
                              new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (NotAuthorizedException e) {
            FFDCFilter.processException(e,
                              CallbackForBpelFlowManager.class.getName() + ".resolveDescription",
                              "4827",
                              CallbackForBpelFlowManager.class,
                              new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongKindException e) {
            FFDCFilter.processException(e,
                              CallbackForBpelFlowManager.class.getName() + ".resolveDescription",
                              "4831",
                              CallbackForBpelFlowManager.class,
                              new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongStateException e) {
            FFDCFilter.processException(e,
                              CallbackForBpelFlowManager.class.getName() + ".resolveDescription",
                              "4835",
                              CallbackForBpelFlowManager.class,
                              new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        // process the description text and replace all variables with real values
        String resolvedDescription = VariableHandler.replaceVariables(description, taskInstance, context);

        if (TraceLog.isTracing)
            TraceLog.exit(resolvedDescription);

        return resolvedDescription;
    }

}
