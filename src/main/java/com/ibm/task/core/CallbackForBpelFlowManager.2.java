package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.Iterator;

/**
 * Static entry points for the business flow manager that create administrative tasks, start them
 * asynchronously and link them to activities, processes or other work items. Each call runs within
 * the given call context.
 */
public class CallbackForBpelFlowManager {

	/**
	 * Creates an administrative task and starts it asynchronously.
	 * The new task is associated with the given activity and with the
	 * objects in the given list.
	 * Returns null if a parameter is missing.
	 * @param taskName name 
	 * @param namespace namespace
	 * @param applicationName application name
	 * @param activityServiceID aiid of the activity
	 * @param processServiceID piid of the process
	 * @param workitemObjectidList 
	 *            a list of OIDs (TKIIDs or PIIDs) that will be associated with
	 *            the newly created work item and with the activity. 
	 *            Can be null.
	 * @param callContext call context
	 * @return tkiid
	 * @throws CannotCreateWorkItemException
	 * @throws InvalidLengthException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
	 */
	public static TKIID createAndStartAdminTask(
			String taskName, 
			String namespace,
			String applicationName,
			AIID activityServiceID,
			PIID processServiceID,
			java.util.List<OID> workitemObjectidList, 
			CallContext callContext) 
	throws CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException {
        
        // refresh cached settings
        TraceLog.refreshCachedSettings();

        // Tracing is checked after the cached trace settings are refreshed, so a trace level
        // changed at runtime takes effect on this call.
        if (APIBasicTraceLogger.isTracing){
			APIBasicTraceLogger.entry(taskName, activityServiceID);
		}
		
        // parameter checking
		if(!(taskName != null && taskName.length()!=0) || 
		   !(applicationName != null && applicationName.length()!=0) || 
		   !(activityServiceID != null) || 
		   !(processServiceID != null) || 
		   !(callContext != null)){
			Assert.assertion((taskName != null && taskName.length() > 0), "name != null || name.length() > 0");
			Assert.assertion(applicationName != null && applicationName.length() > 0, "applicationName != null || applicationName.length() > 0");
			Assert.assertion(activityServiceID != null, "aiid != null");
			Assert.assertion(processServiceID != null, "piid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}
        
	    // Declared outside the try block so the catch handlers can pass the partly built task to
	    // FFDC.
	    TaskInstance newTask = null;
		// 1. create an administrative task
		try {
		    // Create and start share one try block, so any failure in either step is mapped by the
		    // same handlers. newTask is still null in the first-failure data when createTask
		    // itself throws.
		    newTask = CoreHelper.createTask(
		    		106,
	                taskName,
	                namespace,
	                applicationName,
	                processServiceID,
	                activityServiceID,
	                null,
	                null,
	                true,
	                callContext);
		    
	        // 2. start the created task
		    CoreHelper.startTask(
		    		newTask,
		            null,
		            null,
		            CoreHelper.START_ASYNC,
		            false,
		            callContext);
       
		} catch (UserDoesNotExistException e) {	
	        // Each of these checked exceptions is recorded through FFDC, together with the inputs
	        // and the task as far as it was built, and is then reported through a failing
	        // assertion instead of being passed to the caller.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "820", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (NotAuthorizedException e) {
	        // An authorization failure is the only one passed on to the caller, wrapped as
	        // UnexpectedFailureException with the original as its cause.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "824", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			throw new UnexpectedFailureException(null, e);
		} catch (WrongMessageTypeException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "828", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (AdministratorCannotBeResolvedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "832", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceAccessFailureException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "836", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceResultErrorException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "840", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				

			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskStartFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "844", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
           
			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskCompletionFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "848", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SchedulingFailedException e) {
			// A scheduling failure on the asynchronous start is rethrown as SchedulerError with no
			// message arguments and without an FFDC record.
			throw new SchedulerError(new Object[]{}, e);
		}
		
		// associate newly created task (=WI) with the activity
        TKIID tkiidInstance = newTask.getTKIID();
        // The new task is linked to the activity first. Each list entry is then linked both to the
        // new task and to the activity, so either side can reach the other.
        AssignmentHandler.createInlineAssocWIs(tkiidInstance, activityServiceID, callContext);
        
        if (workitemObjectidList != null){
        	Iterator<OID> iter = workitemObjectidList.iterator();
            while (iter.hasNext()){
        		OID nextObj = iter.next();
        		// TKIIDs are linked through the inline association handler and PIIDs through the
        		// BFM handler. Any other OID subtype fails the precondition. Duplicate entries are
        		// passed on twice; nothing here removes them.
        		if (nextObj instanceof TKIID) {
        			AssignmentHandler.createInlineAssocWIs((TKIID)nextObj, tkiidInstance, callContext);
        			AssignmentHandler.createInlineAssocWIs((TKIID)nextObj, activityServiceID, callContext);
        		} else if (nextObj instanceof PIID) { 
        			// For a PIID the activity link is made before the task link, the reverse of
        			// the TKIID branch.
        			BFMAssignmentHandler.createAssocWIs((PIID)nextObj, activityServiceID, callContext);
        			BFMAssignmentHandler.createAssocWIs((PIID)nextObj, tkiidInstance, callContext);
        		} else {
        			Assert.precondition(	false, "This method is not implemented for this class: "+nextObj.getClass().getName());
        		}
        	}
        }
        
        // The exit trace records the returned TKIID, unlike the other overloads, which trace exit
        // without a value.
        if (APIBasicTraceLogger.isTracing){
	        APIBasicTraceLogger.exit(tkiidInstance);
	    }

		return tkiidInstance;
	}
	
	/**
	 * Creates an administrative task from the given template and starts it
	 * asynchronously. The new task is associated with the given activity and
	 * with the objects in the given list.
	 * @param tktid tktid
	 * @param activityServiceID aiid of the activity
	 * @param processServiceID piid of the process
	 * @param workitemObjectidList 
	 *            a list of OIDs (TKIIDs or PIIDs) that will be associated with
	 *            the newly created work item and with the activity. 
	 *            Can be null.
	 * @param callContext call context
	 * @return tkiid
	 * @throws AdministratorCannotBeResolvedException 
	 * @throws CannotCreateWorkItemException 
	 * @throws InvalidLengthException 
	 * @throws ObjectDoesNotExistException 
	 * @throws UnexpectedFailureException 
	 */
	public static TKIID createAndStartAdminTask(
			TKTID tktid, 
			AIID activityServiceID,
			PIID processServiceID,
			java.util.List<OID> workitemObjectidList, // OIDs to be associated with the newly created WI
			CallContext callContext) 
	throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException {
        
        // refresh cached settings
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing){
			APIBasicTraceLogger.entry(tktid, activityServiceID);
		}
		
		// Unlike the name-based overloads, this check has no return, so a null tktid, aiid, piid
		// or call context continues past the assertions and is used below.
		if(!(tktid != null) || !(activityServiceID != null) || 
		   !(processServiceID != null) || !(callContext != null)){
			Assert.assertion(tktid != null, 	"tktid != null");
			Assert.assertion(activityServiceID != null, 	"aiid != null");
			Assert.assertion(processServiceID != null, 	"piid != null");
			Assert.assertion(callContext != null, 	"context != null");
		}
	    // if the administrative task template has been deleted at runtime then we throw an exception
		Tom tom = callContext.getTom();
	    TaskInstance newTask = null;
		// The template is read again through the call context's Tom on every call, so a template
		// deleted since the caller obtained its TKTID leads to TaskTemplateDoesNotExistException
		// rather than a task created from stale data.
		TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);
		if (taskTemplate==null){
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: "+tktid+" has already been deleted. IGNORED!");
					throw new TaskTemplateDoesNotExistException(new Object[]	{tktid});
		}
		
		try{
		    // 1. create an administrative task from the template
		    newTask = CoreHelper.createTask(
		            taskTemplate,
		            processServiceID,
		            activityServiceID,
	                null,
	                null,
	                true,
		            callContext);
	        // 2. start the created task
		    CoreHelper.startTask(
		    		newTask,
		            null,
		            null,
		            CoreHelper.START_ASYNC,
		            false,
		            callContext);
       
		} catch (UserDoesNotExistException e) {	
	        // AdministratorCannotBeResolvedException is not caught in this overload; it is
	        // declared in the throws clause and reaches the caller unchanged.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "856", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (NotAuthorizedException e) {
	        // An authorization failure is wrapped in UnexpectedFailureException. The other checked
	        // exceptions below are recorded and reported through assertions.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "866", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			throw new UnexpectedFailureException(null, e);
		} catch (WrongMessageTypeException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "866", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
           
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceAccessFailureException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "875", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceResultErrorException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "884", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				

			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskStartFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "911", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskCompletionFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "940", 
	            	newTask, 
	                new Object[] {tktid, processServiceID, activityServiceID, workitemObjectidList, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SchedulingFailedException e) {
			// A scheduling failure is rethrown unchecked as SchedulerError.
			throw new SchedulerError(new Object[]{}, e);
		}
		
		// associate newly created task (=WI) with the activity
        TKIID tkiidInstance = newTask.getTKIID();
        AssignmentHandler.createInlineAssocWIs(tkiidInstance, activityServiceID, callContext);
        
        if (workitemObjectidList != null){
        	Iterator<OID> iter = workitemObjectidList.iterator();
            while (iter.hasNext()){
        		OID nextObj = iter.next();
        		// Same linking as the name-based overload: a TKIID is linked to the new task and
        		// then to the activity, a PIID to the activity and then to the new task. Any other
        		// OID type fails the precondition.
        		if (nextObj instanceof TKIID) {
        			AssignmentHandler.createInlineAssocWIs((TKIID)nextObj, tkiidInstance, callContext);
        			AssignmentHandler.createInlineAssocWIs((TKIID)nextObj, activityServiceID, callContext);
        		} else if (nextObj instanceof PIID) { 
        			BFMAssignmentHandler.createAssocWIs((PIID)nextObj, activityServiceID, callContext);
        			BFMAssignmentHandler.createAssocWIs((PIID)nextObj, tkiidInstance, callContext);
        		} else {
        			Assert.precondition(	false, "This method is not implemented for this class: "+nextObj.getClass().getName());
        		}
        	}
        }

        if (APIBasicTraceLogger.isTracing){
	        APIBasicTraceLogger.exit();
	    }

		return tkiidInstance;
	}
	
	/**
	 * Creates an administrative task and starts it asynchronously.
	 * This API will only associate the admin task to the provided PIID.
	 * Returns null if a parameter is missing.
	 * @param taskName name 
	 * @param namespace namespace
	 * @param applicationName application name
	 * @param processServiceID piid of the process
	 * @param callContext call context
	 * @return tkiid
	 * @throws CannotCreateWorkItemException
	 * @throws InvalidLengthException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
	 */
	public static TKIID createAndStartAdminTask(
			String taskName, 
			String namespace,
			String applicationName,
			PIID processServiceID,
			CallContext callContext) 
	throws CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException {
        
        // refresh cached settings
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing){
			APIBasicTraceLogger.entry(taskName, processServiceID);
		}
		
		// The checks mirror the assertions below: the outer test finds any missing argument, the
		// assertions record which one, and the method returns null. Namespace is not checked and
		// may be null.
		if(!(taskName != null && taskName.length()!=0) 	|| 
			!(applicationName != null && applicationName.length()!=0) || 
			!(processServiceID != null) 	|| 
			!(callContext != null)){
			Assert.assertion((taskName != null && taskName.length() > 0), 
					"name != null || name.length() > 0");
			Assert.assertion(applicationName != null && applicationName.length() > 0, 
					"applicationName != null || applicationName.length() > 0");
			Assert.assertion(processServiceID != null, 	"piid != null");
			Assert.assertion(callContext != null, 	"context != null");
			return null;
		}
        
	    TaskInstance newTask = null;
		// 1. create an administrative task
		try{
		    newTask = CoreHelper.createTask(
		    		106,
	                taskName,
	                namespace,
	                applicationName,
	                processServiceID,
	                null,
	                null,
	                null,
	                true,
	                callContext);
		    
		    // set parent context id
		    newTask.setParentContextID(processServiceID);

	        // 2. start the created task
		    CoreHelper.startTask(
		    		newTask,
		            null,
		            null,
		            CoreHelper.START_ASYNC,
		            true,
		            callContext);
       
		} catch (UserDoesNotExistException e) {	
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "969", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (NotAuthorizedException e) {
	        // Only the authorization failure reaches the caller, as UnexpectedFailureException.
	        // The scheduling failure below is rethrown as SchedulerError.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "973", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			throw new UnexpectedFailureException(null, e);
		} catch (WrongMessageTypeException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "973", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (AdministratorCannotBeResolvedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "977", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceAccessFailureException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "981", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				

			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceResultErrorException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "985", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskStartFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "989", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskCompletionFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "993", 
	                newTask, 
	                new Object[] {taskName, namespace, applicationName, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SchedulingFailedException e) {
			// SchedulerError carries the original SchedulingFailedException as its cause.
			throw new SchedulerError(new Object[]{}, e);
		}
		
		// associate newly created task (=WI) with its process service
        TKIID tkiidInstance = newTask.getTKIID();
        // This overload has no activity, so the task is associated with the process only, through
        // the process-level handler.
        AssignmentHandler.createAssocProcessWIs(	
        		tkiidInstance,
                processServiceID,
                callContext);

        if (APIBasicTraceLogger.isTracing){
	        APIBasicTraceLogger.exit();
	    }

		return tkiidInstance;
	}
	
	/**
	 * Creates an administrative task from the given template and starts it
	 * asynchronously. The new task is not associated with other work items.
	 * Returns null if a parameter is missing.
	 * @param tktid tktid
	 * @param siid siid
	 * @param processServiceID piid of the process
	 * @param callContext call context
	 * @return tkiid
	 * @throws AdministratorCannotBeResolvedException 
	 * @throws CannotCreateWorkItemException 
	 * @throws InvalidLengthException 
	 * @throws ObjectDoesNotExistException 
	 * @throws UnexpectedFailureException 
	 */
	public static TKIID createAndStartAdminTask(
			TKTID tktid, 
			SIID siid,
			PIID processServiceID,
			CallContext callContext) 
	throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException {
        
        // refresh cached settings
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing){
			APIBasicTraceLogger.entry(tktid, siid);
		}
		
		// Every required argument is checked here; if any is missing, the assertions record which
		// one and the method returns null without creating a task.
		if(!(tktid != null) || !(siid != null) || 
		   !(processServiceID != null) || !(callContext !=null)){
			Assert.assertion(tktid != null, 	"tktid != null");
			Assert.assertion(siid != null, 	"siid != null");
			Assert.assertion(processServiceID != null, 	"piid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}
		
	    // if the administrative task template has been deleted at runtime then we throw an exception
	    
		Tom tom = callContext.getTom();	    
	    TaskInstance newTask = null;
		// The template is looked up before any task exists, so a deleted template fails the call
		// before anything is created or started.
		TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);
		if (taskTemplate==null){
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: "+tktid+" has already been deleted. IGNORED!");
					throw new TaskTemplateDoesNotExistException(new Object[]	{tktid});
		}

		try{
		    // 1. create an administrative task from the template
		    newTask = CoreHelper.createTask(
		            taskTemplate,
		            processServiceID,
		            siid,
	                null,
	                null,
	                true,
		            callContext);
	        // 2. start the created task
		    CoreHelper.startTask(
		    		newTask,
		            null,
		            null,
		            CoreHelper.START_ASYNC,
		            false,
		            callContext);
       
		} catch (UserDoesNotExistException e) {	
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1092", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (NotAuthorizedException e) {
	        // The authorization failure is wrapped, and the other checked exceptions are recorded
	        // and reported through assertions. AdministratorCannotBeResolvedException is not
	        // caught here, so it can reach the caller, as the throws clause declares.
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1096", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
            
			throw new UnexpectedFailureException(null, e);
		} catch (WrongMessageTypeException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1096", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
           
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceAccessFailureException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1100", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SCAServiceResultErrorException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1104", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				

			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskStartFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1108", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (ParallelRoutingTaskCompletionFailedException e) {
	        FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1112", 
	            	newTask, 
	                new Object[] {taskTemplate, siid, processServiceID, callContext});				
            
			Assert.assertion(false, "Invalid exception");
		} catch (SchedulingFailedException e) {
			throw new SchedulerError(new Object[]{}, e);
		}
		
        // The task is created against the SIID, and its TKIID is returned without adding any
        // association.
        TKIID tkiidInstance = newTask.getTKIID();

        if (APIBasicTraceLogger.isTracing){
	        APIBasicTraceLogger.exit();
	    }

		return tkiidInstance;
	}

	
}
