package com.ibm.task.core;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import com.ibm.websphere.security.WSSecurityHelper;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class CallbackForBpelFlowManager {

    /**
     * Deletes the work item of the given reason on the process instance's task by transferring it
     * with the given comment, framed by the API and observer event handlers.
     */
    public static void deleteWorkItem(PIID processInstanceId, int reason, String comment, CallContext callContext)
        throws EverybodyWorkItemException, GroupWorkItemException, NotAuthorizedException, WorkItemManagerException,
        ObjectDoesNotExistException, InvalidLengthException, LastAdminWorkItemException,
        TaskDelegationNotSupportedException, ApplicationVetoException {
        
        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing) {
            TraceLog.entry(processInstanceId, comment);
        }

        // The assertions run only when an argument is null, which keeps the common path free of
        // the extra calls.
        if (processInstanceId == null || callContext == null) {
            Assert.assertion(processInstanceId != null, "piid != null");
            Assert.assertion(callContext != null, "context != null");
        }

        WorkItemManager workItemManager = callContext.getWIM();
        Tom tom = callContext.getTom();
        // The process instance is read without a lock; the lock flag is false.
        ProcessInstanceB processInstance = tom.getProcessInstanceB(processInstanceId, false);

        if (processInstance == null) {
            Assert.assertion(false, "Process Instance is null");
        }

        try {
            // check the authorization
            boolean processWIExists = true;
            // Without a task instance the authorization check is told that no process work item
            // exists; the check still receives the null task ID.
            if (processInstance.getTKIID() == null) {
                processWIExists = false;
            }
            BFMAuthChecker.checkWIAuthorization(processInstanceId, processInstance.getTKIID(),
                2016, reason, processWIExists, callContext);
        } catch (InvalidAssignmentReasonException e) {
          FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".deleteWorkItem", "2316", processInstance, new Object[] { WorkItem.getReasonAsString(reason), callContext });
            
          throw new NotAuthorizedException(new Object[]{},e);
        }

        // get the work item ID based on the reason
        WIID wiid = null;
        // A missing task is reported to the caller as a missing work item, since the caller asked
        // to delete a work item.
        try {
            wiid = getWI4Transfer(processInstanceId, processInstance.getTKIID(), reason, callContext);
        } catch (TaskDoesNotExistException e) {
          FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".deleteWorkItem", "2597", processInstance, new Object[] { WorkItem.getReasonAsString(reason), callContext });
            
       	  throw new WorkItemDoesNotExistException(null,e);
        }
        // getWI4Transfer can return null
        if (wiid != null) {
            TaskInstance taskInstance = tom.getTaskInstance(processInstance.getTKIID(), false);
            EventManager.APIEventPreData preEventData = null;

            try {
                // event handler (preExecution)
                preEventData = EventManager.getInstance().handleAPIEventPreDeleteWorkItem(taskInstance, reason, comment, callContext);

                // The transfer runs only after the pre-delete event handler returns; if that
                // handler vetoes, the work item stays in place and no post handler runs.
                workItemManager.transferWorkItem(wiid, comment, null);

                // observer event handling
                EventManager.getInstance().handleObserverEventTaskWorkItemDeleted(taskInstance, comment, reason, callContext);

                // event handler (postExecution)
                EventManager.getInstance().handleAPIEventPostDeleteWorkItem(reason, comment, null, preEventData, callContext);
            }
            catch (com.ibm.bpe.api.InvalidLengthException ile) {
                com.ibm.task.api.InvalidLengthException wcle = new com.ibm.task.api.InvalidLengthException(null, ile);
                // event handler (postExecution)
                EventManager.getInstance().handleAPIEventPostDeleteWorkItem(reason, comment, wcle, preEventData, callContext);

                throw wcle;
            }
            catch (com.ibm.bpe.api.ObjectDoesNotExistException odne) {
                WorkItemDoesNotExistException wdne = new WorkItemDoesNotExistException(null, odne);
                // event handler (postExecution)
                EventManager.getInstance().handleAPIEventPostDeleteWorkItem(reason, comment, wdne, preEventData, callContext);

                throw wdne;
            }
            catch (RuntimeException re) {
                // event handler (postExecution)
                EventManager.getInstance().handleAPIEventPostDeleteWorkItem(reason, comment, new TaskException(null, re), preEventData, callContext);

                throw re;
            }
            catch (Error e) {
                // event handler (postExecution)
                EventManager.getInstance().handleAPIEventPostDeleteWorkItem(reason, comment, new TaskException(null, e), preEventData, callContext);

                throw e;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Returns the custom client settings of a task instance, or null if either argument is null.
     */
    public static CustomClientSettings getClientSettings(TKIID id, CallContext callContext )
        throws WrongKindException, ObjectDoesNotExistException {
        
    	TraceLog.refreshCachedSettings();
    	if (TraceLog.isTracing) {
            TraceLog.entry(id);
        }
        
    	if (id == null || callContext == null) {
			Assert.assertion(id != null, "tkiid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}

        CustomClientSettings result = null;

        // get a hold of the action
        int action = 0;
        
        // The action is saved because taskMethodBegin changes it in the call context; the finally
        // block restores it even when an exception escapes.
        action = callContext.getAction();
        try {
            result = CoreHelper.getUISettings(CoreHelper.taskMethodBegin(id,
                3014, CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, callContext ), callContext);
        }
        catch (NotAuthorizedException e) {
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2673", CallbackForBpelFlowManager.class, new Object[] { id, callContext });
			Assert.assertion(false, "Invalid exception; see FFDC");
		} catch (WrongStateException e) {
			// FFDC for unexpected exception
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2681", CallbackForBpelFlowManager.class, new Object[] { id, callContext });
			Assert.assertion(false, "Invalid exception; see FFDC");
		} catch (UnexpectedFailureException e) {
			// FFDC for unexpected exception 
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2689", CallbackForBpelFlowManager.class, new Object[] { id, callContext });
			Assert.assertion(false, "Invalid exception; see FFDC");
		} finally {
            // set the action back to what it was before calling the common boilerplate
            ((CallContextImpl) callContext).setAction(action);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Returns the custom client settings of a task template, or null if either argument is null.
     * Unlike the instance variant, this one does not save and restore the call context action.
     */
    public static CustomClientSettings getClientSettings(TKTID tktid, CallContext callContext)
        throws WrongKindException, ObjectDoesNotExistException {
        
    	TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing) {
            TraceLog.entry(tktid);
        }
        
        if (tktid == null || callContext == null) {
			Assert.assertion(tktid != null, "tktid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}

        CustomClientSettings result = null;

        try {
            result = CoreHelper.getUISettings(CoreHelper.taskTemplateMethodBegin(
                tktid,
                10002, CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, callContext ), callContext);
        }
        catch (NotAuthorizedException e) {
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2758", CallbackForBpelFlowManager.class, new Object[] { tktid, callContext });
			Assert.assertion(false, "Invalid exception");
		}
		catch (ApplicationVetoException e) {
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2766", CallbackForBpelFlowManager.class, new Object[] { tktid, callContext });
			Assert.assertion(false, "Invalid exception");
		}
		catch (WrongStateException e) {
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2774", CallbackForBpelFlowManager.class, new Object[] { tktid, callContext });
			Assert.assertion(false, "Invalid exception");
		}
		catch (UnexpectedFailureException e) {
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2782", CallbackForBpelFlowManager.class, new Object[] { tktid, callContext });
			Assert.assertion(false, "Invalid exception");
		}
		catch (InvalidApplicationStateException e) {
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getClientSettings", "2790", CallbackForBpelFlowManager.class, new Object[] { tktid, callContext });
			Assert.assertion(false, "Invalid exception");
		}
			
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return result;

    }

    /**
     * Returns the fault message data of a task instance after the request check, or null if the
     * task has no fault message.
     */
    public static Serializable getFaultMessage(TKIID tkiid, CallContext callContext)
        throws DataHandlingException, NotAuthorizedException, WrongStateException, WrongKindException,
        ObjectDoesNotExistException, UnexpectedFailureException {

    	
    	TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        if (tkiid == null || callContext == null) {
			Assert.assertion(tkiid != null, "tkiid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}

        Tom tom = callContext.getTom();
        Serializable result = null;

        // get a hold of the action
        int action = 0;

        // set the action
        action = callContext.getAction();
        try {

            CoreHelper.taskMethodBegin(tkiid, 3010, CoreHelper.CHECK_REQUEST, 
            		                        CoreHelper.DONT_SETUP_CLASSPATH, callContext );

            TaskMessageInstance taskMessage = null;

            // Message kind 3 is the fault message, read without a lock.
            taskMessage = tom.getTaskMessageInstance(tkiid, 3, false /*lock */
            );
            if (taskMessage != null) {
                // get the task message
                result = taskMessage.getData();
            }
        }
        finally {
            // set the action back to what it was before calling the common boilerplate
            ((CallContextImpl) callContext).setAction(action);

        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        
        return result;
    }

    /**
     * Returns the deployed SDO type of the fault message actually stored for the task, or null if
     * there is no fault message or its definition is of another type. No authorization check is
     * made here.
     */
    public static DeployedSDOMessageType getFaultMessageDefinition(TKIID tkiid, CallContext callContext) {
        
    	
    	TraceLog.refreshCachedSettings();
    	
    	if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        if (tkiid == null || callContext == null) {
			Assert.assertion(tkiid != null, "tkiid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}

        Tom tom = callContext.getTom();
        DeployedSDOMessageType result = null;

        TaskMessageInstance taskMessage = null;

        taskMessage = tom.getTaskMessageInstance(tkiid, 3, false /*lock */
        );

        if (taskMessage != null) {

            // A template ID on the message means the definition belongs to the task template;
            // without it the task is ad hoc and its definitions are kept per instance.
            if (taskMessage.getTMTID() != null) {
                // easy: task based fault
                TTaskMessageDefinition faultDef = tom.getTTaskMessageDefinition(taskMessage.getTMTID());
                if (faultDef.getMessageDefinition() != null
                    && faultDef.getMessageDefinition() instanceof DeployedSDOMessageType
                ) {
                    result = (DeployedSDOMessageType) faultDef.getMessageDefinition();
                }
            }
            else {
                // difficult: ad hoc task based fault
                List /*<ITaskMessageDefinition>*/ adhocFaultDefs = tom.getITaskMessageDefinitions(
                    tkiid, 3);
                for (int i = 0; i < adhocFaultDefs.size(); i++) {
                    ITaskMessageDefinition adhocFaultDef = (ITaskMessageDefinition) adhocFaultDefs.get(i);
                    // Only the first definition whose fault name matches is used; the loop stops
                    // there even if that definition is not an SDO type.
                    if (adhocFaultDef.getFaultName().equals(taskMessage.getFaultName())) {
                        // corresponding fault message
                        if (adhocFaultDef.getMessageDefinition() != null
                            && adhocFaultDef.getMessageDefinition() instanceof DeployedSDOMessageType
                        ) {
                            result = (DeployedSDOMessageType) adhocFaultDef.getMessageDefinition();
                        }
                        break;
                    }
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return result;
    }

    /**
     * Looks up the fault message type by name rather than by the stored fault message, so it works
     * before any fault has been set.
     */
    public static DeployedSDOMessageType getFaultMessageDefinition(TKIID tkiid, String faultName, CallContext callContext) {
        
    	TraceLog.refreshCachedSettings();
    	
    	if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { tkiid, faultName });
        }
        
        if (tkiid == null || callContext == null || faultName == null) {
			Assert.assertion(tkiid != null, "tkiid != null");
			Assert.assertion(faultName != null, "faultName != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}

        Tom tom = callContext.getTom();
        DeployedSDOMessageType result = null;

        TaskInstance taskInstance = tom.getTaskInstance(tkiid, false);

        if (taskInstance != null ) {

            // Template tasks take the definition from their template; ad hoc tasks take it from
            // their own instance.
            if (!taskInstance.getIsAdHoc()) {
                // easy: task based fault
                TTaskMessageDefinition faultDef = tom.getTTaskFaultMessageDefinition(taskInstance.getTKTID(),
                    faultName);
                if (faultDef.getMessageDefinition() != null
                    && faultDef.getMessageDefinition() instanceof DeployedSDOMessageType
                ) {
                    result = (DeployedSDOMessageType) faultDef.getMessageDefinition();
                }
            }
            else {
                //difficult: ad hoc task based fault
				 ITaskMessageDefinition adhocFaultDef = tom.getITaskFaultMessageDefinition(tkiid, faultName);
				 if(adhocFaultDef.getMessageDefinition() != null && adhocFaultDef.getMessageDefinition() instanceof DeployedSDOMessageType) {
					 result = (DeployedSDOMessageType) adhocFaultDef.getMessageDefinition();
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return result;
    }

    /**
     * Returns the fault names declared for a task instance, or null if either argument is null.
     */
    public static List getFaultNames(TKIID id, CallContext callContext)
        throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException,
        UnexpectedFailureException {
        
    	TraceLog.refreshCachedSettings();
    	if (TraceLog.isTracing) {
            TraceLog.entry(id);
        }

        if (id == null || callContext == null) {
			Assert.assertion(id != null, "tkiid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}

        // this is the list of faults
        List result = null;

        // get a hold of the action
        int action = 0;

        action = callContext.getAction();
        try {
            result = CoreHelper.getFaultNames(CoreHelper.taskMethodBegin(id,
                3026, CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, callContext ), callContext);
        }
        finally {
            // set the action back to what it was before calling the common boilerplate
            ((CallContextImpl) callContext).setAction(action);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return result;
    }

    /**
     * Returns the fault names declared by a task template; no taskMethodBegin is called, so no
     * action change or authorization check happens here.
     */
    public static List/*<String>*/getFaultNames(TKTID tktid, CallContext callContext)
        throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException,
        UnexpectedFailureException {
        
    	TraceLog.refreshCachedSettings();
    	 
    	if (TraceLog.isTracing) {
            TraceLog.entry(tktid);
        }

        if (tktid == null || callContext == null) {
			Assert.assertion(tktid != null, "tktid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}
        
        // this is the list of faults
        List /*<String>*/result = null;

        result = CoreHelper.getFaultNamesFromTemplate(tktid, callContext);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
       return result;
    }

    /**
     * get the right plugin instance
     * 
     * @param callContext
     * @return the flow manager plugin, or null if it is not available
     */
    private static FlowManagerPlugin getBFMPlugin(CallContext callContext) {

        FlowManagerPlugin bfmPlugin = null;

        try {
            bfmPlugin = CoreHelper.getBFMPlugin(callContext.runsInJUnitEnvironment());
        }
        catch (UnexpectedFailureException e) {
			// FFDC for unexpected exception
			FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".getBFMPlugin", "3170", CallbackForBpelFlowManager.class, new Object[] { callContext });
			Assert.assertion(false, "Invalid exception: FlowManager plugin not available");
		}
        return bfmPlugin;
    }

    /**
     * Returns an empty array, never null, when group work items are disabled, so callers need no
     * null check.
     */
    public static String[] getGroupsForCurrentUser(){
    	String[] grps;
    	
	    	if(CommonHTMEnvironment.isGroupWorkItemsEnabled()){
	    		 grps = UserRegistryProxy.getGroupsForCurrentUser();
	    		 
	    	} else {
	    		 grps = new String[0];
	    	}
	    	
		return grps;
    }
    
    /**
	 * @return the group names of the given user, or null if server security is disabled
	 */
	public static String[] getGroupsForUser(String userid, CallContext context) throws 
		UserDoesNotExistException, UserRegistryException, NotAuthorizedException{
		
		if(userid == null || context == null){
			Assert.assertion(userid != null,"userid != null");
            Assert.assertion(context != null, "context != null");	
		}
		
		
		TraceLog.refreshCachedSettings();
		
		if (TraceLog.isTracing) {
			TraceLog.entry(userid,context);
        }
		
		// Only system administrators and system monitors may read another user's groups.
		if((!context.isSystemAdministrator())
				&& (!context.isSystemMonitor()) ) {
			throw new NotAuthorizedException(null);
		}
		
		String[] groups = null;
		// With server security off there is no registry lookup, and null is returned instead of an
		// empty array.
		if (WSSecurityHelper.isServerSecurityEnabled() ){ 
			groups = UserRegistryProxy.getGroupNames(userid);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(groups));
        }
		
		return groups;
	}

    /**
     * Reads the input message, kind 1, without the request check done by getInputMessage; the rest
     * of the flow is the same.
     */
    public static Serializable getInputMessageAuthorized(TKIID tkiid, CallContext callContext)
        throws DataHandlingException, NotAuthorizedException, WrongKindException, WrongStateException,
        ObjectDoesNotExistException, UnexpectedFailureException  {
        
    	TraceLog.refreshCachedSettings();
    	
    	if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        if (tkiid == null || callContext == null) {
			Assert.assertion(tkiid != null, "tkiid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}

        Tom tom = callContext.getTom();
        Serializable result = null;


        // get a hold of the action
        int action = 0;

        // set the action
        action = callContext.getAction();
        try {

            CoreHelper.taskMethodBegin(tkiid, 3009, CoreHelper.DONT_CHECK_REQUEST, 
            		                       CoreHelper.DONT_SETUP_CLASSPATH, callContext );

            TaskMessageInstance taskMessage = null;

			taskMessage = tom.getTaskMessageInstance(tkiid,
                                                     1,
                                                     false  /* lock */);
            if (taskMessage != null) {
                // get the task message
                result = taskMessage.getData();
            }
        }
        finally {
            // set the action back to what it was before calling the common boilerplate
            ((CallContextImpl) callContext).setAction(action);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return result;
    }
    
    public static Serializable getInputMessage(TKIID tkiid, CallContext callContext)
        throws DataHandlingException, NotAuthorizedException, WrongKindException, WrongStateException,
        ObjectDoesNotExistException, UnexpectedFailureException {
        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        if (tkiid == null || callContext == null) {
			Assert.assertion(tkiid != null, "tkiid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}

        Tom tom = callContext.getTom();
        Serializable result = null;

        // get a hold of the action
        int action = 0;

        // set the action
        action = callContext.getAction();
        try {

            // Unlike getInputMessageAuthorized, this passes CHECK_REQUEST to taskMethodBegin.
            CoreHelper.taskMethodBegin(tkiid, 3009, CoreHelper.CHECK_REQUEST, 
            		                       CoreHelper.DONT_SETUP_CLASSPATH, callContext );

            TaskMessageInstance taskMessage = null;

            taskMessage = tom.getTaskMessageInstance(tkiid,
                                                     1,
                                                     false  /* lock */);
            if (taskMessage != null) {
                // get the task message
                result = taskMessage.getData();
            }
        }
        finally {
            // set the action back to what it was before calling the common boilerplate
            ((CallContextImpl) callContext).setAction(action);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return result;
    }

    public static Serializable getOutputMessage(TKIID tkiid, CallContext callContext)
        throws DataHandlingException, NotAuthorizedException, WrongKindException, WrongStateException,
        ObjectDoesNotExistException, UnexpectedFailureException {

        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        if (tkiid == null || callContext == null) {
			Assert.assertion(tkiid != null, "tkiid != null");
			Assert.assertion(callContext != null, "context != null");
			return null;
		}

        Tom tom = callContext.getTom();
        Serializable result = null;

        // get a hold of the action
        int action = 0;

        // set the action
        action = callContext.getAction();
        try {

            // Message kind 2 is the output message; the request check is done before it is read.
            CoreHelper.taskMethodBegin(tkiid, 3008, CoreHelper.CHECK_REQUEST, 
                                                       CoreHelper.DONT_SETUP_CLASSPATH, callContext );

            TaskMessageInstance taskMessage = null;

            taskMessage = tom.getTaskMessageInstance(tkiid,
                                                     2,
                                                     false  /* lock */);
            if (taskMessage != null) {
                // get the task message
                result = taskMessage.getData();
            }
        }
        finally {
            // set the action back to what it was before calling the common boilerplate
            ((CallContextImpl) callContext).setAction(action);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return result;

    }

    
}
