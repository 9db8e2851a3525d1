package com.ibm.task.core;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.ContactQueries;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UISettings;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.OrganizationalEntity;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.List;

public class CoreHelper
{
	/**
	 * Starts parallel routing for a task. If a completion condition already holds, or there are no
	 * owners, the parent is completed directly. Otherwise one sub-task is created and started per
	 * distinct user and per distinct group. The parent's own state is never changed here. Any
	 * TaskException or XPath failure marks the transaction rollback-only, so sub-tasks already
	 * created in this call are not committed.
	 */
	static private void setupParallelRoutingSubTasks(TaskInstance taskInstance, CallContext context) throws ParallelRoutingTaskStartFailedException
      {
        if (TraceLog.isTracing)
        {
          TraceLog.entry(taskInstance.getTKIID());	  
        }
        
        Tom tom = context.getTom();
        
					
        try
        {
            ////////////////////////////////////////////////////////////////////
            // Evaluate conditions:
            // 1. If condition reached => complete task / return
            // 2. Get distinct groups of task owners
            // 3. If number > configured maximum => TooManySubTasksForParallelRoutingException
            // 4. Create & start sub-tasks with timer
            // 5. Return from module without state modification
            ////////////////////////////////////////////////////////////////////
            
            CompletionInstance compInst = CompletionConditionManager.getFirstSuccessfulCompletion(
                taskInstance, context);
            
            if (compInst != null)
            {
              Serializable result = CompletionConditionManager.getOutputForCompletion(
                taskInstance, compInst, context);
              // The flag is true only when the completion yields an output message.
              complete(taskInstance, (result != null), null, null, result, context);
            }
            else
            {
	            // Get distinct set of user/group IDs
	            OrganizationalEntity subTaskOwners = getParallelRoutingOwners(taskInstance, context);
	            
	            // Get task owners list
	            List<String> userList = subTaskOwners.getUsers();
	            List<String> groupList = subTaskOwners.getGroups();
	            
	            // The limit is inclusive. With a maximum of 10, ten owners are accepted and eleven
	            // throw before any sub-task is created.
	            int maxNumberOfSubTasksForParallelRouting = HTMEnvironment.getParallelRoutingMaxSubtasks();
	  
	            int subTaskOwnersSize = userList.size() + groupList.size();
	            
	            // If there are too many owners result exception
	            if (subTaskOwnersSize > maxNumberOfSubTasksForParallelRouting)
	                throw new TooManySubTasksForParallelRoutingException(new Object[] {taskInstance.getTKIID(),
	                    new Integer(maxNumberOfSubTasksForParallelRouting), new Integer(subTaskOwnersSize)});
	  
	            // With no owners and no default completion, the method returns without creating
	            // sub-tasks and without completing the parent.
	            if (subTaskOwnersSize > 0)
	            {
	                // Create & start the new parallel routing sub-tasks
	                int i = 1;
	                // The index keeps counting across both loops, so sub-task names stay distinct.
	                // With 2 users and 3 groups, the users get $p1 and $p2 and the groups get $p3
	                // to $p5.
	                for (String user : userList)
	                {
	                  TaskInstance subTaskInstance = createNewParallelRoutingSubTask(taskInstance, i, user, null, context);
	                  i++;
	                    try
	                    {
	                      // Cache visibility is on only while the sub-task is started, and is
	                      // switched off again on the normal path.
	                      tom.setCacheVisibility(true);
	                      // We start subtasks with same owner as parent task, i.e. no task creator
	                        startSubTask(taskInstance, subTaskInstance, null, false, context);
	                        // This runs after startSubTask, so the parent's expiration time is
	                        // stored on a sub-task that has already been started.
	                        subTaskInstance.setExpirationTime(taskInstance.getExpirationTime());
	                        tom.setCacheVisibility(false);
	                    }
	                    catch (NotAuthorizedException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6520", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                    catch (WrongKindException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6523", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                    catch (WrongStateException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6526", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                }
	                // Group sub-tasks are started the same way as user sub-tasks, except that the
	                // expiration time is not copied here.
	                for (String group : groupList)
	                {
	                  TaskInstance subTaskInstance = createNewParallelRoutingSubTask(taskInstance, i, null, group, context);
	                  i++;
	                    try
	                    {
	                      tom.setCacheVisibility(true);
	                      // We start subtasks with same owner as parent task, i.e. no task creator
	                        startSubTask(taskInstance, subTaskInstance, null, false, context);
	                        tom.setCacheVisibility(false);
	                    }
	                    catch (NotAuthorizedException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6540", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                    catch (WrongKindException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6543", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                    catch (WrongStateException e)
	                    {
                        FFDCFilter.processException(e, CoreHelper.class.getName() + ".startTask", "6546", CoreHelper.class);
	                        Assert.assertion(false, "Invalid branch!");
	                    }
	                }
	                
	                // Set up completion timers (if any)
	                CompletionConditionManager.setupCompletionTimers(taskInstance, context);
	            }
	            else
	            {
	                // No owners => complete task with the default completion result
	                CompletionInstance defCompInst = CompletionConditionManager.getDefaultCompletion(
	                        taskInstance, context);
	                if (defCompInst != null)
	                {
	                  Serializable result = CompletionConditionManager.getOutputForCompletion(
	                      taskInstance, defCompInst, context);
	                  complete(taskInstance, (result != null), null, null, result, context);
	                }
	            }
            }
        }
        catch (TaskException te)
        {		
            FFDCFilter.processException(te, 
              CoreHelper.class.getName() + ".setupParallelRoutingSubTasks()", "6860", CoreHelper.class);
          // Mark current transaction to rollback
          context.getTransactionalContext().setExceptionType(2);
          context.getTransactionalContext().setRollbackOnly();
          throw new ParallelRoutingTaskStartFailedException(new Object[] {
            taskInstance.getTKIID(), te.getLocalizedMessage()}, te);
        }
        catch (DataXPathEvaluationFailedException de)
        {
            FFDCFilter.processException(de, 
              CoreHelper.class.getName() + ".setupParallelRoutingSubTasks()", "6865", CoreHelper.class);
            // Mark current transaction to rollback
            context.getTransactionalContext().setExceptionType(2);
            context.getTransactionalContext().setRollbackOnly();
            throw new ParallelRoutingTaskStartFailedException(new Object[] {
                taskInstance.getTKIID(), de.getLocalizedMessage()}, de);
        }
         // Reached only on normal return. Both catch branches throw before this point.
         if (TraceLog.isTracing)
         {
            TraceLog.exit();  	  
         }
      }


	/**
	 * Builds one ad hoc, top-level sub-task for parallel routing. It copies names, settings,
	 * messages, custom properties, UI settings and contact queries from the parent. Exactly one of
	 * userID and groupID must be non-null, and that value becomes the sole potential owner.
	 */
	static private TaskInstance createNewParallelRoutingSubTask(TaskInstance parentTask, int index,
	      String userID, String groupID, CallContext context) throws UnexpectedFailureException
	{
	    // Input verification
	    Assert.precondition(((userID != null) && (groupID == null)) || ((userID == null) && (groupID != null)), "Either user ID or group ID must be set, but not both. User ID: '"+userID+"' Group ID: '"+groupID+"'");
	    
	    if (TraceLog.isTracing) 
	    {
	      TraceLog.entry(new Object[]{ parentTask, new Integer(index), userID, groupID, context });
	    }
	    
	    Tom tom = context.getTom();
	  
	    TaskInstance subTask = tom.newTaskInstance(true);
	    subTask.setCreatedWithVersion(VersionHelper.getTaskInstanceCreatedWithVersion());
	
	    try
	    {
	    	  try
	    	  {
	    		     ////////////////////////////
	    		     // General Task attributes
	    		     ////////////////////////////
	    		      String nameAppendix = "$p" + index;
	    		      String newName = null;
	    		      String parentTaskName = parentTask.getName(); 
	    		      // The parent name is cut from the end until name plus appendix is at most
	    		      // 220 characters. A parent name of 225 characters with "$p3" loses 8
	    		      // characters, giving 217 + 3 = 220. A short name is used whole on the first
	    		      // pass.
	    		      int stripBy = 0;
	    		      // Shorten the parent name until the name with appendix fits into 220 characters
	    		      do 
	    		      {
	    		          newName = parentTaskName.substring(0, parentTaskName.length() - stripBy) + nameAppendix;
	  		              stripBy++;
	    		      } while (newName.length() > 220);
	    		      
	    		      
	    		        
	    		      subTask.setName(newName);
	    		      subTask.setNamespace(parentTask.getNamespace());
	
	    		      // The sub-task is its own top and containment context and is not marked as a
	    		      // child. Only the parent context ID points outside it, to the HTM
	    		      // application component.
	    		      subTask.setTopTKIID(subTask.getTKIID());
	    		      subTask.setApplicationName(parentTask.getApplicationName());
	    		      subTask.setContainmentContextID(subTask.getTKIID());
	    		      // Point to AppComp instance of HTM in engine
	    		      subTask.setParentContextID(tom.getApplicationComponent("HTM").getACOID());
	
	    		      // Initial state
	    		      subTask.setState(1);
	    		      subTask.setKind(101);
	    		      subTask.setHierarchyPosition(0);
	    		      subTask.setType(parentTask.getType());
	    		      subTask.setSupportsClaimSuspended(parentTask.getSupportsClaimSuspended());
	    		      subTask.setSupportsAutoClaim(parentTask.getSupportsAutoClaim());
	    		      subTask.setSupportsFollowOnTask(parentTask.getSupportsFollowOnTask());
	    		      subTask.setIsAdHoc(true);
	    		      subTask.setIsEscalated(false);
	    		      subTask.setIsInline(false);
	    		      subTask.setIsSuspended(false);
	    		      subTask.setIsWaitingForSubtask(false);
	    		      subTask.setSupportsDelegation(parentTask.getSupportsDelegation());
	    		      subTask.setSupportsSubTask(parentTask.getSupportsSubTask());
	    		      subTask.setIsChild(false);
	    		      subTask.setHasEscalations(Boolean.FALSE);
	    		      subTask.setDefaultLocale(parentTask.getDefaultLocale());
	    		      subTask.setDurationUntilDeleted("DURATION_INFINITE");
	    		      subTask.setDurationUntilDue(parentTask.getDurationUntilDue());
	    		      // Set calendar (if any)
	    		      subTask.setCalendarName(parentTask.getCalendarName());
	    		      
	    		      // Set JNDI names
	    		      subTask.setJndiNameCalendar(parentTask.getJndiNameCalendar());
	    		      subTask.setJndiNameStaffProvider(parentTask.getJndiNameStaffProvider());
	    		      
	    		      subTask.setContextAuthorization(parentTask.getContextAuthorization());
	    		      
	    		      subTask.setOriginator(context.getPrincipal());
	    		      
	    		      // The parent's work basket is carried over only when the work-basket check
	    		      // reports false.
	    		      if ( ! CommonHTMEnvironment.isWorkBasketEnabled() )
	    		      {
	    		          subTask.setWorkBasket(parentTask.getWorkBasket());
	    		      }
	    		      
	    		      subTask.setIsRead(false);
	    		      
	    		      subTask.setIsTransferredToWorkBasket(false);
	  
	    		      ////////////////////
	    		      // Potential owner
	    		      ////////////////////
	    		      try
	    		      {
	    		            // Staff verb selecting the single user or the group
	    		            String verb;
	    		            // A final copy is needed because the anonymous action below may only
	    		            // capture final locals.
	    		            final String myVerb;
	    
	    		            if (userID != null)
	    		            {
	    		                verb = "<staff:verb>" + 
	    		                "<staff:name>Users by user ID</staff:name>" +
	    		                "<staff:parameter id=\"UserID\"><![CDATA["+userID+"]]></staff:parameter>" +
	    		                "</staff:verb>";
	    		            }
	    		            else
	    		            {
	    		                verb = "<staff:verb>" + 
	    		                "<staff:name>Group</staff:name>" +
	    		                "<staff:parameter id=\"GroupID\"><![CDATA["+groupID+"]]></staff:parameter>" +
	    		                "</staff:verb>";
	    		            }	            
	    		            myVerb = verb;
	    		            DeployedStaffQuery deployedStaffQuery;
	    		            try  
	    		            {
	    		                // The staff verb is deployed with this code's own permissions
	    		                // rather than the caller's.
	    		                deployedStaffQuery = AccessController.doPrivileged(
	    		                        new PrivilegedExceptionAction<DeployedStaffQuery>()
	    		                        {
	    		                            public DeployedStaffQuery run() throws TaskDeploymentException
	    		                            {
	    		                                return StaffPluginUtil.deployTaskStaffVerb(
	    		                                        parentTask.getJndiNameStaffProvider(),
	    		                                        myVerb, parentTask.getSubstitutionPolicy(),
	    		                                        false);
	    		                            }
	    		                        });
	    	           }
	    	           catch (PrivilegedActionException e)
	    	           {
	    	               FFDCFilter.processException(e.getCause(),
	      	    		          "CoreHelper.createNewParallelRoutingSubTask", "7284",
	    	                   CoreHelper.class);
	
	    	               // run() declares only TaskDeploymentException, so that is the only
	    	               // checked exception this wrapper can carry.
	    	               throw ((TaskDeploymentException) e.getException());
	    	           }

	    		            HashMap<?,?> staffVerbAsHashMap = StaffPluginUtil.extractStaffVerbToHashMap(verb);
	    
	    		            // The query is tied to the new sub-task's ID and uses the parent's
	    		            // substitution policy. The sub-task's own policy is set to 0 further
	    		            // down.
	    		            QTID potOwnerQtid = StaffQueryManager.getInstance().installStaffQueryData(
	    		                  deployedStaffQuery, staffVerbAsHashMap,
	    		                  5, 
	    		                  subTask.getTKIID(),
	    		                  parentTask.getSubstitutionPolicy(),
	    		                  context.getTom());
	    		            
	    		            subTask.setPotentialOwnerQTID(potOwnerQtid);
	    		      }
	    		      catch (TaskDeploymentException e)
	    		      {
	    		          FFDCFilter.processException(e,
	    		            "CoreHelper.createNewParallelRoutingSubTask", "7291",
	    		            CoreHelper.class);
	    		          // Staff deployment and query installation failures both surface as
	    		          // UnexpectedFailureException with no message arguments.
	    		          throw new UnexpectedFailureException((Object[])null, e);
	    		      }
	    	       catch (WorkItemManagerException e)
	    	       {
	    	           FFDCFilter.processException(e,
	    	              "CoreHelper.createNewParallelRoutingSubTask", "7291",
	    	              CoreHelper.class);
	    	           throw new UnexpectedFailureException((Object[])null, e);
	    	       }
	    		      
	    		      ///////////////////////////////////////////////////////////////
	    		      // Subtask specific attributes
	    		      ///////////////////////////////////////////////////////////////
	    		      subTask.setPriority(parentTask.getPriority());
	    		      subTask.setEventHandlerName(parentTask.getEventHandlerName());
	    		      subTask.setBusinessRelevance(parentTask.getBusinessRelevance());
	    
	    	      subTask.setSubstitutionPolicy(0);
	    	      subTask.setAssignmentType(0);
	    	      
	    	      subTask.setInheritedAuth(parentTask.getParallelInheritedAuth());
	    	      
	    	      ////////////////////
	    	      // Localized data
	    	      ////////////////////
	
	    	      List<TaskInstLDesc> parentDescList = parentTask.getLDescriptions(tom);
	    	      // One localized description is created per parent locale, with the same
	    	      // description and display name.
	    	      for (TaskInstLDesc parentDesc : parentDescList)
	    	      {
	                TaskInstLDesc subDesc = tom.newTaskInstLDesc(subTask.getTKIID(), parentDesc.getLocale());
	    	          subDesc.setContainmentContextID(parentDesc.getContainmentContextID());
	    		        subDesc.setDescription(parentDesc.getDescription());
	    		        subDesc.setDisplayName(parentDesc.getDisplayName());
	    	      }
	    	      
	    	      ////////////////////
	    	      // Message instances
	    	      ////////////////////
	    	      if (parentTask.getIsAdHoc())
	    	      {
	    	        createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 1, tom);
	    	        createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 2, tom);
	    	        createNewParallelRoutingSubTask_copyITaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 3, tom);
	    	      }
	    	      else
	    	      {
	    	        createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 1, tom);
	    	        createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 2, tom);
	    	        createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(
	    	          parentTask, subTask, 3, tom);
	    	      }
	    	
	    	      //////////////////////
	    	      // Custom properties
	    	      //////////////////////
	    	      CustomPropertyHelper.copyCustomPropertiesFromParentTask(parentTask, subTask, context);
	    	      
	    	      //////////////////////
	    	      // UI settings
	    	      //////////////////////
	    	      
	    	      Serializable uiSettingsSerializable = null;
	    	      
	    	      // For an ad hoc parent, UI settings come from the parent's own record, which may
	    	      // be absent. Otherwise they are read from the parent's template. No record is
	    	      // created when no settings are found.
	    	      if (parentTask.getIsAdHoc())
	    	      {
	    	        UISettings uisTmp = parentTask.getUiSettings(tom, false);
	    	        if (uisTmp != null)
	    	        {
	    	          uiSettingsSerializable = uisTmp.getUiSettings();
	    	        }
	    	      }
	    	      else
	    	      {
	    	        TaskTemplate parentTaskTempl = tom.getTaskTemplate(
	    	          parentTask.getTKTID());
	    	        uiSettingsSerializable = parentTaskTempl.getUiSettings();
	    	      }
	    	      
	    	      if (uiSettingsSerializable != null)
	    	      {
	    	        UISettings newUisTmp = tom.newUISettings(subTask.getTKIID());
	    	       newUisTmp.setContainmentContextID(subTask.getContainmentContextID());
	    	       newUisTmp.setUiSettings(uiSettingsSerializable);
	    	      }
	    	      
	    	      //////////////////////
	    	      // Contact queries
	    	      //////////////////////
	    	      
	    	      ContactQueries cqTmp = parentTask.getContactQueries(tom, false);
	    	      
	    	      if (cqTmp != null)
	    	      {
	    	        ContactQueries newCqTmp = tom.newContactQueries(subTask.getTKIID());
	    	        newCqTmp.setContactsQTIDs(cqTmp.getContactsQTIDs());
	            newCqTmp.setContainmentContextID(cqTmp.getContainmentContextID());
	    	      }
	    	    
	    	      ////////////////////////////////////////////////
	    	      // State transitions...
	    	      ////////////////////////////////////////////////
	    	      try
	    	      {
	    	          // The new sub-task is moved to state 1 relative to its parent. The
	    	          // completion and scheduling failures caught below cannot arise for a task
	    	          // that was only just created.
	    	          TaskStateManager.setState(subTask, parentTask,
	    	              1, context);
	    	      }
	    	      catch (ParallelRoutingTaskCompletionFailedException e)
	    	      {
	    	          // A newly created subtask is never in COMPLETED, FAILED or TERMINATED state
                FFDCFilter.processException(e, CoreHelper.class.getName() + ".createNewParallelRoutingSubTask()", "7506", CoreHelper.class);
	               Assert.assertion(false, "Invalid branch!");
	            }
	    	    catch (SchedulingFailedException e)
	    	    {
	    	        // Scheduling during create is not possible
                FFDCFilter.processException(e, CoreHelper.class.getName() + ".createNewParallelRoutingSubTask()", "7506", CoreHelper.class);
	    	        Assert.assertion(false, "Invalid branch! SchedulingFailedException should not occur during create");
	    	    }
	
	    	    return subTask;
	    }
	    catch (com.ibm.bpe.api.InvalidLengthException e)
	    {
        // Reaching this branch returns null to the caller.
        FFDCFilter.processException(e, "CoreHelper.startTask", "7181", CoreHelper.class);
	        Assert.assertion(false, "Invalid branch!");
	        return null;
	    }
	    }
	    finally
	    {
	      // Runs on every exit, so the trace shows the sub-task even when creation failed
	      // part-way.
	      if (TraceLog.isTracing) 
	      {
	        TraceLog.exit(subTask);
	      }
	    }
	}

	/**
	 * Copies the template message definitions of one kind onto the sub-task as instance
	 * definitions, together with the parent's message instances that belong to each one. Kinds
	 * other than 1, 2 and 3 hit the assertion in the switch.
	 */
	static private void createNewParallelRoutingSubTask_copyTTaskMessageDefinitionsAndInstances(
	  TaskInstance parentTask, TaskInstance subTask, int tTaskMsgDefKind, Tom tom) throws
	    com.ibm.bpe.api.InvalidLengthException
	{
	  int iTaskMsgDefKind = 0;
	  int taskMsgInstKind = 0;
	  
	  // Map the template message definition kind to the instance kinds
	  switch (tTaskMsgDefKind)
	  {
	    // Template and instance kinds use the same numbers, so each case maps a kind to itself.
	    case 2:
	      iTaskMsgDefKind = 2;
	      taskMsgInstKind = 2;
	      break;
	    case 3:
	      iTaskMsgDefKind = 3;
	      taskMsgInstKind = 3;
	      break;
	    case 1:
	      iTaskMsgDefKind = 1;
	      taskMsgInstKind = 1;
	      break;
	    default:
	      if (TraceLog.isTracing)
	      {
	        TraceLog.trace(TraceLogger.LEVEL_FINEST, "tTaskMsgDefKind="+tTaskMsgDefKind);
	      }
	      Assert.assertion(false, "Invalid branch!");
	      break;
	  }
	  
	  List<TTaskMessageDefinition> parentMsgDefinitionList = tom.getTTaskMessageDefinitions(parentTask.getTKTID(),
	    tTaskMsgDefKind);
	  
	  for (TTaskMessageDefinition parentMsgDefinition : parentMsgDefinitionList)
	  {
	    // Each copied definition gets a new TMTID. Copied instances are linked to that new ID, not
	    // to the template's.
	    ITaskMessageDefinition subMsgDefinition = tom.newITaskMessageDefinition(subTask.getTKIID());
	    subMsgDefinition.setContainmentContextID(subTask.getTKIID());
	    subMsgDefinition.setKind(iTaskMsgDefKind);
	    subMsgDefinition.setMessageDefinition(parentMsgDefinition.getMessageDefinition());
	    subMsgDefinition.setMessageTypeName(parentMsgDefinition.getMessageTypeName());
	    subMsgDefinition.setMessageTypeNS(parentMsgDefinition.getMessageTypeNS());
	    
	    // The parent's instance list is read again for every definition. Every instance whose
	    // TMTID matches that definition is copied.
	    List<TaskMessageInstance> parentMsgInstanceList = parentTask.getTaskMessageInstances(tom);
	    
	    for (TaskMessageInstance parentMsgInstance : parentMsgInstanceList)
	    {
	      if (parentMsgInstance.getTMTID().equals(parentMsgDefinition.getTMTID()))
	      {
	        TaskMessageInstance subMsgInstance = tom.newTaskMessageInstance(subTask.getTKIID());
	        subMsgInstance.setContainmentContextID(subTask.getTKIID());
	        Serializable tmpSer = parentMsgInstance.getData();
	        // SDO payloads are copied through the SDO service before being set on the sub-task.
	        // Other Serializable payloads are set as returned by the parent.
	        if (tmpSer instanceof DataObject)
	        {
	          tmpSer = FlavorManager.getInstance().getSDOService().copy((DataObject)tmpSer);
	        }
	        subMsgInstance.setData(tmpSer);
	        subMsgInstance.setKind(taskMsgInstKind);
	        subMsgInstance.setMessageTypeName(parentMsgInstance.getMessageTypeName());
	        subMsgInstance.setMessageTypeNS(parentMsgInstance.getMessageTypeNS());
	        subMsgInstance.setTMTID(subMsgDefinition.getTMTID());    
	      }
	    }
	  }
	}

}
