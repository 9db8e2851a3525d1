package com.ibm.task.core;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.ReplyHandler;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItemImpl;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.List;

/**
 * Task Core Helper class.
 *  
 */
public class CoreHelper {

	/**
	 * Retrieves work items for the specified object.
	 * 
	 * @param oid id of the object the work items belong to
	 * @param workItemType type of work items to retrieve
	 * @param userInformation user information, system administrator if null
	 * @param workItemManager work item manager
	 * 
	 * @return WorkItem[] 
	 * @throws WorkItemManagerException
	 */
	public static com.ibm.task.api.WorkItem[] getWorkItems(OID oid,
										  int workItemType,
										  UserInformation userInformation,
	                                      WorkItemManager workItemManager) throws WorkItemManagerException {
		// A null user is replaced by the system administrator, so the lookup runs with
		// administrator rights instead of failing.
		if (userInformation == null) {
			userInformation = UserInformation.SYSADMIN;
		}

		WorkItemData[] foundWorkItems = null;
		
		try {
			foundWorkItems = workItemManager.getWorkItems(workItemType, oid, userInformation);
		} catch (com.ibm.bpe.api.WorkItemManagerException ex) {
			// The API exception is wrapped in the task-level WorkItemManagerException with the
			// original as cause, so callers see only the task API type.
			throw new WorkItemManagerException(null, ex);
		}
		
		// cast all to WorkItem
		com.ibm.task.api.WorkItem[] workItems = new com.ibm.task.api.WorkItem[foundWorkItems.length];
		// An empty result from the manager gives an empty array, not null.
		for (int i = 0; i < foundWorkItems.length; i++) {
			// Each element from the work item manager is cast to the database WorkItemImpl; the
			// double cast through Object lets it compile, and any other element type throws
			// ClassCastException at run time.
			WorkItemImpl workItemData = (WorkItemImpl) (Object) foundWorkItems[i];
			// The API work item is rebuilt field by field, and the creation time is copied into a
			// new UTCDate from its millisecond value.
			workItems[i] = new com.ibm.task.database.WorkItemImpl(workItemData.getPkValues(), 
										   workItemData.getID(),
										   workItemData.getOwnerID(),
										   workItemData.getIsAssignedToEverybody(),
										   workItemData.getObjectType(),
										   workItemData.getObjectID(), 
										   workItemData.getAssociatedObjectType(),
										   workItemData.getAssociatedOid(),
										   workItemData.getAssignmentReason(),
										   new UTCDate(workItemData.getCreationTime().getTimeInMillis()),
										   workItemData.getGroupName());
		}

		return workItems;
	}

	/**
	 * Checks if specified user is in specified role.
	 * 
	 * @param id role template id
	 * @param userInformation user to check
	 * @param workItemId id of the object the work item belongs to
	 * @param objectType object type
	 * @param workItemType work item type
	 * @param workItemManager work item manager
	 * 
	 * @return boolean true iff specified role for specified user
	 * @throws WorkItemManagerException
	 */
	static boolean isUserInRole(QTID id,
	                            UserInformation userInformation,
								OID workItemId,
	                            int objectType, 
	                            int workItemType,
	                            WorkItemManager workItemManager) throws WorkItemManagerException {
		// This initial value is never returned: the call either assigns the result or throws.
		boolean result = true;

			try {
				// The second argument to isUserInStaff is always null here; the user, object id,
				// object type and work item type passed in decide the result.
				result = workItemManager.isUserInStaff(id, null, (UserInformation)userInformation, workItemId, objectType, workItemType);
			} catch (com.ibm.bpe.api.WorkItemManagerException ex) {
			  throw new WorkItemManagerException(null, ex);
			}

		return result;
	}

	/**
	 * Check whether specified task is an autonomous task, i.e. a task 
	 * which is not associated (via containmentContext) with a process or 
	 * another task. 
	 * 
	 * @param task task to check for autonomy
	 * @param callContext call context 
	 * @return boolean true iff specified task is autonomous
	 */
	static boolean isAutonomous(TaskInstance task, CallContext callContext) {
		Assert.assertion(task != null, "task != null");
    Assert.assertion(callContext != null, "context != null");
    
    // The assertions above may be turned off at run time, so null input is handled here too; it
    // returns false rather than throwing.
    if (task == null || callContext == null) {
      return false;
    }
    
		if (TraceLog.isTracing) {
			TraceLog.entry(task.getTKIID());
		}

		boolean result = true;
    
    // A child task, an inline task inside a process, or a task with a nonzero hierarchy position
    // starts out as not autonomous.
    if (task.getIsChild()) {
      result = false;
    }
    else if (task.getIsInline()) {
      // inline tasks contained in a process are not autonomous
      if (task.getContainmentContextID() instanceof PIID) {
        result = false;
      }
    }
    else if (task.getHierarchyPosition() != 0) {
      // tasks within a task hierarchy are not autonomous
      result = false;
    }

		// A task that looks contained is still autonomous when its containing process or parent
		// task no longer exists.
		if (! result) {
			// check if context actually exists anymore
			if (task.getContainmentContextID() instanceof PIID) {
				PIID parentPIID = (PIID) task.getContainmentContextID();
				try {
					// If the BFM plugin lookup fails, the exception is only recorded and result
					// stays false, so the task is treated as not autonomous.
					if (getBFMPlugin(callContext.runsInJUnitEnvironment()).doesParentProcessExist(parentPIID, callContext) == false) {
						// if parent process does not exist, the task is autonomous
						result = true;
					}
				} catch (UnexpectedFailureException ex) {
					FFDCFilter.processException(ex, "CoreHelper.isAutonomous", "4520", CoreHelper.class, new Object[] { task });
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: BFM Plugin not found.");
						TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
					}
				}
			} else if (task.getContainmentContextID() instanceof TKIID) {
				TKIID parentTKIID = (TKIID) task.getContainmentContextID();
				// The false flag reads the parent without asking for an update lock; null means
				// the parent task is gone.
				TaskInstance parentTask = callContext.getTom().getTaskInstance(parentTKIID, false);
				if (parentTask == null) {
					// if parent task does not exist anymore, the task is autonomous
					result = true;
				}
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(result ? "true" : "false");
		}
		return result;
	}

	/**
	 * Locks the parent task of the specified task.
	 * 
	 * @param task task
	 * @param callContext call context
	 */
	static void lockParentTask(TaskInstance task, CallContext callContext) {
		if (TraceLog.isTracing) {
			TraceLog.entry(task.getTKIID());
		}

		lockParentTask(task, callContext.getTom());

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Locks the parent task of the specified standalone task: the parent task 
	 * of a sub-task or the top task of a task hierarchy. 
	 * 
	 * @param task task
	 * @param callTom tom used for locking
	 */
	static void lockParentTask(TaskInstance task, Tom callTom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(task.getTKIID());
		}
		
		// Inline tasks are skipped; only standalone tasks take part in a task hierarchy lock.
		if (task.getIsInline() == false) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Standalone task ==> check task hierarchy");
			}
			
			// standalone task, check parent first
			TKIID pTaskId;
			// Position 1 is a sub-task, whose parent context is taken as a TKIID; position 2 locks
			// the top task of the hierarchy; any other position locks nothing.
			switch (task.getHierarchyPosition()) {
				case 1 :
					pTaskId = (TKIID) task.getParentContextID();
					break;
				case 2 :
					pTaskId = task.getTopTKIID();
					break;
				default :
					pTaskId = null;
					break;
			}
			
			if (pTaskId != null) {
				// The exclusive database lock on the parent or top task serializes concurrent
				// changes within one hierarchy.
				TaskInstance.getXLockOnDb(callTom, pTaskId);
				if (TraceLog.isTracing) {
					StringBuffer msg = new StringBuffer();
					// This switch only builds the trace text; the default case cannot be reached
					// because pTaskId is non-null only for positions 1 and 2.
					switch (task.getHierarchyPosition()) {
						case 1 :
							msg.append("Parent task locked: ");
							break;
						case 2 :
							msg.append("Top task locked: ");
						break;
						default :
							msg.append("Nothing to lock: ");
							break;
					}
					msg.append(pTaskId);
					TraceLog.trace(TraceLogger.LEVEL_FINER, msg.toString());
				}
			}
		}
					
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Helper method for logging a message from the translation catalog
	 * 
	 * @param msgType the type of message to log
	 * @param msgID the identifier for the message to be logged 
	 * @param params array of parameters for the message
	 * @param msgLogger message logger, the environment's logger if null
	 */
	public static void logNLSMessage(MessageEventType msgType, String msgID, Object[] params,
                                     MessageLogger msgLogger) {
    // skip logging of message if msgId cannot be identified
    if (msgID == null) {
      // A null message id is not logged at all; it shows up only in the trace.
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Message couldn't be retrieved. 'msgId' is null.");
      }
    } else {
      // get messageLogger instance, if not set 
      MessageLogger messageLogger = msgLogger;
      // A null logger falls back to the environment's logger.
      if (messageLogger == null) {
        messageLogger = HTMEnvironment.getMessageLogger();
      }
      // log message
      messageLogger.message(msgType, msgID, params);
    }

	}

	/**
	 * Notifies the parent task of a finished sub-task. Depending on the parent 
	 * task's assignment type and state, the completion conditions are evaluated 
	 * and the parent task is completed.
	 * 
	 * @param task the task that has finished
	 * @param context call context
	 * @throws UnexpectedFailureException
	 * @throws ParallelRoutingTaskCompletionFailedException
	 */
	static void notifyParent(TaskInstance task, CallContext context)
		throws UnexpectedFailureException, ParallelRoutingTaskCompletionFailedException {

		if ((task == null) || (context == null)) {
			// The check is done twice so the asserts fire only on bad input; if assertions do not
			// throw, the null task fails below.
			Assert.precondition(task != null, "taskInstance is null");
			Assert.precondition(context != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(task);
		}

		// check if task has a parent
	    if (task.getHierarchyPosition() == 1) {
	      if (TraceLog.isTracing) {
	          TraceLog.trace(TraceLogger.LEVEL_FINE, "task is a sub-task");
	      }

	      // The true flag fetches the parent for update, because its state and flags are changed
	      // below.
	      TaskInstance parentTask = task.getParentTaskInstance(context.getTom(), true);

		  if (parentTask == null) {
			  Assert.assertion(false, "subtask doesn't have parent task");
		  }

            if (TraceLog.isTracing) {
	            TraceLog.trace(TraceLogger.LEVEL_FINE, "notifying parent: " + parentTask.getTKIID());
            }
            try {
				// reset the waiting-for-subtask flag of the parent task
            	TaskStateManager.setTaskWaitingForSubTask(parentTask, false, context);
            }
            catch (SchedulingFailedException e) {
                // A scheduling failure while clearing the flag is only recorded and asserted;
                // processing goes on with the completion check.
                FFDCFilter.processException(e, CoreHelper.class.getName()+".notifyParent()", "5517");
            	Assert.assertion(false, "SchedulingFailedException should not occur here, setting waitingForSubTask=false");
            }

            // evaluate the completion conditions to see if the parent task has to be completed
            if (parentTask.getAssignmentType() == 1) {
                if (parentTask.getState() == 3) {
                    try {
						// A waiting parent completes only when a completion condition succeeds;
						// after completing, its other sub-tasks are terminated and its timers are
						// cancelled.
						if (parentTask.getIsWaitingForSubtask()) {
	                            CompletionInstance completionInstance = CompletionConditionManager.getFirstSuccessfulCompletion(parentTask, context);
	                            if (completionInstance != null) {
	                                Serializable outputMsg = CompletionConditionManager.getOutputForCompletion(parentTask, completionInstance, context);
	                                // The second argument is true only when an output message was
	                                // produced.
	                                complete(parentTask, (outputMsg != null), null, null, outputMsg, context);
	                                terminateAllSubtasks(parentTask, context);
	                                CompletionConditionManager.cancelAllCompletionTimers(parentTask, context);
	                            }    
						} else {
						    // the task was not waiting for subtask completion but subtask completed
                            CompletionInstance completionInstance = CompletionConditionManager.getFirstSuccessfulCompletion(parentTask, context);
                            // When the parent was not waiting, it always completes: first with a
                            // successful completion, then with the default one, and last with no
                            // output.
                            if (completionInstance == null) {
	                			// no successful completion, use the default completion
	                		    completionInstance = CompletionConditionManager.getDefaultCompletion(parentTask, context);
                            }
	                		if (completionInstance != null) {
				                Serializable outputMsg = CompletionConditionManager.getOutputForCompletion(parentTask, completionInstance, context);
					            complete(parentTask, (outputMsg != null), null, null, outputMsg, context);
	                		}
	                		else {
	                		    // no completion instance available, so complete with empty completion name
	                		    complete(parentTask, false, null, null, null, context);
	                		}
	                        // Timers are cancelled in this branch too, but remaining sub-tasks are
	                        // not terminated here.
	                        CompletionConditionManager.cancelAllCompletionTimers(parentTask, context);
						}
					} catch (ResultAggregationButNoOutputMessageForParallelRoutingException e) {
                        // Each completion error is recorded and then wrapped as a parallel routing
                        // completion failure carrying the parent TKIID and the message.
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5552");
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[] {parentTask.getTKIID(), e.getLocalizedMessage() }, e);
					} catch (DataXPathEvaluationFailedException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5555");
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[] {parentTask.getTKIID(), e.getLocalizedMessage() }, e);
					} catch (WrongMessageTypeException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5558");
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[] {parentTask.getTKIID(), e.getLocalizedMessage() }, e);
					} catch (InvalidQNameException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5561");
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[] {parentTask.getTKIID(), e.getLocalizedMessage() }, e);
					} catch (SchedulingFailedException e) {
                        FFDCFilter.processException(e, TaskStateManager.class.getName() + ".notifyParent()", "5564", parentTask);
                        throw new ParallelRoutingTaskCompletionFailedException(new Object[] {parentTask.getTKIID(), e.getLocalizedMessage() }, e);
					}
                }
            }
	    } else {
	      if (TraceLog.isTracing) {
	          TraceLog.trace(TraceLogger.LEVEL_FINE, "task is not a sub-task, is "+task.getHierarchyPositionAsString());
	      }
	    }

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }      
	}

	/**
	 * Some task kinds have fixed durations: inline system tasks of kind 103 
	 * within a process context and top tasks of a task hierarchy get infinite 
	 * durations until deleted and until expires.
	 * 
	 * @param task the task with modeled durations
	 */
	static void overrideModeledDurations(TaskInstance task) {
		
		// replace modeled durations
		String newDuration = null;
		// Kind 103 gets infinite durations only when it is inline and contained in a process.
		switch (task.getKind()) {
			case 103:
				if (task.getIsInline() && task.getContainmentContextID() instanceof PIID) {
					newDuration = "DURATION_INFINITE";
				}
				break;
		}
		
		if (newDuration == null) {
			// The top task of a hierarchy (position 2) also gets infinite durations, whatever its
			// kind.
			if (task.getHierarchyPosition() == 2) {
				newDuration = "DURATION_INFINITE";
			}
		}
		
		if (newDuration != null) {
			try {
			  // Both durations are always set together to the same value.
			  task.setDurationUntilDeleted(newDuration);
			  task.setDurationUntilExpires(newDuration);
		    } catch (com.ibm.bpe.api.InvalidLengthException iex) {
                FFDCFilter.processException(iex, CoreHelper.class.getName() + ".overrideModeledDurations", "5525");
			    if (TraceLog.isTracing) {
			      TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception setting duration to DURATION_INFINITE");
			      TraceLog.trace(TraceLogger.LEVEL_FINE, iex);
			    }
			    // An InvalidLengthException is recorded and asserted but not rethrown; the
			    // durations may then be only partly set.
			    Assert.assertion(false, "InvalidLengthException should not occur here, copying from one column to another");
		    }
		}
	}
	
	/**
	 * Sets a new containment context id on a top level task and replaces the 
	 * containment context ids of the task's related objects (descriptions, reply 
	 * handler, message instance) and related work items.
	 * 
	 * @param task a top level task
	 * @param newTaskContainmentContextID the new containment context id to be assigned
   * @param callContext callContext
	 */
	static void replaceContmtCtxIDsForInactiveTasks(TaskInstance task, OID newTaskContainmentContextID, CallContext callContext) {
		
		TKIID tkiid = task.getTKIID();
		
		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid, newTaskContainmentContextID);
		}
		
                // Only a process or an ACOID may become the new containment context.
                Assert.precondition(newTaskContainmentContextID instanceof PIID || newTaskContainmentContextID instanceof ACOID,
				"newTaskContainmentContextID instanceof PIID || newTaskContainmentContextID instanceof ACOID");
		
		// This compares references, so the top TKIID must be the same object as the task's own
		// TKIID.
		Assert.precondition(task.getTopTKIID() == tkiid, "Task must be top level");

		Tom tom = callContext.getTom();

			// The task's context is set first because the artifact context below is derived from
			// the updated task.
			task.setContainmentContextID(newTaskContainmentContextID);                
			
			// The task's artifacts get a derived context id that must be a PIID or a TKIID, which
			// may differ from the one just set on the task.
			OID containmentCtxIdForTaskArtifacts = getContainmentCtxIdForTaskArtifacts(task, callContext);

			Assert.assertion(containmentCtxIdForTaskArtifacts instanceof PIID
					|| (containmentCtxIdForTaskArtifacts instanceof TKIID),
					"containmentCtxIdForTaskArtifacts instanceof PIID || containmentCtxIdForTaskArtifacts instanceof TKIID");
			
			// L-Descs
			List<TaskInstLDesc> lDescrs = task.getLDescriptions(tom);
			for (TaskInstLDesc l : lDescrs) {
				// Each description is read again for update by locale, because the listed rows may
				// not be locked.
				TaskInstLDesc lDesc = tom.getTaskInstLDesc(tkiid, l.getLocale(), true);
				lDesc.setContainmentContextID(containmentCtxIdForTaskArtifacts);
			}                 
			
			// Reply-Handler
			ReplyHandler replyHandler = task.getReplyHandler(tom, true);
			if (replyHandler != null) {
				replyHandler.setContainmentContextID(containmentCtxIdForTaskArtifacts);
			}                
			
			// Task Message Instance
			TaskMessageInstance taskMessageInstance = tom.getTaskMessageInstance(tkiid, 1, true);
			if (taskMessageInstance != null) {
				taskMessageInstance.setContainmentContextID(containmentCtxIdForTaskArtifacts);
			}
			
			// Work Items
			AssignmentHandler.updateWIAssocOId(task, 9, containmentCtxIdForTaskArtifacts, callContext);
			AssignmentHandler.updateWIAssocOId(task, 5, containmentCtxIdForTaskArtifacts, callContext);

			if (TraceLog.isTracing) {
				TraceLog.exit(containmentCtxIdForTaskArtifacts);
			}
	}

	/**
	 * Determine priority for the new task.
	 * Priority can be defined either as constant on the template or as variable.
	 * @param taskTemplate task template
	 * @param taskInstance associated task instance
     * @param context call context
	 * @return Integer
	 */
	private static Integer resolveTaskPriority(TaskTemplate taskTemplate, TaskInstance taskInstance, CallContext context) {

		if (TraceLog.isTracing) {
			TraceLog.entry("TKTID = " + taskTemplate.getTKTID() + " - TKIID = " + taskInstance.getTKIID());
		}

		Integer result = null;
		boolean unusablePrioValue = false;
		
		String prioDef = taskTemplate.getPriorityDefinition();
		// Without a definition the template's constant priority is used unchanged.
		if (prioDef == null) {
			// no variable reference, no modification needed
			result = taskTemplate.getPriority();
		} else {
			// replace variable reference with value
			String prioString = VariableHandler.replaceVariables(prioDef, taskInstance, null, context);
			// check if we have got a number from the dereferencing
			try {
				result = new Integer(prioString);
				// A value that resolves but is negative is also unusable.
				if (result.intValue() < 0) {
					// log also negative numbers as unusable
					unusablePrioValue = true;
				}
			} catch (NumberFormatException ex) {
				unusablePrioValue = true;
			}
			
			if (unusablePrioValue) {
				// unusable priority value, log warning with originally stored priority definition and use default value
				logNLSMessage(MessageLogger.TYPE_WARNING, 
								  "Core.PriorityCannotBeResolved", 
								  new Object[] { taskTemplate.getPriorityDefinition(), prioString }, null);
				
				// Unusable values log a warning with the raw definition and the resolved text,
				// then fall back to priority 5; for example "%x%" resolving to "abc" gives 5.
				result = new Integer(5);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit("task priority: " + result);
		}

		return result;
	}
	
	/**
	 * Replaces variables in the custom properties of a task instance with values from the current task instance context.
	 * 
	 * @param task The concerned TaskInstance object.
	 * @param context Current call context. Must not be null. 
	 */
	static void replaceVariablesForCustomProperties(TaskInstance task, CallContext context) 
             throws InvalidLengthException {
		
		if ((task == null) || (context == null)) {
			Assert.precondition(task != null, "task instance is null");
			Assert.precondition(context != null, "CallContext object is null");
		}
		
		TKIID taskId = task.getTKIID();
		
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(task.getName() + " / " + taskId);
			}

			Tom tom = context.getTom();
			List<TaskInstCProp> cprops = task.getCustomProperties(tom);
			for (TaskInstCProp cprop : cprops) {
			    String value = cprop.getStringValue();
          
          // Only values containing '%' can hold variable references, so other values skip the
          // replacement call.
          if (value != null && value.indexOf('%') > -1) {
          	
              String resultValue = VariableHandler.replaceVariables(value, task, context);
              // An unchanged value is not written, so no update or event is raised.
              if (!value.equals(resultValue)) {
                  // value has been replaced - update CP
                  
                  if (StringUtilities.getLengthUTF8(resultValue) > 254) {
                    String truncatedResultValue = StringUtilities.truncateUTF8(resultValue, 254);
                    if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.LEVEL_FINER, "Error: after replacing value(s) for CustomPropery '" 
                          + cprop.getName() + "' the result is too long " 
                          + "'" + resultValue + "', has been truncated to "
                          + "'" + truncatedResultValue + "'.");
                    }
                    resultValue = truncatedResultValue;
                  }                  


                  TaskInstCProp cpropForUpdate = cprop;
                  // Properties not already read for update are fetched again with an update lock
                  // before writing.
                  if (! cpropForUpdate.isForUpdate()) {
                  	cpropForUpdate = tom.getCustomProperty(taskId, cprop.getName(), true);
                  }
                  
                  try {
                      cpropForUpdate.setStringValue(resultValue);
                      
                      // issue event for CP modification
                      EventManager.getInstance().handleObserverEventTaskCustomPropertySet(task, cpropForUpdate, context);                      
                  } catch (com.ibm.bpe.api.InvalidLengthException iex) {
                      FFDCFilter.processException(iex, "CoreHelper.replaceVariablesForCustomProperties", "4958", cpropForUpdate, new Object[] { resultValue });
                      if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: CP '" + cpropForUpdate.getName() 
                              + "' cannot be set to '" + resultValue + "'");
                          TraceLog.trace(TraceLogger.LEVEL_FINE, iex);
                      }
                      // inform caller
                      throw new InvalidLengthException(iex.getMessageVariables(), iex);
                  }                  
              }
          }
			}
		} finally {
			// The exit trace runs in a finally block, so it is written even when an exception is
			// thrown.
			if (TraceLog.isTracing) {
				TraceLog.exit(task.getName() + " / " + taskId);
			}
		}
	}

	/**
	 * Replaces variables in the description(s) of a task instance with values from the current task instance context.
	 * 
	 * @param task The concerned TaskInstance object.
	 * @param context Current call context. Must not be null. 
	 * @throws ObjectDoesNotExistException 
	 */
	static void replaceVariablesForDescription(TaskInstance task, CallContext context) 
             throws ObjectDoesNotExistException, InvalidLengthException, UnexpectedFailureException {
		
		if ((task == null) || (context == null)) {
			Assert.precondition(task != null, "task instance is null");
			Assert.precondition(context != null, "CallContext object is null");
		}
		
		TKIID taskId = task.getTKIID();
		
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(task.getName() + " / " + taskId);
			}

			Tom tom = context.getTom();
			// replace variables in description for each locale 
			List<TaskInstLDesc> taskInstLDescs = task.getLDescriptions(tom);
			for (TaskInstLDesc ld : taskInstLDescs) {
				
				String value = ld.getDescription();
				
				if (value != null && value.indexOf('%') > -1) {
					
					String resultValue = VariableHandler.replaceVariables(value, task, context);
					if (!value.equals(resultValue)) {
					    // value has been replaced - update description
                        if (StringUtilities.getLengthUTF8(resultValue) > 254) {
                            String truncatedResultValue = StringUtilities.truncateUTF8(resultValue, 254);
                            if (TraceLog.isTracing) {
                              TraceLog.trace(TraceLogger.LEVEL_FINER, "Error: Description '" 
                                  + resultValue + "' "
                                  + "after replacing value(s) is too long, truncated to: "
                                  + "" + truncatedResultValue + "");
                            }
                            resultValue = truncatedResultValue;
                        }
					    
					    
					    TaskInstLDesc ldForUpdate = ld;
						String locale = ld.getLocale();
						// A description that is not locked is fetched again for update using its
						// locale.
						if (! ldForUpdate.isForUpdate()) {
							ldForUpdate = tom.getTaskInstLDesc(taskId, locale, true);
						}
					    // The description is written through setDescription and not with a direct
					    // setter.
					    setDescription(task, ldForUpdate, resultValue, context);
					}
				}
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(task.getName() + " / " + taskId);
			}
		}
	}

	/**
	 * Replaces variables in the task type of a task instance with values from the current task instance context.
	 * 
	 * @param task The concerned TaskInstance object.
	 * @param context Current call context. Must not be null. 
	 */
	static void replaceVariablesForTaskType(TaskInstance task, CallContext context) 
             throws InvalidLengthException {
		
		if ((task == null) || (context == null)) {
			Assert.precondition(task != null, "taskInstance is null");
			Assert.precondition(context != null, "callContext is null");
		}
		
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(task.getName() + " / " + task.getTKIID());
			}

			String value = task.getType();
          
			if (value != null && value.indexOf('%') > -1) {
	          	
				String resultValue = VariableHandler.replaceVariables(value, task, context);
				if (!value.equals(resultValue)) {
		          	
			    	// value's variables replaced => type must be changed!
                    if (StringUtilities.getLengthUTF8(resultValue) > 254) {
                        String truncatedResultValue = StringUtilities.truncateUTF8(resultValue, 254);
                        if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.LEVEL_FINER, "Error: task type '" 
                              + resultValue + "' "
                              + "after replacing value(s) is too long, truncated to: "
                              + "" + truncatedResultValue + "");
                        }
                        resultValue = truncatedResultValue;
                    }
				    
			    	try {
		    			task.setType(resultValue);
			    	} catch (com.ibm.bpe.api.InvalidLengthException iex) {
                        FFDCFilter.processException(iex, "CoreHelper.replaceVariablesForTaskType", "5136", task, new Object[] { resultValue });
			    		if (TraceLog.isTracing) {
			    			TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Task Type '" + value + " cannot be set to '" + resultValue + "'");
			    			TraceLog.trace(TraceLogger.LEVEL_FINE, iex);
			    		}
                        // inform caller
                        throw new InvalidLengthException(iex.getMessageVariables(), iex);
			    	}
		    	}
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(task.getName() + " / " + task.getTKIID());
			}
		}
	}
	
}
