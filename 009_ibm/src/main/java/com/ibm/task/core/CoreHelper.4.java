package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.EscalationTemplateDoesNotExistException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.spi.PluginFactory;
import com.ibm.task.util.ContextSetter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for task and escalation operations.
 */
public class CoreHelper
{
   /**
    * CORE enumeration used to control validation of requests on task
    * templates.
    */
   public enum ECheckRequestType
   {
      /**
       * No check.
       */
      NONE,
      /**
       * Check whether the operation is allowed for the specific state and kind
       * of task instance.
       */
      ALL,
      /**
       * Check whether the operation is allowed on the basis of the state of 
       * this task instance. Note, this can be expanded to induce a
       * kind check.
       */
      STATE_AND_KIND;

      private static final long serialVersionUID = 0L;
   }
   
   /** Reference to the cached Flow manager plug-in. */
   private static FlowManagerPlugin _bfmPlugin = null;
   /** Reference to the cached test Flow manager plug-in. */
   private static FlowManagerPlugin _bfmTestPlugin = null;

   /**
    * Marker used by escalationMethodBegin 
    * to indicate whether or not to set the classpath
    * based on the application name.
    */
   public static boolean SETUP_CLASSPATH = true;
   
   
   // ---------------------------------------------------------------------------
   
   /**
    * Deletes the specified task instance (and any child tasks) from the database.
    * 
    * @param taskInstance task instance to be deleted.
    * @param callContext calling context for the method.
    * @exception ApplicationVetoException one of the registered application vetoed this action.
    * @exception UnexpectedFailureException unexpected internal failure.
    */
   public static void deleteTask(TaskInstance taskInstance, CallContext callContext) throws ApplicationVetoException,
                                                                                           UnexpectedFailureException
   {
    	// The outer test keeps the normal path to one comparison; the preconditions inside then
    	// report which argument was null.
    	if (taskInstance == null || callContext == null)
    	{
    		Assert.precondition(taskInstance != null, "taskInstance is null");    			
    		Assert.precondition(callContext != null, "callContext is null");    			            
    	}

    	TKIID tkiid = taskInstance.getTKIID(); 
		
    	if (TraceLog.isTracing)
      {
        TraceLog.entry(tkiid + " / " + taskInstance.getName());
      }
	  
      // The pre-delete event is raised before the try block, so anything it throws leaves the
      // method without a post-delete event.
      EventManager.APIEventPreData preEventData = 
        EventManager.getInstance().handleAPIEventPreDeleteTask(taskInstance, callContext);

      // Escalations and timers are cancelled and observers notified while the task still exists;
      // deleteTaskAndChildTasks runs last, after those steps.
      try 
      {
         // cancel all scheduled escalations first
         EscalationManager.cancelScheduledEscalations(taskInstance, callContext);
         
         // Cancel all timers of the task
         TaskTimerManager.cancelAllTimers(taskInstance, callContext);

         // Task observers are notified of the task deletion here
         EventManager.getInstance().handleObserverEventTaskDeleted(taskInstance, callContext);
         
         // delete task instance itself  
         deleteTaskAndChildTasks(taskInstance, callContext); 
      } 
      catch (UnexpectedFailureException ufe) // rethrown after handling
      { 
          // Each failure path sends the post-delete event once, wrapping the failure in a
          // TaskException, and then rethrows the original object unchanged.
          EventManager.getInstance().handleAPIEventPostDeleteTask(new TaskException(null, ufe), preEventData, callContext);
          throw ufe; 
      }
      catch(RuntimeException rte) // rethrown after handling
      { 
         EventManager.getInstance().handleAPIEventPostDeleteTask(new TaskException(null, rte), preEventData, callContext);
         throw rte; 
      }
      catch (Error err) // rethrown after handling
      { 
         EventManager.getInstance().handleAPIEventPostDeleteTask(new TaskException(null, err), preEventData, callContext);
         throw err; 
      }

      // Reached only on success; a null exception tells the post-delete handler that the deletion
      // completed.
      EventManager.getInstance().handleAPIEventPostDeleteTask(null, preEventData, callContext);
      if (TraceLog.isTracing)
      {
    	  TraceLog.exit(tkiid);	 
      }
   }
   
	// ---------------------------------------------------------------------------
   
	/**
	 * <p>
	 * Returns <code>true</code> if the two tasks have matching fault message 
	 * definitions. Two fault message definitions are considered to match if and only if
	 * they have the same:
	 * <ol>
	 * <li>message type namespace,</li>
	 * <li>message type name, </li> 
	 * <li>fault name.</li>
	 * </ol> 
	 * </p> 
	 * 
	 * @param task1 first task of the comparison.
	 * @param task2 second task of the comparison.
	 * @param tom tom to interact with DB.
	 * @return <code>true</code>if the tasks have matching fault message definitions, otherwise <code>false</code>.
	 */
	private static boolean doesFaultMessageDefinitionMatch(TaskInstance task1, TaskInstance task2, Tom tom)
	{
    boolean msgDefDoMatch = false;
      
    // kind 3: fault message definitions
    List tmpTask1MsgDefList;
    // Ad hoc tasks keep definitions per instance (by TKIID), others on their template (by TKTID).
    // The same test picks the cast inside the loops, so both places must stay in step.
    if (task1.getIsAdHoc())
    {
      // Kind 3 selects fault definitions; kinds 1 and 2 are input and output, handled by
      // doesMessageDefinitionMatch.
      tmpTask1MsgDefList = tom.getITaskMessageDefinitions(task1.getTKIID(), 3);
    }
    else
    {
      tmpTask1MsgDefList = tom.getTTaskMessageDefinitions(task1.getTKTID(), 3);
    }

    List tmpTask2MsgDefList;
    if (task2.getIsAdHoc())
    {
      tmpTask2MsgDefList = tom.getITaskMessageDefinitions(task2.getTKIID(), 3);
    }
    else
    {
      tmpTask2MsgDefList = tom.getTTaskMessageDefinitions(task2.getTKTID(), 3);
    }
      
    if (TraceLog.isTracing)
    {    
      TraceLog.trace(TraceLogger.LEVEL_FINEST,
                               "Number of fault defs for task 1: " + tmpTask1MsgDefList.size());
      TraceLog.trace(TraceLogger.LEVEL_FINEST,
                               "Number of fault defs for task 2: " + tmpTask2MsgDefList.size());
    }

	  // compare number of fault message definitions
	  if (tmpTask1MsgDefList.size() == tmpTask2MsgDefList.size())
    {
      // so far so good - contents has to be compared now
      int tmpListIdx = 0;
      // Starts true so that two empty fault lists match; the loop below can only clear it.
      msgDefDoMatch = true;
      
      // A task1 entry counts as matched if any task2 entry has equal fault name, type name and
      // namespace. task2 entries are not marked as used, so duplicates are not paired off: {A, A}
      // and {A, B} match, because the counts agree and every task1 entry has a partner. The loop
      // stops at the first task1 entry without a partner.
      while (tmpListIdx < tmpTask1MsgDefList.size() && msgDefDoMatch)
      {
        // we have to compare every task1 entry against every task2 entry
        // as we don't know whether they are sorted or not (order of fault
        // message definitions doesn't matter)
        String task1FaultName;
        String task1TypeName;
        String task1TypeNS;
        if (task1.getIsAdHoc())
        {
          ITaskMessageDefinition iTaskMsgDefinition = (ITaskMessageDefinition) tmpTask1MsgDefList.get(tmpListIdx);
          task1FaultName = iTaskMsgDefinition.getFaultName();
          task1TypeName  = iTaskMsgDefinition.getMessageTypeName();
          task1TypeNS    = iTaskMsgDefinition.getMessageTypeNS();
        }
        else
        {
          TTaskMessageDefinition tTaskMsgDefinition = (TTaskMessageDefinition) tmpTask1MsgDefList.get(tmpListIdx);
          task1FaultName = tTaskMsgDefinition.getFaultName();
          task1TypeName  = tTaskMsgDefinition.getMessageTypeName();
          task1TypeNS    = tTaskMsgDefinition.getMessageTypeNS();
        }
        
        int tmpSearchIdx = 0;
        boolean msgDefFound = false;
        
        while (tmpSearchIdx < tmpTask2MsgDefList.size() && !msgDefFound)
        {
          String task2FaultName;
          String task2TypeName;
          String task2TypeNS;
          if (task2.getIsAdHoc())
          {
            ITaskMessageDefinition iTaskMsgDefinition = (ITaskMessageDefinition) tmpTask2MsgDefList.get(tmpSearchIdx);
            task2FaultName = iTaskMsgDefinition.getFaultName();
            task2TypeName  = iTaskMsgDefinition.getMessageTypeName();
            task2TypeNS    = iTaskMsgDefinition.getMessageTypeNS();
          }
          else
          {
            TTaskMessageDefinition tTaskMsgDefinition = (TTaskMessageDefinition) tmpTask2MsgDefList.get(tmpSearchIdx);
            task2FaultName = tTaskMsgDefinition.getFaultName();
            task2TypeName  = tTaskMsgDefinition.getMessageTypeName();
            task2TypeNS    = tTaskMsgDefinition.getMessageTypeNS();
          }
          // equals is called on the task1 values, so those fields must be non-null; a null task2
          // value just fails to match.
          if (task1FaultName.equals(task2FaultName) && task1TypeName.equals(task2TypeName) && 
              task1TypeNS.equals(task2TypeNS))
          {
            msgDefFound = true;
          }
          else
          {
            tmpSearchIdx++;

            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Fault message defintion doesn't match:");
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Fault Name: " + task1FaultName + " <==> " + task2FaultName);
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "TypeName  : " + task1TypeName + " <==> " + task2TypeName);
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "TypeNS    : " + task1TypeNS + " <==> " + task2TypeNS);
            }           
          }
        }  // while search task2 fault message list

        if (msgDefFound)
        {
          tmpListIdx++; // search next task1 list entry
        }
        else
        {
          msgDefDoMatch = false; // message definition doesn't have equivalent one in other fault message list
        }
      }  // while fault defs for task1
    }
	  else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                 "Number of fault defs differ: task 1 = " + tmpTask1MsgDefList.size() + " - task 2 = " + tmpTask2MsgDefList.size());
      }
    }
      
      
		return msgDefDoMatch;
	}

	/**
	 * <p>
	 * Returns <code>true</code> if the two tasks have matching input message 
	 * definitions. Two input message definitions are considered to match if and only if
	 * they have the same:
	 * <ol>
	 * <li>message type namespace,</li>
	 * <li>message type name.</li> 
	 * </ol> 
	 * </p> 
	 * 
	 * @param task1 first task of the comparison.
	 * @param task2 second task of the comparison.
	 * @param tom tom to interact with DB.
	 * @return <code>true</code>if task has an equal input message declaration, otherwise <code>false</code>.
	 */
	private static boolean doesInputMessageDefinitionMatch(TaskInstance task1, TaskInstance task2, Tom tom)
	{
		// kind 1: input message definition
		return doesMessageDefinitionMatch(task1, task2, 1, tom);
	}
	
	/**
	 * <p>
	 * Returns <code>true</code> if the two tasks have matching message 
	 * definitions of the specified property. Message definitions are considered to match if 
	 * and only if they have the same:
	 * <ol>
	 * <li>message type namespace,</li>
	 * <li>message type name.</li> 
	 * </ol> 
	 * </p>
	 * 
	 * @param task1 first task of the comparison.
	 * @param task2 second task of the comparison.
	 * @param msgDefinitionKind input or output message definition.
	 * @param tom tom to interact with DB.
	 * @return <code>true</code>if the tasks have matching message definitions of this kind, otherwise <code>false</code>.
	 */
	private static boolean doesMessageDefinitionMatch(TaskInstance task1, 
													  TaskInstance task2, 
													  int msgDefinitionKind, 
													  Tom tom)
	{
		boolean msgDefDoMatch = false; 

		String task1MsgDefTypeNS;
		String task1MsgDefTypeName;
         
		List tmpMsgDefinitionList;
		
    if (task1.getIsAdHoc())
		{
			tmpMsgDefinitionList = tom.getITaskMessageDefinitions(task1.getTKIID(), msgDefinitionKind);
			// Each task must have exactly one definition of this kind: the assertion covers two or
			// more, and get(0) throws IndexOutOfBoundsException on an empty list.
			Assert.assertion(tmpMsgDefinitionList.size() < 2, "Number of Input message definitions exceeds 1");
			ITaskMessageDefinition iTaskMsgDefinition = (ITaskMessageDefinition) tmpMsgDefinitionList.get(0);                          
			task1MsgDefTypeNS   = iTaskMsgDefinition.getMessageTypeNS();
			task1MsgDefTypeName = iTaskMsgDefinition.getMessageTypeName();                                  
		}
		else
		{
			tmpMsgDefinitionList = tom.getTTaskMessageDefinitions(task1.getTKTID(), msgDefinitionKind);
			Assert.assertion(tmpMsgDefinitionList.size() < 2, "Number of Input message definitions exceeds 1");
			TTaskMessageDefinition tTaskMsgDefinition = (TTaskMessageDefinition) tmpMsgDefinitionList.get(0);
			task1MsgDefTypeNS   = tTaskMsgDefinition.getMessageTypeNS();
			task1MsgDefTypeName = tTaskMsgDefinition.getMessageTypeName();                            
		}
                 
		String task2MsgDefTypeNS;
		String task2MsgDefTypeName;

		if (task2.getIsAdHoc())
		{
			tmpMsgDefinitionList = tom.getITaskMessageDefinitions(task2.getTKIID(), msgDefinitionKind);
			Assert.assertion(tmpMsgDefinitionList.size() < 2, "Number of Input message definitions exceeds 1");
			ITaskMessageDefinition iTaskMsgDefinition = (ITaskMessageDefinition) tmpMsgDefinitionList.get(0);                          
			task2MsgDefTypeNS   = iTaskMsgDefinition.getMessageTypeNS();
			task2MsgDefTypeName = iTaskMsgDefinition.getMessageTypeName();        
		}
		else
		{
			tmpMsgDefinitionList = tom.getTTaskMessageDefinitions(task2.getTKTID(), msgDefinitionKind);
			Assert.assertion(tmpMsgDefinitionList.size() < 2, "Number of Input message definitions exceeds 1");
			TTaskMessageDefinition tTaskMsgDefinition = (TTaskMessageDefinition) tmpMsgDefinitionList.get(0);
			task2MsgDefTypeNS   = tTaskMsgDefinition.getMessageTypeNS();
			task2MsgDefTypeName = tTaskMsgDefinition.getMessageTypeName();                                  
		}
                  
		// compare the message definitions
		if (task1MsgDefTypeNS.equals(task2MsgDefTypeNS) && task1MsgDefTypeName.equals(task2MsgDefTypeName))
		{
			// Only namespace and type name are compared here; the fault name plays no part, unlike
			// in doesFaultMessageDefinitionMatch.
			msgDefDoMatch = true;   
		}
		else // message definition do not match (on namespace or typename)
		{    
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Message defintion doesn't match:");
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Namespace: " + task1MsgDefTypeNS + " <==> " + task2MsgDefTypeNS);
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "TypeName : " + task1MsgDefTypeName + " <==> " + task2MsgDefTypeName);
			}       		
		}

		return msgDefDoMatch;
	}

	/**
	 * <p>
	 * Returns <code>true</code> if the two tasks have matching output message 
	 * definitions. Two output message definitions are considered to match if and only if
	 * they have the same:
	 * <ol>
	 * <li>message type namespace,</li>
	 * <li>message type name.</li> 
	 * </ol> 
	 * </p> 
	 * 
	 * @param task1 first task of the comparison.
	 * @param task2 second task of the comparison.
	 * @param tom tom to interact with DB.
	 * @return <code>true</code>if task has an equal output message declaration, otherwise <code>false</code>.
	 */
	private static boolean doesOutputMessageDefinitionMatch(TaskInstance task1, TaskInstance task2, Tom tom)
	{
		// kind 2: output message definition
		return doesMessageDefinitionMatch(task1, task2, 2, tom);
	}

   
   // ---------------------------------------------------------------------------
	
	/**
    * Performs validation for an escalation method before the method implementation.
    * Optionally sets up the classpath to ensure that the appropriate application
    * can be used.
    *    
    * @param context the callContext to use for this call. The call context is updated.
    * @param esiid EscalationID to be accessed.
    * @param action calling API method.
    * @param isForUpdate whether the field values will get updated.
    * @param checkRequestType the type of checking to be performed on the request.
    * @param setupClasspath Whether or not the classpath should be setup.
    *
    * @return EscalationInstance to be used in the API method. 
    *
    * @exception EscalationNotAuthorizedException no authorization found.
    * @exception EscalationDoesNotExistException Escalation instance already deleted.
    * @exception WrongEscalationStateException invalid state or kind for task instance.
    */
	public static EscalationInstance escalationMethodBegin(ESIID esiid,   
                                                            EEscalationInstanceAction action,    
                                                            boolean isForUpdate, 
                                                            ECheckRequestType checkRequestType,
                                                            boolean setupClasspath,
                                                            CallContext context)
    throws EscalationDoesNotExistException, EscalationNotAuthorizedException, WrongEscalationStateException
	{
      // Refreshed before the isTracing check below, so that check reads the current setting for
      // this call.
      TraceLog.refreshCachedSettings();

		if (TraceLog.isTracing)
      {

			TraceLog.entry(new Object[]{esiid, 
                                   action,
                                   Boolean.toString(isForUpdate),
                                   checkRequestType});
         // context.toString() is called without a null check, so context must not be null here; it
         // is also needed for every step below.
         TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
      }

      // Set the action type at the call context.
      ((CallContextImpl) context).setAction(action.getEscalationActionsValue());
      
      // Access to the dao.
      Tom tom = context.getTom();
		
		// Retrieve escalation instance and lock (if requested).
      EscalationInstance escalation = LockManager.getEscalation(esiid, isForUpdate, context);
      
      // Only set the classpath from the escalation's task when no application
      // is set on the context yet.
      
      if ((setupClasspath == SETUP_CLASSPATH) && 
          (context.getCurrentApplicationName() == null) )
      {
         // Reached only when setupClasspath equals the current value of SETUP_CLASSPATH and the
         // context has no application yet, so an application set by an enclosing call is kept.
         // SETUP_CLASSPATH is a public mutable static: if it is set to false, callers passing
         // false get the classpath set and callers passing true skip it.
         TaskInstance taskInstance = tom.getTaskInstance(escalation.getTKIID(), false);
         // The escalation is loaded first because its TKIID leads to the task whose application
         // name sets the classpath.
         String applicationName = taskInstance.getApplicationName();

         ContextSetter.setClasspath(applicationName, context);
      }
      
      switch (checkRequestType)
      {
         case ALL:
         {
            // Validates the action against the loaded escalation; it runs after the classpath
            // step.
            RequestChecker.validateRequest(escalation, action, context);
            break;
         }    
         // Escalations have no state-and-kind check; passing STATE_AND_KIND is a caller error
         // caught by the assertion.
         case STATE_AND_KIND: 
         {
            // STATE_AND_KIND: Checks whether the operation is allowed for the specified state
            // and kind of escalation instance; not supported for escalations.               
            Assert.assertion(false, "Not possible to validate an escalation on state and kind");
            break;
         }
         // NONE, and any value not listed, returns the escalation without validation.
         default:
         // NONE: No Check
      }            
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit(escalation.traceString());
      }
      
      return escalation;
	}
	
	// ---------------------------------------------------------------------------
   
   /**
    * Performs validation for an escalation template method before the method implementation.
    * Optionally sets up the classpath to ensure that the appropriate application
    * can be used.
	 *
    * @param context the callContext to use for this call. The call context is updated.
	 * @param estid EscalationTemplateID to be accessed.
	 * @param action calling API method.
	 * @param checkRequest Whether the request has to be validated.
    * @param setupClasspath Whether or not the classpath should be setup.
    *                           
    * @return EscalationTemplate to be used in the API method.
    *
    * @exception NotAuthorizedException no authorization found.
    * @exception EscalationTemplateDoesNotExistException Escalation template instance already deleted.
    */
	public static EscalationTemplate escalationTemplateMethodBegin(ESTID estid,   
                                                            int action,    
                                                            boolean checkRequest, 
                                                            boolean setupClasspath,
                                                            CallContext context) 
    throws EscalationTemplateDoesNotExistException, NotAuthorizedException
	{
      TraceLog.refreshCachedSettings();

   	if (TraceLog.isTracing)
		{
      	TraceLog.entry("ESTID = " + estid + " - action = " + 
            ExceptionSupportUtil.getAPIMethodName(action));
         TraceLog.trace(TraceLogger.LEVEL_FINEST, context.toString());
		}      
		
      
      // Set the action on the call context.
      ((CallContextImpl) context).setAction(action);

      // Access to the dao.
      Tom tom = context.getTom();
		
      // Try to retrieve escalation template. If not found, we need to throw an exception.
      EscalationTemplate escTemplate = tom.getEscalationTemplate(estid);
		
      // A null template means it has been deleted. This is reported before any classpath step or
      // request check.
      if (escTemplate == null)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.LEVEL_FINER,
                                     "Escalation template with ESTID: " + estid + " has already been deleted.");
         }
         
         throw new EscalationTemplateDoesNotExistException(new Object[]{estid});
      }

      // Set the classpath from the application of the task template, if requested.
      if (setupClasspath == SETUP_CLASSPATH)
      {
        // Unlike escalationMethodBegin, there is no test for an application already on the
        // context, so when setupClasspath equals SETUP_CLASSPATH the classpath always comes from
        // the template's task template.
        TaskTemplate taskTemplate = escTemplate.getTaskTemplate(tom);
        String applicationName = taskTemplate.getApplicationName();

        ContextSetter.setClasspath(applicationName, context);
      }
		
      if (checkRequest)
      {
         // Validation happens only when checkRequest is true; otherwise the template is returned
         // unchecked.
         RequestChecker.validateRequest(escTemplate, action, context);
      }
		
		if (TraceLog.isTracing)
      {
    		  TraceLog.exit("Escalation template = " + escTemplate.traceString());
      }
      
      return escTemplate;
	}   
	
	// ---------------------------------------------------------------------------
   
   /**
	 * Escalates or unescalates all tasks in the chain of the specified task.
    * 
    * @param taskInstance task whose chain is escalated or unescalated.
    * @param isEscalated flag indicating escalation or unescalation.
    * @param callContext CallContext held by the caller.
    */
   public static void escalateTask(TaskInstance taskInstance, boolean isEscalated, CallContext callContext)
   {
    	// Same pattern as deleteTask: one comparison normally, a precondition naming the null
    	// argument otherwise.
    	if (taskInstance == null || callContext == null)
    	{
    		Assert.precondition(taskInstance != null, "taskInstance is null");    			
    		Assert.precondition(callContext != null, "callContext is null");    			            
    	}

		if (TraceLog.isTracing)
      {
         TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
      }

      // get all tasks in chain
      List<TaskInstance> chain = getAllTasksInChain(taskInstance, true, callContext);
      
      // escalate all tasks of the chain
      for (TaskInstance taskToEscalate : chain) // will NEVER be null, since we have at least the head task of the chain
      {
         // The same flag goes to every task from head to end, including tasks before the given one
         // in the chain.
         TaskStateManager.setTaskEscalated(taskToEscalate, isEscalated);
      }		

      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
   }		

   // ---------------------------------------------------------------------------
   
   /**
    * Is there at least one child task instance of this task template, 
    * which has different CCID (e.g. different node) than this task instance template
    * has.
    *    
    * @param taskTemplate Task Template to which may be foreign task instances of child tasks exist.
    * @param tom Persistence access.
    * @return <code>true</code> if at least one task instance exists<br/>
    *         <code>false</code> if no task instance exists.
    */
   public static boolean existForeignChildTasksForTemplate(TaskTemplate taskTemplate, Tom tom)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(taskTemplate.getTKTID());
      }

      // Assume that no foreign task exists
      boolean foreignTaskExists = false;
      
      // Get the application defaults ID for this task template
      ACOID acOId = taskTemplate.getApplicationDefaultsID();
      
      // Get all of the tasks of this template
      List taskList = tom.getTaskInstances(taskTemplate.getTKTID());
      
      // Search the list for a child task whose containment context differs
      // from the application defaults of the template
      for (int taskListIdx = 0; 
          taskListIdx < taskList.size() && !foreignTaskExists; 
          taskListIdx++)
      {
         TaskInstance task = (TaskInstance) taskList.get(taskListIdx);  
         // A task is foreign only if its containment context differs from the template's
         // application-defaults ID and it is not a top-level task (TKIID equal to top TKIID).
         // Top-level tasks never count, the loop stops at the first hit, and an empty list gives
         // false.
         if (!task.getContainmentContextID().equals(acOId)  && 
             !task.getTKIID().equals(task.getTopTKIID())  )
         {
            foreignTaskExists = true;
            
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.LEVEL_FINE,  
                                        "Child Task Instance (TKIID = '" + task.getTKIID() +  
                                        "') with different ACOID '" + task.getContainmentContextID() + "' exists.");
            }
         }
      }    

      if (TraceLog.isTracing)
      {
         TraceLog.exit(new Boolean(foreignTaskExists));
      }
      
      return foreignTaskExists;  
   }
   
   
   // ---------------------------------------------------------------------------
   
   /**
    * Extracts a message object from a client object wrapper.
    * 
    * @param messageCOW client object wrapper.
    * @return message.
    * @throws UnexpectedFailureException could not deserialize message.
    */
   public static Serializable extractMessage(ClientObjectWrapper messageCOW) throws UnexpectedFailureException
   {
      Serializable message = null;
      
      try
      {
         // A null wrapper returns null without error.
         if (messageCOW != null)
         {
            // An object that is not Serializable raises ClassCastException, which the catch below
            // does not convert.
            message = (Serializable) messageCOW.getObject();
         }
      }
      catch (TaskException te)
      {
         // internal error
         FFDCFilter.processException(te, HtmTaskManager.class.getName() + "complete", "1140", messageCOW);
         // Only the root cause of the TaskException is wrapped; the TaskException itself goes to
         // FFDC above.
         throw new UnexpectedFailureException(null, te.getRootCause());
      }
      
      return message;
   }

   
   // ---------------------------------------------------------------------------
   
	/**
	 * Returns a list of tasks instances containing the head task of the chain of the given task
	 * and all subsequent tasks in the composed chain in the requested order. 
	 * 
	 * @param taskInstance leading task instance of the consuming API method.
	 * @param isForUpdate flag to declare to lock any tasks instances of the chain to continue further in 
	 *                    the same transaction. 
	 * @param callContext client callback object.
	 * @return list of task instances in the desired order.
	 */
   static List<TaskInstance> getAllTasksInChain(TaskInstance taskInstance, boolean isForUpdate, CallContext callContext)
   {
	    // The outer test keeps the normal path to one comparison; the preconditions report which
	    // argument was null.
	    if (taskInstance == null || callContext == null)
   	 	{
   	 		Assert.precondition(taskInstance != null, "taskInstance is null");    			
    		Assert.precondition(callContext != null, "callContext is null");    			            
    	}
	  
      if (TraceLog.isTracing)
      {
        TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
      }

      List<TaskInstance> chain = new ArrayList <TaskInstance>();
      TaskInstance taskToAdd = taskInstance;
      TaskManager taskManager = new TaskManager(taskToAdd, callContext);

      // get head task of chain
      if (taskManager.isInChain() && !taskManager.isHeadTaskInChain())
      {
         taskToAdd = getHeadTask(taskToAdd, isForUpdate, callContext.getTom());
      }
      
      // add any tasks subsequently called tasks until end of chain
      do
      {
         chain.add(taskToAdd);
         taskToAdd = getNextTaskInChain(taskToAdd, isForUpdate, callContext.getTom());
      }
      while (taskToAdd != null);
      
      if (TraceLog.isTracing)
      {
        TraceLog.exit("no. of tasks in chain=" + chain.size());
      }

      return chain;
   }            

	// ---------------------------------------------------------------------------

	/**
	 * Attempts to find the proper Flow manager plugin via the PluginProvider SPI, and
	 * returns it. Checks a system property to see if it should use the test Flow manager plugin.
    * 
	 * @return Flow manager plugin.
	 * @throws UnexpectedFailureException something went wrong from the plugin provider SPI
    * @param runsInJUnitEnvironment whether the code runs in a JUnit environment
	 */
	public static FlowManagerPlugin getBFMPlugin(boolean runsInJUnitEnvironment) throws UnexpectedFailureException
	{	     
      // Boolean.getBoolean returns true only when the system property is set to "true", ignoring
      // case. Both conditions must hold; otherwise the production plugin is returned.
      if (runsInJUnitEnvironment && Boolean.getBoolean("com.ibm.task.core.junit.UseTestBPELFlowManagerPlugin"))
      {
         // The test and production plugins are cached in separate static fields, each created on
         // first use. A failed load leaves the field null, so the next call tries again.
         if (_bfmTestPlugin == null)
         {
            try
            {
               PluginFactory factory = PluginFactory.createInstance();
               _bfmTestPlugin = factory.newFlowManagerPlugin("BPELTest");
            }
            catch (CannotLoadPluginException e)
            {
               throw new UnexpectedFailureException(new Object[0], e);
            }
         }
         return _bfmTestPlugin;
      }
      
      return getBFMPlugin();
	}
   
   /**
	 * Attempts to find the proper Flow manager plugin via the PluginProvider SPI, and
	 * returns it.
    * 
	 * @return Flow manager plugin.
	 * @throws UnexpectedFailureException something went wrong from the plugin provider SPI
	 */
	public static FlowManagerPlugin getBFMPlugin() throws UnexpectedFailureException
	{	      
		// Cached after the first successful load; a CannotLoadPluginException leaves the field
		// null, so the next call tries again.
		if (_bfmPlugin == null)
		{
			try
			{
				PluginFactory factory = PluginFactory.createInstance();
				_bfmPlugin = factory.newFlowManagerPlugin("BPEL");
			}
			catch (CannotLoadPluginException e)
			{
				throw new UnexpectedFailureException(null, e);
			}
		}		
		return _bfmPlugin;
	}
   
   // ---------------------------------------------------------------------------
   /**
    * Determines the CCID to be set for the containment context of task artifacts
    * like attachments and comments.
    * 
    * The CCID is derived from the containment context of the top level task: a process
    * instance ID or a TKIID is taken as it is, for an ACOID the TKIID of the top task is used.
    * 
    * @param task task instance to determine the CCID for. 
    * @param context the call context.
    * @return the CCID (process instance ID or TKIID).
    */
   public static OID getContainmentCtxIdForTaskArtifacts(TaskInstance task, CallContext context)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(task.getTKIID());
      }
      
      OID containmentCtxId = null;
      
      // A top-level task is used as it is, which avoids reading the top task from the database.
      TaskInstance topLevelTask = (task.getTopTKIID().equals(task.getTKIID()) ? task : task.getTopTaskInstance(context.getTom(), false));
      OID topContainmentCtxId = topLevelTask.getContainmentContextID();
      
      if (TraceLog.isTracing)
      {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "topCCID=" + topContainmentCtxId);
      }
      
      // A PIID or TKIID from the top task is kept; an ACOID is replaced by the top TKIID. Example:
      // a top task T1 contained in application defaults gives T1 as the CCID for its artifacts and
      // for those of its subtasks.
      if (topContainmentCtxId instanceof PIID)
      {
         // top level task belongs to a process instance
         // -> use process instance ID as containment context ID
         containmentCtxId = topContainmentCtxId; 
      }
      else if (topContainmentCtxId instanceof ACOID)
      {
         // top level task is contained in application defaults
         // -> use the top task instance as containment context ID
         containmentCtxId = task.getTopTKIID();
      }
      else if (topContainmentCtxId instanceof TKIID)
      {
         // top level task is contained in a task instance
         // -> take the CCID as it is
         containmentCtxId = topContainmentCtxId;
      }
      else
      {
         // Any other containment context type is rejected by the assertion.
         Assert.assertion(false, "Invalid top level task containment context ID: " + topContainmentCtxId);
      }
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit(containmentCtxId);
      }
      
      return containmentCtxId;
   }
   
}
