package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Assignment handler of the task container.
 * 
 * Creates, transfers and deletes the work items for the different assignments of tasks and escalations,
 * and creates the associated (inherited) work items on enclosing objects and child tasks.
 * 
 * Work Basket:
 *  If the Work Basket is enabled and the task belongs to a work basket, then default work items are not created.
 * 
 */
public class AssignmentHandler {

	public static final String COPYRIGHT = "\n\n" 
		                     + "(C) Copyright Example Vendor 2005, 2010.\n\n";
    
    // some general boolean constants for better readability
	private static final boolean CREATE_ADMIN_WI = true;
	private static final boolean DONT_CREATE_ADMIN_WI = false;
	private static final boolean CREATE_POWNER_WI = true;
	private static final boolean DONT_CREATE_POWNER_WI = false;
	private static final boolean CREATE_EDITOR_WI = true;
	private static final boolean DONT_CREATE_EDITOR_WI = true;
	private static final boolean IS_PARENT_TASK_WI = true;
	private static final boolean IS_NOT_PARENT_TASK_WI = false;
    

    /**
     * Result object for returning a created work item and the corresponding staff query result object.
     * The staff query result is only returned for an Escalation Receiver.
     *  
     */
    public static class WICreateResult {
        
        public static final String COPYRIGHT = "\n\n" 
            + "(C) Copyright Example Vendor 2005, 2010.\n\n";

        private WorkItem _WorkItem;
        private StaffQueryResult _StaffResult;
        private boolean _HasCreated;
        
        public WICreateResult(WorkItem workItem, StaffQueryResult staffResult, boolean hasCreated) {
            _StaffResult = staffResult;
            _WorkItem = workItem;
            _HasCreated = hasCreated;
        }
        
        public final WorkItem getWorkItem() {
            return _WorkItem;
        }
        
        public final StaffQueryResult getStaffResult() {
            return _StaffResult;
        }
        
        public final boolean hasCreated() {
            return _HasCreated;
        }
    }

	
    /**
     * Clones the staff query instance of a work item for a rebase, assigns the new QIID to the
     * work item and updates the associated work items.
     */
    public static void cloneStaffQueryInstanceForWorkItemRebase(WorkItem workItem,
                                                         StaffQueryInstance oldSqi,
                                                         QTID newQTID,
                                                         OID newCtxId,
                                                         CallContext context) {
        // All five arguments must be non-null. The cloned query instance replaces the work item's
        // QIID before associated work items are updated.
        Assert.precondition(workItem != null, "workitem != null");
        Assert.precondition(oldSqi != null, "oldSqi != null");
        Assert.precondition(newQTID != null, "newQTID != null");
        Assert.precondition(newCtxId != null, "newCtxId != null");
        Assert.precondition(context != null, "context != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { workItem, oldSqi,
                                          newQTID, newCtxId });
        }
        
        StaffQueryInstance newSqi = null;
        WorkItemManager wim = context.getWIM();
        // The old QIID must be read before setQIID, because updateAssociatedWorkitemsForRebase
        // needs it to find the associated work items.
        QIID oldQIID = workItem.getQIID();
        
        try {
            newSqi = wim.getClonedStaffQueryInstanceForWorkItemRebase(oldSqi, newQTID,
                                                                      newCtxId);
            
        } catch (WorkItemManagerException e) {
          FFDCFilter.processException(e, "AssignmentHandler.cloneStaffQueryInstanceForWorkItemRebase",
                                      "182", AssignmentHandler.class,
                                      new Object[] { workItem, oldSqi, newQTID, newCtxId, context } );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            } 
            // A failed clone is treated as an invariant violation rather than a checked error.
            Assert.assertion(false, "Could not clone the SQI: "+e.getMessage());
        }
        
        Assert.assertion(newSqi != null, "New SQI != null");
        
        workItem.setQIID(newSqi.getQIID());
        
        wim.updateAssociatedWorkitemsForRebase(workItem, oldQIID);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

	/**
	 * Creates the initial administrator, potential owner, editor and reader work items of a task.
	 * 
	 * 	Administrator, potential owner and editor work items are only created if the corresponding
	 * 	flag is set. Reader work items are always handled.
	 * 
	 * @param task the task instance for which the work items are created
	 * @param context the current call context
	 * @param createAdminWI whether an administrator work item is created
	 * @param createPotentialOwnerWI whether a potential owner work item is created
	 * @param createEditorWI whether an editor work item is created
	 * @param creationDate the creation date of the work items
	 * 
	 * @throws CannotCreateWorkItemException if a work item could not be created
	 * @throws AdministratorCannotBeResolvedException if no administrator work item could be created
	 * 
	 */
	private static void createAdmEditorPOwnerReaderWorkItem(TaskInstance task, CallContext context,
												boolean createAdminWI, boolean createPotentialOwnerWI, 
												boolean createEditorWI, UTCDate creationDate)
		throws 	CannotCreateWorkItemException,
				AdministratorCannotBeResolvedException {

		if (TraceLog.isTracing )
			TraceLog.entry(task);

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "CreateAdminWI = " + createAdminWI + " - CreatePotentialOwnerWI = " + createPotentialOwnerWI + 
												" - CreateEditorWI = " + createEditorWI);
		}	
		
		WorkItemManager wim = context.getWIM();
		Tom tom = context.getTom();

		TKIID taskId = task.getTKIID();
		TaskTemplate taskTemplate = task.getTaskTemplate(tom);
		WorkItem potentialOwnerWI = null;

	    // Every work item of the task is registered under this containment object. Its type code
	    // must match the OID class; getObjectIdType asserts on any other class.
	    OID containerObjId = CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context);
		int objectTypeTaskParent = getObjectIdType(containerObjId);
		
		try {
			
// ADMINISTRATOR WORK ITEM

			// Get QTID for Administrator WI
			//    - adhoc task instance?
			//    - task template referenced + adminQTID specified?
			
			QTID adminQTID = null;
			
			if (task.getIsAdHoc()) {
			    adminQTID = task.getAdminQTID();
			} 
			else {
			    adminQTID = (taskTemplate == null) ? (null) : (taskTemplate.getAdminQTID());
			}
			
			// If the admin QTID is null and createAdminWI is false, no administrator work item is
			// created and no error is raised. Inline P-tasks rely on this.
			if (adminQTID == null) {
				if ((createAdminWI)  && (shouldCreateDefaultAssignments(task, context)))
				{
					// No ADMIN ==> make Originator the ADMIN
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST,"originator becomes administrator");
					}	

					if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
						CoreHelper.logNLSMessage( 
							MessageLogger.TYPE_INFO, 
							"Core.OriginatorBecomesAdministrator", 
							new Object[] {task.getName()}, null);
					}
                    
					// Under action 3052 the default originator administrator work item is skipped.
					// In createWI the same action reuses an existing work item, so the defaults
					// are presumably expected to exist already; the code itself only shows the
					// skip.
					if (context.getAction() != 3052) {
					    wim.newWorkItem(5, taskId, objectTypeTaskParent,
					                    containerObjId, 7,
					                    new String[] { task.getOriginator() }, creationDate);
					} 
				}
			}
			else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST,"perform administrator assignment");
				}	
				WICreateResult result = createWI(task, null, 5, taskId, objectTypeTaskParent,
						containerObjId, adminQTID, 7,
						creationDate , context);
				// An auth info of 5 counts the same as no work item. The task then fails with
				// AdministratorCannotBeResolvedException rather than being left without an
				// administrator. This check applies only when an admin QTID is set. With no QTID,
				// the originator fallback above runs instead, or nothing is created when work
				// basket rules forbid defaults.
				if (result.getWorkItem() == null || result.getWorkItem().getAuthInfo() == 5)
				{
					throw new AdministratorCannotBeResolvedException(new Object[] {task.getName()});
				}
			}

// POTENTIAL OWNER WORK ITEM			
			if (createPotentialOwnerWI) {	
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST,"perform potential owner assignment");
				}	

				// Get QTID for Potential Owner WI
				//    - adhoc task instance?
				//    - task template referenced + potentialOwnerQTID specified?

				QTID potentialOwnerQTID = null;

				if (task.getIsAdHoc()) {
				    potentialOwnerQTID = task.getPotentialOwnerQTID();
				} 
				else {

				    potentialOwnerQTID = (taskTemplate == null) ? (null) : (taskTemplate.getPotentialOwnerQTID());
				}
				
				if (potentialOwnerQTID == null) {
				    if (shouldCreateDefaultAssignments(task, context))
				    {
	                    if (TraceLog.isTracing) {
	                        TraceLog.trace(TraceLogger.LEVEL_FINER, "No potential owners defined ==> create potential owner WI for EVERYBODY");
	                    }
						// Under action 3052 no everybody work item is created, so potentialOwnerWI
						// stays null and only the trace below records it.
						if (context.getAction() != 3052) {
						    potentialOwnerWI = wim.newEverybodyWorkItem(5, taskId,
						                    objectTypeTaskParent, containerObjId, 1,
						                    creationDate);
						}
	                    if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
	                        CoreHelper.logNLSMessage(
	                                MessageLogger.TYPE_INFO,
	                                "Core.EverybodyIsPotentialOwner",
	                                new Object[] {task.getName()}, null);
	                    }
				    }
				}
				else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, "create potential owner work item for QTID "
                                + "= " + potentialOwnerQTID);
                    }
				    potentialOwnerWI = createWI(task, null, 5, taskId, objectTypeTaskParent,
                            containerObjId, potentialOwnerQTID,
                            1, creationDate, context).getWorkItem();
				    // Falling back to a clone of the administrator depends on the administrator
				    // work item created above. That is why the administrator block must run before
				    // the potential owner block.
				    if (potentialOwnerWI == null || potentialOwnerWI.getAuthInfo() == 5)
					{
	                    if (shouldCreateDefaultAssignments(task, context))
	                    {
	                        if (TraceLog.isTracing) {
	                            TraceLog.trace(TraceLogger.LEVEL_FINER, "Potential Owner query returns an "
	                                        + "empty list - create potential owner work item for admin");
	                        }
	                        CoreHelper.logNLSMessage( 
	                                MessageLogger.TYPE_WARNING, 
	                                "Core.PotentialOwnerDoesNotExist", 
	                                new Object[] {task.getName()}, null);
	                        // The unusable work item (null, or auth info 5) is passed as
	                        // oldWorkItem, so it is reused and filled with the administrator's
	                        // staff information instead of being left behind.
	                        potentialOwnerWI = createOrReuseCloneWIFromAdmin(task, taskId,
	                                5, containerObjId, objectTypeTaskParent,
	                                1, context, creationDate, potentialOwnerWI);
	                    }
					}
				}

				// if no potential owner work item could be created, this is only traced
				if (potentialOwnerWI == null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE,"Error creating Potential Owner work item.");
					}	
				}
				else
				{
					EventManager.getInstance().handleObserverEventTaskWorkItemCreated(task, context, potentialOwnerWI);
				}
			}

// EDITOR WORK ITEM			
			if (createEditorWI) {
				// Get QTID for Editor WI
				//    - adhoc task instance?
				//    - task template referenced + editorQTID specified?

				QTID editorQTID = null;

				if (task.getIsAdHoc()) {
				    editorQTID = task.getEditorQTID();
				} 
				else {
				    editorQTID = (taskTemplate == null) ? (null) : (taskTemplate.getEditorQTID());
				}

				if (editorQTID != null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST,"perform editor assignment");
					}	
                    createWI(task, null, 5, taskId, objectTypeTaskParent,
                            containerObjId, editorQTID, 2,
                            creationDate, context);
				}
				else {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST,"Editor QTID is null ==> Editor work item is not created.");
					}
				}
			}

// READER WORK ITEM			
	
			// Get QTID for Reader WI
			//    - adhoc task instance?
			//    - task template referenced + readerQTID specified?

			QTID readerQTID = null;

			if (task.getIsAdHoc()) {
			    readerQTID = task.getReaderQTID();
			} 
			else {
			    readerQTID = (taskTemplate == null) ? (null) : (taskTemplate.getReaderQTID());
			}

			if (readerQTID != null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST,"perform task reader assignment");
				}	
                createWI(task, null, 5, taskId, objectTypeTaskParent,
                        containerObjId, readerQTID, 3,
                        creationDate, context);
			}
			else {
			    // The reader work item without users is created only when default assignments are
			    // allowed. When the work basket rules forbid defaults, the task gets no reader
			    // work item at all.
			    if (shouldCreateDefaultAssignments(task, context))
			    {
    				if (TraceLog.isTracing) {
    					TraceLog.trace(TraceLogger.LEVEL_FINEST,"Reader QTID is null ==> create Reader WI without users.");
    				}	
    				if (context.getAction() != 3052) {
    				    // An empty user array produces a reader work item that nobody holds,
    				    // presumably so that reader associations can still be hung on it later.
    				    wim.newWorkItem(5, taskId, objectTypeTaskParent, containerObjId,
    				                    3, new String[0], creationDate);
    				}
			    }
			}
		}
		catch (WorkItemManagerException e) {
		  FFDCFilter.processException(e, AssignmentHandler.class.getName() 
				+ ".createAdmEditorPOwnerReaderWorkItem", "002", AssignmentHandler.class,
				new Object[0] );
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: not possible to create WIs: " + e);	
			}	
			// Any work item manager failure in any of the four blocks aborts the whole method.
			// Work items created before the failure are not removed here.
			throw new CannotCreateWorkItemException(null, e);
		} catch (InvalidLengthException e) {
		  FFDCFilter.processException(e, "AssignmentHandler.createAdmEditorPOwnerReaderWorkItem",
		                              "003", AssignmentHandler.class,
		                              new Object[] { taskId.toString(), containerObjId.toString(),
        		                                         Integer.toString(objectTypeTaskParent) } );
		  if (TraceLog.isTracing) {
		      TraceLog.trace(TraceLogger.LEVEL_FINE,"Could not create WorkItem");
		      TraceLog.trace(TraceLogger.LEVEL_FINE, e);
		  }
		  throw new CannotCreateWorkItemException(new Object[0],e);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Create the reader and administrator association work items of a task on a process instance.
	 * 
	 * @param taskId the task id whose work items are associated
	 * @param processId the process id to which the work items are associated
	 * @param context the current call context
	 * 
	 * @throws CannotCreateWorkItemException if a task work item does not exist
	 *
	 * @see #createAssocWIForXTaskWI(TKIID, OID, int, int, CallContext)
	 * 
	 */
	protected static void createAssocProcessWIs(
			TKIID taskId, PIID processId, 
			CallContext context) 
        throws CannotCreateWorkItemException {

		// check the correctness of the passed task instance object
		Assert.precondition(taskId != null, "task id is null");
		Assert.precondition(processId != null, "process id is null");
		Assert.precondition(context != null, "CallContext is null");

   		if (TraceLog.isTracing )
			TraceLog.entry(taskId);
	
		// Reader (3) and administrator (7) work items are associated with the process (object type
		// 3). Either one missing aborts with CannotCreateWorkItemException.
		createAssocWIForXTaskWI(taskId, processId, 3, 3, context);
		createAssocWIForXTaskWI(taskId, processId, 3, 7, context);
		
   		if (TraceLog.isTracing )
			TraceLog.exit();
	}	


	/**
	 * Add a new association work item for the first task work item of the given reason.
	 * 
	 * @param taskId the task id whose work item is associated
	 * @param assocOId the OId value of the associated object
	 * @param assocObjectType the object type of the associated object
	 * @param xTask the assignment reason of the task work item
	 * @param context the current call context
	 * 
	 * @throws CannotCreateWorkItemException if no task work item of the reason exists
	 * 
	 */
	private static void createAssocWIForXTaskWI(
			TKIID taskId, OID assocOId, 
			int assocObjectType, int xTask, 
			CallContext context) 
        throws CannotCreateWorkItemException {

		Tom tom = context.getTom();
		WorkItemManager wim = context.getWIM();

		List workItems = wim.getWorkItems(5, taskId, xTask, false);
		
		// Only the first work item of the reason is associated. With none, creation fails, which
		// createInlineOTaskAssocWIs relies on to detect work items that do not exist yet.
		if (workItems.size() > 0) {
			wim.newAssociatedWorkItem((WorkItem) workItems.get(0), assocOId,
                       assocObjectType, xTask);
		} 
		else {
			throw new CannotCreateWorkItemException(null);
		}
		
	}	


	/**
	 * Creates a new work item as a clone of the first work item of the given list,
	 * or reuses the passed old work item with the clone information.
	 *
	 * @param ownerId the object id which is the owner of the work item 
	 * @param ownerType the type of the owner object
	 * @param xTaskWIs the work items of which the first one is cloned
	 * @param objectIdTaskParent the object Id of the parent object
	 * @param objectTypeTaskParent the object type of the parent object
	 * @param assignmentReason the assignment reason of the work item
	 * @param context the current call context
	 * @param creationDate the creation date of the work item
	 * @param oldWorkItem the work item to be reused, or null
	 * @return work item
	 * 
	 * @throws CannotCreateWorkItemException if the work item could not be created
	 * 
	 */
	private static WorkItem createOrReuseCloneWIForObject(OID ownerId, int ownerType, List<?> xTaskWIs,
									OID objectIdTaskParent, int objectTypeTaskParent,
									int assignmentReason, CallContext context, 
                                    UTCDate creationDate, WorkItem oldWorkItem)
		throws 	CannotCreateWorkItemException {
			
		WorkItem workItem = null;
		
		try {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,"perform clone work item assigment with reason: " 	+ WorkItem.getReasonAsString(assignmentReason));
            }

			// Only the first work item of the list is cloned. Callers pass lists that hold one
			// administrator work item, or take the first on purpose.
			WorkItem xTaskWorkItem	= (WorkItem) xTaskWIs.get(0);
			
			// With an old work item, that work item's identity is kept and filled with the clone
			// data, so ids already handed out stay valid.
			if (oldWorkItem == null)
			{
				workItem = context.getWIM().newWorkItem(ownerType, ownerId, objectTypeTaskParent,
										objectIdTaskParent, assignmentReason, xTaskWorkItem, creationDate);
			}
			else
			{
				workItem = context.getWIM().reuseWorkItem(oldWorkItem, ownerType, ownerId, objectTypeTaskParent,
						objectIdTaskParent, assignmentReason, xTaskWorkItem, creationDate);
			}
		} catch (ObjectDoesNotExistException e) {
		  FFDCFilter.processException(e, AssignmentHandler.class.getName()
				+ ".createCloneWIForObject", "669");
		  // this should never happen
		  Assert.assertion(false, "Invalid branch error");
		} catch (WorkItemManagerException e) {
			  FFDCFilter.processException(e, AssignmentHandler.class.getName()
					+ ".createCloneWIForObject", "675");
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
			throw new CannotCreateWorkItemException(null, e);
		} catch (InvalidLengthException e) {
			  FFDCFilter.processException(e, AssignmentHandler.class.getName()
					+ ".createCloneWIForObject", "663");
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
			throw new CannotCreateWorkItemException(null, e);
		}
		
		return workItem;
	}		
	/*
	 * Method used when the staff query result is null.
	 * A clone work item is created using the task administrator information or,
	 * for inline tasks without task administrator, the process administrator information.
	 */
	private static WorkItem createOrReuseCloneWIFromAdmin(TaskInstance task,
			OID ownerId, int ownerType, 
			OID objectIdTaskParent,
			int objectTypeTaskParent,
			int assignmentReason,
			CallContext context,
			UTCDate creationDate, WorkItem oldWorkItem) throws CannotCreateWorkItemException {
		if (TraceLog.isTracing) { TraceLog.entry(); }
		// get the administrator work items of the task
		TKIID taskId = task.getTKIID();

        List workItems = context.getWIM()
                        .getWorkItems(5, taskId, 7,
                                false);

        WorkItem newWorkItem = null;
		// Only inline tasks may lack their own administrator work item, since
		// createInitialPTaskWorkItems skips it for them. Any other task without one breaks the
		// assertion.
		if (workItems.size() == 0)
		{
			if (task.getIsInline())
			{
			    // inline tasks use the process administrator then
                newWorkItem = createOrReuseCloneWIFromProcessAdmin(task, ownerId, ownerType,
                                objectIdTaskParent, objectTypeTaskParent, assignmentReason, context,
                                creationDate, oldWorkItem);
			}
			else
			{
				// task must always have admin WI
				Assert.assertion(workItems.size()>0,"Task Admin WI List.size() = 0");
			}
		}
		else
		{
		    newWorkItem = createOrReuseCloneWIForObject(ownerId, ownerType, workItems,
		                    objectIdTaskParent, objectTypeTaskParent, assignmentReason,
		                    context, creationDate, oldWorkItem);
		}
		
		if (TraceLog.isTracing) { TraceLog.exit(); }
		
		return newWorkItem;
	}


	/*
	 * Method used when the staff query result is null.
     * Creates a clone work item using the process administrator information for
     * either a potential owner or an escalation receiver of an inline task.
	 */
	private static WorkItem createOrReuseCloneWIFromProcessAdmin(TaskInstance task, OID ownerId, int ownerType,
                                                                 OID objectIdTaskParent, int objectTypeTaskParent,
                                                                 int assignmentReason, CallContext context,
                                                                 UTCDate creationDate, WorkItem oldWorkItem)
	    throws CannotCreateWorkItemException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { task, ownerId, new Integer(ownerType), objectIdTaskParent,
                                          new Integer(objectTypeTaskParent), new Integer(assignmentReason),
                                          context, creationDate, oldWorkItem });
        }
		
        List workItems = null;
        Tom tom = context.getTom();

        // The process administrator is found through the task's administrator association on its
        // containment context. That association's parent work item belongs to the process.
        List apsis = tom.getAssociatedWorkItems(task.getContainmentContextID());
        int sizeOfApsis = apsis.size();

        for (int i=0; i<sizeOfApsis; i++) {
            WorkItem apsi = (WorkItem) apsis.get(i);

            if (apsi.getReason() == 7) {
                // we found the process admin for the task
                WorkItem parentWorkItem = tom.getWorkItem(apsi.getParentWIID(), false);
                // get the administrator work items of the process
                workItems = context.getWIM().getWorkItems(3,
                                parentWorkItem.getObjectId(), 7, false);
                
                // getWorkItems is not expected to return null, so the first reason 7 association
                // always ends the search; later ones are never looked at.
                if (workItems !=  null) {
                    break;
                }
            }
        }
        // Reaching this point without a reason 7 association is treated as a broken invariant:
        // every inline task is expected to carry its process administrator association.
        Assert.assertion(workItems !=  null, "Process Admin WI List doesn't exist");
        // process must always have admin WI
        Assert.assertion(workItems.size() > 0, "Process Admin WI List.size() = 0");

        WorkItem newWorkItem = createOrReuseCloneWIForObject(ownerId, ownerType, workItems,
                        objectIdTaskParent, objectTypeTaskParent, assignmentReason, context,
                        creationDate, oldWorkItem);

        if (TraceLog.isTracing) {
            TraceLog.exit(newWorkItem);
        }
		
	    return newWorkItem;
	}
	

	/** Creates the association work items for a newly created escalation work item:
	 * 		Reader association of the escalation work item on the task
	 * 		Association work items of the task work items on the escalation
	 * 		Administrator association work items of the containing object (inline tasks which are not of kind 106)
	 * 
	 * @param escalationWorkItem the newly created escalation work item
	 * @param task the task based on which the escalation was created
	 * @param containerObjId the id of the containing object of the task artifacts
	 * @param context the current call context

	 * @throws CannotCreateWorkItemException if a work item could not be created
	 * 
	 * @see #createEscalationWIAssocsForTask(TKIID, ESIID, boolean, CallContext)
	 * 
	 */
	private static void createEscalationWIAssocs(
			WorkItem escalationWorkItem,
			TaskInstance task,
			OID containerObjId,
			CallContext context)
		throws CannotCreateWorkItemException {

		ESIID escalationInstanceId = (ESIID) escalationWorkItem.getObjectId();	
		TKIID taskInstanceId = task.getTKIID();
		
		// The escalation work item is first made readable on the task (object type 5, reason 3).
		// Then the task's own work items are attached to the escalation.
		context.getWIM().newAssociatedWorkItem(escalationWorkItem, taskInstanceId, 5, 3);
		createEscalationWIAssocsForTask(taskInstanceId, escalationInstanceId, IS_NOT_PARENT_TASK_WI, context);

		// Inline tasks other than kind 106 also inherit the administrators of their containment
		// object onto the escalation.
		if (task.getIsInline() && task.getKind() != 106) {
			createInheritedAssocWIs(escalationInstanceId, 7, containerObjId, context.getTom(), context.getWIM()); 
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "Reader & Admin ASSOC WI for escalation '" + escalationInstanceId + "' created.");
		}
		
	}

	/**
	 * Add all necessary ASSOCIATION work items for a task to an escalation.
	 * 
	 * @param taskId the task instance id belonging to the ASSOC work item
	 * @param escalationInstanceId the escalation instance id belonging to the ASSOC work item
 	 * @param isParentTaskWI is the work item of a PARENT task?
	 * @param context the current call context

	 * @throws CannotCreateWorkItemException fatal create error (some WIs could not be created!)
	 * 
	 */
	private static void createEscalationWIAssocsForTask(TKIID taskId, ESIID escalationInstanceId,
            						boolean isParentTaskWI, CallContext context)
	        throws CannotCreateWorkItemException {
	    List workItems = context.getWIM().getWorkItems(taskId);
		if (TraceLog.isTracing && workItems.size()>0) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating Escalation WI ASSOCs for reader and admin. TKIID = " + taskId);
		}
		for (int i=0; i<workItems.size(); i++) {
			// Every task work item goes through the same mapping. inheritOriginatorAsAdmin is
			// true, so on an escalation the originator is treated as an administrator.
			createInheritedWIForTask(escalationInstanceId, 7, (WorkItem) workItems.get(i),
                                isParentTaskWI, true, context);	
		}
        
	}	
	


	/**
	 * Create escalation work item for function claim.
	 *
	 * @param taskInstance the task instance belonging to the escalation
	 * @param context the current call context
     * 
	 * @throws CannotCreateWorkItemException fatal create error (some WIs could not be created!)
	 * 
	 */
	public static void createEscalationWorkItem4Claim(
			TaskInstance taskInstance, 
			CallContext context)
        throws CannotCreateWorkItemException {

		Assert.precondition(taskInstance != null, "task instance is null");
		Assert.precondition(context != null, "CallContext is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
		}	

		// query for all associated escalation instances with the task
		Tom tom = context.getTom();
		List escalationInstances = taskInstance.getEscalationInstances(tom);
		
		for (int i=0; i<escalationInstances.size(); i++) {
			EscalationInstance escalation = (EscalationInstance) escalationInstances.get(i);
			TKIID taskId = taskInstance.getTKIID();
			ESIID escalationId = escalation.getESIID();
			createEscalationWIAssocsForTask(taskId, escalationId, IS_NOT_PARENT_TASK_WI, context);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Create escalation work item for escalation create.
	 *
	 * @param escalationInstance the escalation instance
	 * @param taskInstance the task context to which the escalation belongs to
	 * 
	 * @param context the current call context

	 * @throws CannotCreateWorkItemException fatal create error (WI(s) could not be created!)
	 * 
	 */
	public static void createEscalationWorkItem4Create(EscalationInstance escalationInstance,
												TaskInstance taskInstance,
                            					CallContext context)
		throws CannotCreateWorkItemException {
		
	    createEscalationWorkItem4Start(escalationInstance, taskInstance, context);
	}	
	

	/**
	 * Create escalation work item for escalation start.
	 *
	 * @param escalationInstance escalation instance to get the associated task instance from
	 * @param taskInstance the task context to which the escalation belongs to
	 * 
	 * @param context the current call context

	 * @throws CannotCreateWorkItemException fatal create error (WI(s) could not be created!)
	 * 
	 */
	public static void createEscalationWorkItem4Start(EscalationInstance escalationInstance, TaskInstance taskInstance, CallContext context)
        throws CannotCreateWorkItemException {

		Assert.precondition(escalationInstance != null, "escalation instance is null");
		Assert.precondition(context != null, "CallContext is null");
		
        if (TraceLog.isTracing) {
            TraceLog.entry(escalationInstance.getName() + " / " + escalationInstance.getESIID());
        }

		TaskInstance task = taskInstance;
		if (task == null) {
			task = escalationInstance.getTaskInstance(context.getTom(), false);
		}

		TKIID taskId = task.getTKIID();

		ESIID instanceId = escalationInstance.getESIID();

		createEscalationWIAssocsForTask(taskId, instanceId, IS_NOT_PARENT_TASK_WI, context);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
		
	
	/**
	 * Create escalation work item for escalation fire.
	 *   
	 * Escalation work items are related to the ESCALATION instance.
	 *
	 * @param escalationInstance the escalation instance
	 * @param taskInstance the task context to which the escalation belongs to
	 * @param context the current call context
	 * 
	 * @return work item create result object which holds the created
	 *                  work WorkItem and the corresponding StaffQueryResult 
	 *                  object
	 *          
	 * @throws CannotCreateWorkItemException fatal create error (WI(s) could not be created!)
	 * 
	 */
	public static WICreateResult createEscalationWorkItem4Fire(EscalationInstance escalationInstance, 
                                                                   TaskInstance taskInstance,
                            						               CallContext context) 
        throws CannotCreateWorkItemException {

		Assert.precondition(escalationInstance != null, "escalation instance is null");
		Assert.precondition(context != null, "CallContext is null");

        if (TraceLog.isTracing) {
            TraceLog.entry(escalationInstance.getName() + " / " + escalationInstance.getESIID());
        }

		ESIID escalationId = escalationInstance.getESIID();
		WorkItem workItem = null;
		UTCDate currentDate = new UTCDate();
		Tom tom = context.getTom();
		WorkItemManager wim = context.getWIM();
		QTID escalationReceiverQTID = escalationInstance.getEscalationReceiverQTID();

		// resultWI.getWorkItem() == null indicates that no WI has been created
		WICreateResult resultWI = new WICreateResult(null, null, false);
		
		TaskInstance task = taskInstance;
		if (task == null) {
			task = escalationInstance.getTaskInstance(tom, false);
		}
		
	    OID containerObjId = CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context);
		int objectTypeTaskParent = getObjectIdType(containerObjId);
		
		// Any existing receiver work item means this escalation has fired before. In that case
		// only the staff result is computed again, and no new work item or association is created.
		workItem = getEscalationWorkItem(escalationInstance, 10, context);

		// has an escalation receiver WI been created already?
		if (workItem == null) {
			// this is the first creation of an escalation receiver WI
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Creating EscalationReceiver work item. Receiver QTID = " + escalationReceiverQTID);
			}	

			if (escalationReceiverQTID != null)
			{
				// taskInstance is passed as given, not the resolved task. It may be null here when
				// the caller relies on the lookup above.
				resultWI = createWI(taskInstance, escalationInstance, 7,
                                escalationId, objectTypeTaskParent,
                                containerObjId, escalationReceiverQTID,
                                10, currentDate, context);	
				
				workItem = resultWI.getWorkItem();
			}
			
			// Both a missing receiver QTID and an empty or failed resolution (null, or auth info
			// 5) end in the administrator fallback, and a warning is logged each time.
			if (workItem == null || workItem.getAuthInfo() == 5)
			{
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINER, "No Escalation Receivers specified ==> let's the Admin(s) be the Escalation Receivers.");
				}
					
					CoreHelper.logNLSMessage( 
						MessageLogger.TYPE_WARNING, 
						"Core.EscalationReceiverDoesNotExist", 
						new Object[] {escalationInstance.getName()}, null);
					// The failed receiver work item is passed in for reuse, so the escalation
					// keeps a single receiver work item.
					workItem = createOrReuseCloneWIFromAdmin(task, escalationId, 7,
                                        containerObjId, objectTypeTaskParent, 10,
                                        context, currentDate, workItem);
					StaffQueryManager.StaffCallResult callResult;							
					try {
						// A null QTID tells the staff query manager to resolve from the work
						// item's administrator data. Result type 3 is the only one accepted
						// without a warning.
						callResult =  StaffQueryManager.getInstance().getStaffResult(workItem,
	                            task.getJndiNameStaffProvider(), null /* qtid == use admin*/, context);
						
						if (callResult.getStaffResult().getResultType() !=  3)
						{
							CoreHelper.logNLSMessage( 
								MessageLogger.TYPE_WARNING, 
								"Core.NoAdminUserWorkItem", 
								new Object[0], null);
						}
					}
					catch (StaffResolutionException e) { 
					  FFDCFilter.processException(e, AssignmentHandler.class.getName()
							+ ".createEscalationWorkItem", "0010", AssignmentHandler.class,
							new Object[0]);
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created!!" + e);	
						}
						throw new CannotCreateWorkItemException(null, e);
					}
				
				// hasCreated true signals that the administrator fallback supplied the receivers.
				resultWI = new WICreateResult(workItem, callResult.getStaffResult(), true);	
			}
		
			// Associations, the observer event and inheritance to child tasks run only on first
			// creation. A second fire does not repeat them.
			if (workItem != null) { // escalation WI(s) and its associations could be created successfully
				createEscalationWIAssocs(workItem, task, containerObjId, context);
	
				EventManager.getInstance().handleObserverEventEscalationWorkItemCreated(escalationInstance, workItem, context);
			    inheritWIToChildTasks(task, workItem, context);	
			}
					
		}				
		else {
			// With no receiver QTID and an existing work item, the result stays empty (null work
			// item, not created), even though a work item exists.
			if (escalationReceiverQTID == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: EscalationReceiverQTID is missing. Can't resolve staff");
				}
			}
			else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINER, "EscalationReceiver work item already exists. Get Staff Query Result...");
				}
				
				try
				{
					StaffQueryManager.StaffCallResult staffCallResult = StaffQueryManager.getInstance().getStaffResult(escalationReceiverQTID,
                                                        escalationId, 7,
                                                        10, null, context);
					resultWI = new WICreateResult(workItem, staffCallResult.getStaffResult(), false);
				}
				catch (StaffResolutionException e) 
				{ 
				  FFDCFilter.processException(e, AssignmentHandler.class.getName()
						+ ".createEscalationWorkItem", "0011", AssignmentHandler.class,
						new Object[0]);
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created!!" + e);	
					}
					throw new CannotCreateWorkItemException(null, e);
				}
				
			}

		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return resultWI;		
	}
	
	
	/**
	 * Create an escalation work item for a user or add the user to the existing one.
	 *
	 * @param escalationInstance the escalation instance
	 * @param assignmentReason escalation WI reason 
	 * @param userId the id of the user
	 * 
	 * @param context the current call context

	 * @throws CannotCreateWorkItemException fatal create error (WI(s) could not be created!)
	 * 
	 */
	public static void createEscalationWorkItem4API(
			EscalationInstance escalationInstance, 
            int assignmentReason,
			String userId,
            CallContext context)
        throws CannotCreateWorkItemException {

		// the outer check avoids evaluating the preconditions in case nothing is wrong
		if (escalationInstance == null || userId ==  null || userId.length() == 0 || context == null) {
			Assert.precondition(escalationInstance != null, "escalation instance is null");
			Assert.precondition(userId != null && userId.length() > 0, "userid is null or mepty");
			Assert.precondition(context != null, "CallContext is null");
		}
		ESIID escalationId = escalationInstance.getESIID();

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(escalationInstance.getName() + " / " + escalationId + " : reason "
						+ WorkItem.getReasonAsString(assignmentReason)
						+ " for user " + userId);
			}
	
			WorkItem workItem = null;
			WorkItemManager wim = context.getWIM();

			try {
				// query for the corresponding work item of the escalation
				workItem = getEscalationWorkItem(escalationInstance, assignmentReason, context);

				// if no escalation WI for the type of reason, then ...
				if (workItem == null) {
					TaskInstance task = escalationInstance.getTaskInstance(context.getTom(), false);
		            OID containerObjId = CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context);

		            int objectTypeTaskParent = getObjectIdType(containerObjId);
	
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINER, "Creating Escalation work item (" + WorkItem.getReasonAsString(assignmentReason) + ") for user = " + userId);
					}	

					// create a single work item for the escalation
					workItem = wim.newWorkItem(7, escalationId,
                                    objectTypeTaskParent, containerObjId, assignmentReason,
                                    new String[] { userId }, new UTCDate());
					
					// Associations and inheritance run only when the work item is new. Adding a
					// user to an existing work item relies on that work item's existing
					// associations.
					createEscalationWIAssocs(workItem, task, containerObjId, context);
					EventManager.getInstance().handleObserverEventEscalationWorkItemCreated(escalationInstance, workItem, context);
					inheritWIToChildTasks(task, workItem, context);
				} 
				else { // add the user to the existing escalation work item
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINER, "Add user '" + userId + "' to existing Escalation work item (" + 
                                WorkItem.getReasonAsString(assignmentReason) + ")");
					}	
					// A null "from" user with a "to" user adds the user to the existing work item
					// without removing anyone.
					wim.transferWorkItem(workItem.getWIID(), null, userId);
					EventManager.getInstance().handleObserverEventEscalationWorkItemCreated(escalationInstance,
                                                                                         userId, assignmentReason,
                                                                                         context);
				}
			} 
			catch (ObjectDoesNotExistException e) {
			  FFDCFilter.processException(e, "AssignmentHandler.createEscalationWorkItem4API",
			                              "026", AssignmentHandler.class,
			                              new Object[0] );
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created !!");	
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new CannotCreateWorkItemException(new Object[0],e);
			} 
			catch (WorkItemManagerException e) {
				FFDCFilter.processException(e, "AssignmentHandler.createEscalationWorkItem4API",
				                            "027", AssignmentHandler.class,
				                            new Object[0] );
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created !!");	
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new CannotCreateWorkItemException(new Object[0],e);
			}  
			catch (InvalidLengthException e) {
				FFDCFilter.processException(e, "AssignmentHandler.createEscalationWorkItem4API",
				                            "028", AssignmentHandler.class,
				                            new Object[0] );
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created!!");	
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new CannotCreateWorkItemException(new Object[0],e);
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(escalationId);
			}
		}
	}
	

	/** Add the ASSOCIATION work items for a source work item to an object.
	 * 
	 * Administrator work items (and originator work items if inheritOriginatorAsAdmin is set)
	 * are inherited as administrator; potential owner, escalation receiver, editor, originator,
	 * owner and reader work items are inherited as reader. Potential owner work items
	 * of a non-parent task additionally get a reader association.
	 * 
	 * @param objectId the object id to which the WI ASSOC is to be created
	 * @param objectType the object type to which the WI ASSOC is to be created
	 * @param sourceWI the work item to be inherited
	 * @param isParentTask is the work item of a parent task
	 * @param inheritOriginatorAsAdmin whether originator work items are inherited as administrator
	 * @param context the current call context
     *
	 */
	private static void createInheritedWIForTask(OID objectId, int objectType,
					                                        WorkItem sourceWI,
					                                        boolean isParentTask,
					                                        boolean inheritOriginatorAsAdmin,
					                                        CallContext context) {
		// assocCreated only controls the trace line at the end. It has no effect on which
		// associations are made.
		boolean assocCreated = false;
		Tom tom = context.getTom();
		WorkItemManager wim = context.getWIM();
		
		boolean isAdminWi = false;
		boolean isReaderWi = false;
		
		// An originator (reason 9) counts as administrator only when inheritOriginatorAsAdmin is
		// set. Otherwise it falls through to the reader list below, so every originator work item
		// gets exactly one kind of association.
		if (sourceWI.getReason() == 7 ||
				(sourceWI.getReason() == 9 && inheritOriginatorAsAdmin)) {
			isAdminWi = true;
		}
		else {
			if (sourceWI.getReason() == 1 || 
					sourceWI.getReason() == 10 ||
					sourceWI.getReason() == 2 || 
					sourceWI.getReason() == 9 ||
					sourceWI.getReason() == 4 ||
					sourceWI.getReason() == 3) {
				isReaderWi = true;
			}
		}
		
		if (isAdminWi) {
			// Each association is checked first, so calling this again for the same source work
			// item and object creates no duplicates.
			WorkItem existingAssoc = tom.getAssociatedWorkItem(sourceWI.getWIID(), objectId, 7);
			if (existingAssoc == null) {
				// there is no other Assoc WI Administrator on that object which is based on the same source WI
				wim.newAssociatedWorkItem(sourceWI, objectId, objectType,
                        7);
				assocCreated = true;
				
			}
		}

		if (isReaderWi) {
			WorkItem existingAssoc = tom.getAssociatedWorkItem(sourceWI.getWIID(), objectId, 3);
			if (existingAssoc == null) {
				// there is no other Assoc WI Reader on that object which is based on the same source WI
				wim.newAssociatedWorkItem(sourceWI, objectId, objectType,
                        3);
				assocCreated = true;
			}
		}

		// a potential owner of a non-parent task gets a reader work item
		if (sourceWI.getReason() == 1 && !isParentTask
				&& tom.getAssociatedWorkItem(sourceWI.getWIID(), objectId, 3) == null) {
			wim.newAssociatedWorkItem(sourceWI, objectId, objectType,
                    3);
			assocCreated = true;
		}

		if (TraceLog.isTracing && assocCreated) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "Assoc WI for " + sourceWI.getWIID() + "/" + objectId + "/" + sourceWI.getReasonAsString() + " created.");	
		}

	}	
	
	/**
	 * Inherits the reader and administrator work items of a process instance to an activity instance.
	 * 
	 * @param parentId the activity instance id
	 * @param processInstanceOId the business relevant object id of a process instance
	 * @param context the current call context
	 * 
	 * @throws CannotCreateWorkItemException fatal create error (WI(s) could not be created!)
	 * 
	 */
	protected static void createInheritedAssocWIs(
			AIID parentId, PIID processInstanceOId,
			CallContext context) throws CannotCreateWorkItemException {
        Assert.precondition(parentId != null, "Activity Id is null");
        Assert.precondition(processInstanceOId != null, "Process Id is null");
        Assert.precondition(context != null, "CallContext is null");
            
        if (TraceLog.isTracing) {
            TraceLog.entry(parentId);
        }

        // Object type 1 is used for activities here, matching the activity associations made
        // elsewhere in this class.
        createInheritedAssocWIs(parentId, 1,
                        processInstanceOId, context.getTom(), context.getWIM());
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Inherits the reader and administrator work items of a process instance to an event instance.
	 * 
	 * @param eventId the event instance id
	 * @param processInstanceOId the business relevant object id of a process instance
	 * @param context the current call context
	 * 
	 * @throws CannotCreateWorkItemException fatal create error (WI(s) could not be created!)
	 * 
	 */
	protected static void createInheritedAssocWIs(
			EIID eventId, PIID processInstanceOId,
			CallContext context) throws CannotCreateWorkItemException {

	    Assert.precondition(eventId != null, "Event Id is null");
        Assert.precondition(processInstanceOId != null, "Process Id is null");
        Assert.precondition(context != null, "CallContext is null");
            
        if (TraceLog.isTracing) {
            TraceLog.entry(eventId);
        }

        // Object type 4 is used for events, as in createInlineOTaskAssocWIs.
        createInheritedAssocWIs(eventId, 4,
                                processInstanceOId, context.getTom(), context.getWIM());
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	

	/**
	 * Inherits the reader and administrator work items of a process instance to a task instance.
	 * 
	 * @param parentTaskId the task instance id
	 * @param processInstanceOId the business relevant object id of a process instance
	 * 
	 * @param context the current call context

	 * @throws CannotCreateWorkItemException fatal create error (WI(s) could not be created!)
	 * 
	 */
	protected static void createInheritedAssocWIs(
			TKIID parentTaskId, PIID processInstanceOId,
			CallContext context) throws CannotCreateWorkItemException {

	    Assert.precondition(parentTaskId != null, "Task Id is null");
        Assert.precondition(processInstanceOId != null, "Process Id is null");
        Assert.precondition(context != null, "CallContext is null");
            
        if (TraceLog.isTracing) {
            TraceLog.entry(parentTaskId);
        }

        createInheritedAssocWIs(parentTaskId, 5,
                processInstanceOId, context.getTom(), context.getWIM());
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	
	/**
	 * Inherits the reader and administrator association work items of a source object to a target object.
	 * 
	 * @param targetObjectId the object id of the target
	 * @param targetObjectType the object type of the target
	 * @param sourceObjectId the object id of a source object (e.g. process instance id)
	 * @param tom the Tom instance used to read the work items
	 * @param wim the WorkItemManager instance to be used for creating new work items
	 * 
	 * @throws CannotCreateWorkItemException fatal create error (WI(s) could not be created!)
	 * 
	 */
	private static void createInheritedAssocWIs(
			OID targetObjectId, 
			int targetObjectType, 
			OID sourceObjectId,
			Tom tom, 
			WorkItemManager wim) throws CannotCreateWorkItemException {

		List sourceWorkItems = tom.getAssociatedWorkItems(sourceObjectId);
		WorkItem workItem = null;
	
		// The loop covers every associated work item of the source object. Reasons other than 3
		// and 7 are skipped.
		int sizeOfNotInlineWorkItems = sourceWorkItems.size();
		
		for (int i=0; i<sizeOfNotInlineWorkItems; i++) 
		{
			workItem = (WorkItem) sourceWorkItems.get(i);
			
			boolean assocCreated = false;
			
			// we have the following parent work item to child work item relationships
			// administrator  --->  child administrator 
			// reader (based on a reader work item) ----> child reader
			// all other reasons are ignored

			switch (workItem.getReason()) {
				case 3:
		              // A reader association is copied only when the work item it was derived from
		              // is itself a reader work item. Associations that were turned into reader
		              // associations from other reasons, such as potential owners, are not passed
		              // down to the target.
		              if (wim.getAssociatedWorkItemUncommitted(workItem.getParentWIID(), targetObjectId, 3) == null
							&& tom.getWorkItem(workItem.getParentWIID(), false).getReason() == 3)
					{
						// The parent WIID is passed rather than this association, so the target
						// links straight to the original work item and does not start a chain of
						// associations.
						wim.newAssociatedWorkItem(workItem.getParentWIID(), targetObjectId,
                                targetObjectType, 3,
                                workItem.getAssociatedOid(), workItem);
						assocCreated = true;
					}
				break;
		
				case 7:
		              // The uncommitted lookup also sees associations created earlier in the same
		              // transaction, which prevents duplicates when this runs several times before
		              // a commit.
		              if (wim.getAssociatedWorkItemUncommitted(workItem.getParentWIID(), targetObjectId, 7)  == null)
					{
						wim.newAssociatedWorkItem(workItem.getParentWIID(), targetObjectId,
                                targetObjectType, 7,
                                workItem.getAssociatedOid(), workItem);
						assocCreated = true;
					}
				break;

				default:
				break;
			}
			
			if (TraceLog.isTracing) {
				if (assocCreated) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "Assoc WI for: " + workItem.getParentWIID() + "/" + targetObjectId + "/" + workItem.getReasonAsString() + " created.");
				}
			}
		}
	}	
	
	

	/**
	 * Create all initial work items for an A-task (no potential owner work item).
	 * 
	 * @param task the inline task instance
	 * 
	 * @param createAdminWI this flag defines whether an administrator work item is created (true) or not (false)
	 * 
	 * @param context the current call context

	 * @throws CannotCreateWorkItemException if (strong) error occurs
	 * @throws AdministratorCannotBeResolvedException if no administrator work item could be created
	 * 
	 * @see #createAdmEditorPOwnerReaderWorkItem(TaskInstance, CallContext, boolean, boolean, boolean, UTCDate)
	 * 
	 */
	protected static void createInitialATaskWorkItems(TaskInstance task, boolean createAdminWI, CallContext context)
		throws	CannotCreateWorkItemException, AdministratorCannotBeResolvedException {

		// check the correctness of the passed task instance object
		Assert.precondition(task != null, "task (instance) is null");
		Assert.precondition(context != null, "CallContext is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(task.getName() + " - " + task.getTKIID());
		}
		
		// A-tasks never get a potential owner work item. Whether an administrator work item is
		// created is the caller's choice.
		createAdmEditorPOwnerReaderWorkItem(task, context, createAdminWI,
                        DONT_CREATE_POWNER_WI, CREATE_EDITOR_WI, new UTCDate());
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Create all initial work items for a human task.
	 * 
	 * @param task the task instance
	 * 
	 * @param context the current call context

	 * @throws CannotCreateWorkItemException if (strong error occurs)
	 * @throws AdministratorCannotBeResolvedException if no administrator work item could be created
	 * 
	 */
	protected static void createInitialHTaskWorkItems(TaskInstance task, CallContext context)
		throws	CannotCreateWorkItemException, AdministratorCannotBeResolvedException  {
	
		// check the correctness of the passed task instance object
		Assert.precondition(task != null, "task (instance) is null");
		Assert.precondition(context != null, "CallContext is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(task.getName() + " - " + task.getTKIID());
		}
	
		createAdmEditorPOwnerReaderWorkItem(task, context,
                        CREATE_ADMIN_WI, CREATE_POWNER_WI, CREATE_EDITOR_WI, new UTCDate());
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Create all initial work items for an outbound task, including the starter work item of the caller.
	 * 
	 * @param task the task instance
	 * 
	 * @param context the current call context

	 * @throws CannotCreateWorkItemException if (strong) error occurs
	 * @throws AdministratorCannotBeResolvedException if no administrator work item could be created
	 * 
	 * @see #createAdmEditorPOwnerReaderWorkItem(TaskInstance, CallContext, boolean, boolean, boolean, UTCDate)
	 * 
	 */
	protected static void createInitialOTaskWorkItems(TaskInstance task,
													  CallContext context) 
		throws	CannotCreateWorkItemException, AdministratorCannotBeResolvedException {

		Assert.precondition(task != null, "task (instance) is null");
		Assert.precondition(context != null, "CallContext is null");
		
		if (TraceLog.isTracing) {
			TraceLog.entry(task.getName() + " - " + task.getTKIID());
		}
        UTCDate creationDate = new UTCDate();
		// create administrator, editor and reader of the task
		// do NOT create potential owner WI of the task

        createAdmEditorPOwnerReaderWorkItem(task, context, CREATE_ADMIN_WI,
                        DONT_CREATE_POWNER_WI, CREATE_EDITOR_WI, creationDate);
		
        // The starter work item uses the same creation date as the other initial work items, and
        // its event is fired here, not inside createStarterWorkItem.
        WorkItem wi = createStarterWorkItem(task, context, context.getPrincipal(), creationDate);
		EventManager.getInstance().handleObserverEventTaskWorkItemCreated(task, context, wi);
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Create all initial work items for a participating task.
	 *  
	 * @param task the task instance
	 * 
	 * @param context the current call context

	 * @throws CannotCreateWorkItemException if (strong) error occurs
	 * @throws AdministratorCannotBeResolvedException if no administrator work item could be created
	 * 
	 * @see #createAdmEditorPOwnerReaderWorkItem(TaskInstance, CallContext, boolean, boolean, boolean, UTCDate)
	 * 
	 */
	protected static void createInitialPTaskWorkItems(TaskInstance task, CallContext context)
		throws	CannotCreateWorkItemException, AdministratorCannotBeResolvedException {

		// check the correctness of the passed task instance object
		Assert.precondition(task != null, "task (instance) is null");
		Assert.precondition(context != null, "CallContext is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(task.getName() + " - " + task.getTKIID());
		}

		UTCDate creationDate = new UTCDate();
		
        // Inline P-tasks skip their own administrator work item. Administrator fallbacks then go
        // through the process administrator.
        if (task.getIsInline()) 
		{
			// inline task: no administrator work item
			createAdmEditorPOwnerReaderWorkItem(task, context,
                            DONT_CREATE_ADMIN_WI, CREATE_POWNER_WI, CREATE_EDITOR_WI, creationDate);
		}		
		else
		{
			createAdmEditorPOwnerReaderWorkItem(task, context,
                    CREATE_ADMIN_WI, CREATE_POWNER_WI, CREATE_EDITOR_WI, creationDate);
		}

	    if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	

	/**
	 * Associate all task work items except the owner work item with an activity instance.
	 * 
	 * @param taskId the instance id of the task to be linked 
	 * @param activityId the instance id of an activity 
	 * 
	 * @param context the current call context
	 * @throws CannotCreateWorkItemException if (strong error occurs)
	 * 
	 */	
    protected static void createInlineAssocWIs(TKIID taskId, AIID activityId, CallContext context)
        throws CannotCreateWorkItemException {

		// check the correctness of the passed task instance object
		if (taskId == null || activityId == null || context == null) {
			Assert.precondition(taskId != null, "task Id is null");
			Assert.precondition(activityId != null, "activity Id is null");
			Assert.precondition(context != null, "CallContext is null");
			// The precondition asserts on the line above. The return keeps execution from reaching
			// the null arguments if assertions do not throw.
			return;
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(taskId);
		}
				
		Tom tom = context.getTom();
		WorkItemManager wim = context.getWIM();
		
		List workItems = wim.getWorkItems(taskId);
		WorkItem xTaskWI = null;
		
		for (int i=0; i<workItems.size(); i++) {
			xTaskWI = (WorkItem) workItems.get(i);
			
			// create assocWI for all reasons except owner

			switch (xTaskWI.getReason()) {
				// Owner work items (reason 4) are left out here. createOwnerWorkItem associates
				// them with the activity itself.
				case 4:
				break;

				default:
					// The existence check uses the uncommitted view, so repeated calls in one
					// transaction do not duplicate associations.
					if (wim.getAssociatedWorkItemUncommitted(xTaskWI.getWIID(), activityId, xTaskWI.getReason()) == null) { 

						wim.newAssociatedWorkItem(xTaskWI, activityId,
                                1, xTaskWI.getReason());
					}
				break;
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}	
	

	/**
	 * Associate all work items of a task with another task instance.
	 * 
	 * @param taskId the instance id of the task whose work items are linked 
	 * @param parentTaskId the instance id of the task to which the work items are associated
	 * 
	 * @param context the current call context
	 * @throws CannotCreateWorkItemException if (strong error occurs)
	 * 
	 */	
	protected static void createInlineAssocWIs(
			TKIID taskId, TKIID parentTaskId, 
			CallContext context) 
		throws CannotCreateWorkItemException {

		if (TraceLog.isTracing) {
			TraceLog.entry(parentTaskId);
		}
				
		// check the correctness of the passed task instance object
		if (taskId == null || parentTaskId == null || context == null) {
			Assert.precondition(taskId != null, "activity Id is null");
			Assert.precondition(parentTaskId != null, "task Id is null");
			Assert.precondition(context != null, "CallContext is null");
			return;
		}
		Tom tom = context.getTom();
		WorkItemManager wim = context.getWIM();
		
		// get all work items of the task
		List workItems = wim.getWorkItems(taskId);
		
		WorkItem xTaskWI = null;
		for (int i=0; i<workItems.size(); i++) {
			xTaskWI = (WorkItem) workItems.get(i);
			
			// Unlike the activity variant, every reason, including owner, is associated with the
			// other task.
			if (wim.getAssociatedWorkItemUncommitted(xTaskWI.getWIID(), parentTaskId, xTaskWI.getReason()) == null) { 
				wim.newAssociatedWorkItem(xTaskWI, parentTaskId,
                        5, xTaskWI.getReason());
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Associate the potential starter, reader and administrator task work items with an event instance.
	 * 
	 * @param taskId the instance id of the task to be linked 
	 * @param eventId the instance id of an event
	 * 
	 * @param context the current call context
	 * @throws CannotCreateWorkItemException if (strong error occurs)
	 * 
	 */	
	protected static void createInlineOTaskAssocWIs(TKIID taskId, EIID eventId, CallContext context)
        throws CannotCreateWorkItemException {

	    Assert.precondition(taskId != null, "task Id is null");
        Assert.precondition(eventId != null, "event Id is null");            
        Assert.precondition(context != null, "CallContext is null");            

		if (TraceLog.isTracing) {
			TraceLog.entry(taskId);
		}
		
		Tom tom = context.getTom();
		WorkItemManager wim = context.getWIM();
		
		// associate only once -> if assoc wis are there, there is no need to create
		if (tom.getAssociatedWorkItems(eventId, 5)
                        .size() == 0) {
		    List waWIs = wim.getWorkItems(5, taskId,
                                        5, false);
			if (waWIs != null && waWIs.size() > 0) {
				wim.newAssociatedWorkItem((WorkItem) waWIs.get(0), eventId,
                            4,
                            5);
			}
		}
		else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Potential Owner Assoc WI for EIID = '"
							+ eventId + "' exists. Second call assumed. Ignored.");
			}
		}

		// Reader or administrator work items may not exist yet at this point. The failure is
		// swallowed, and a later call is expected to create the links.
		try {
			createAssocWIForXTaskWI(taskId, eventId, 4,
                            3, context);
			createAssocWIForXTaskWI(taskId, eventId, 4,
                            7, context);
		} catch (CannotCreateWorkItemException e){
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Reader or Admin WIs don't exist yet. Create call ignored.");
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	
	/**
	 * Create originator work item for a task instance.
	 * 
	 * @param task the task instance
	 * @param originator the user id of the originator
	 * 
	 * @param context the current call context
	 * @throws CannotCreateWorkItemException if (strong error occurs)
	 * 
	 */
	protected static void createOriginatorWorkItem(TaskInstance task, String originator, CallContext context) 
        throws CannotCreateWorkItemException {

		Assert.precondition(task != null, "task (instance) is null");
		Assert.precondition(originator != null && originator.length()!=0, "originator is null or length is 0");
		Assert.precondition(context != null, "CallContext is null");
        
		if (TraceLog.isTracing) {
			TraceLog.entry(task.getName() + " - " + task.getTKIID());
		}
		
		WorkItemManager wim = context.getWIM();
		TKIID taskId = task.getTKIID();

		try {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,"perform originator assignment");
			}	
			
		    OID containerObjId = CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context);

			wim.newWorkItem(5, taskId,
                    getObjectIdType(containerObjId), containerObjId,
                    9, new String[] { originator },
                    new UTCDate());
		} catch (InvalidLengthException e) {
		  FFDCFilter.processException(e, AssignmentHandler.class.getName()
				+ ".createOriginatorWorkItem", "010", AssignmentHandler.class,
				new Object[0] );
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
			throw new CannotCreateWorkItemException(null, e);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Create owner work item for a task instance and if the context authorization makes sense it is created also for
	 * the enclosing process.
	 * 
	 * @param taskInstance the task instance
	 * @param userId the user id of the owner
	 * 
	 * @param context the current call context
	 * @throws CannotCreateWorkItemException general task manager exception holding the cause
	 * 		exception for further information
	 */	
	protected static void createOwnerWorkItem(TaskInstance taskInstance, String userId, CallContext context) 
		throws CannotCreateWorkItemException {
				
		if (taskInstance == null || userId ==  null || context == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(userId != null, "owner is null");
			Assert.precondition(context != null, "callContext is null");
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry(taskInstance.getTKIID(), userId);
		}		
		
	    OID containerObjId = CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInstance, context);

		int objectTypeTaskParent = getObjectIdType(containerObjId);

		try {
			
			WorkItemManager wim = context.getWIM();
			
			// create the owner work item
			WorkItem workItem = wim.newWorkItem(5, taskInstance.getTKIID(), 
                objectTypeTaskParent, containerObjId, 4, new String[] { userId }, new UTCDate());
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Owner WI for task '" + taskInstance.getTKIID() + "' created.");	
			}
			
		    if (workItem != null) {

				if (taskInstance.getIsInline()) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating assoc WI on human task activity");
					}
					// Inline tasks also get an owner association on the parent activity, which
					// deleteOwnerWorkItem removes again.
					wim.newAssociatedWorkItem(workItem, taskInstance
                                    .getParentContextID(), 1,
                            4);
				}

				// if the task has an owner, then the context of the task 
				// can optionally be handed to the owner
				if (taskInstance.getContextAuthorization() ==  3) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "context authorization of owner is 'READER' => checking if valid");
					}
					
					TaskManager taskManager = new TaskManager(taskInstance, context);
					if ( taskManager.supportsContextAuthorizationOfOwner() ) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating assoc reader WI on enclosing process for task owner");
						}

						wim.newAssociatedWorkItem(workItem, containerObjId, 3, 3);
					} 
					else {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINEST, "context authorization of owner is not valid");
						}
					}
				}
			}

			// The event fires even if the work item manager returns null.
			EventManager.getInstance().handleObserverEventTaskWorkItemCreated(taskInstance, context,
                            4, userId);


		} catch (InvalidLengthException e) {
		  FFDCFilter.processException(e, AssignmentHandler.class.getName()
				+ ".createOwnerWorkItem", "2437", userId);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,e);
			}
			throw new CannotCreateWorkItemException(new Object[0],e);
		}
										
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	
	/**
	 * Create the potential starter work item for a task instance.
	 * If no potential starter is defined, then EVERYBODY is the potential starter of an inline task
	 * and the originator is the potential starter of a stand-alone task.
	 * 
	 * @param task the task instance
	 * 
	 * @param context the current call context
	 * @throws CannotCreateWorkItemException if the work item could not be created
	 * 
	 * @see TaskTemplate#getPotentialStarterQTID()
	 * 
	 */
	protected static void createPotentialStarterWorkItem(TaskInstance task, CallContext context) 
        throws CannotCreateWorkItemException {

		Assert.precondition(task != null, "task (instance) is null");
		Assert.precondition(context != null, "CallContext is null");
		
		if (TraceLog.isTracing) {
			TraceLog.entry(task.getName() + " - " + task.getTKIID());
		}

		Tom tom = context.getTom();
		WorkItemManager wim = context.getWIM();
		TKIID taskId = task.getTKIID();
		WorkItem potentialStarterWI = null;
		
		try {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "perform Potential Starter assignment");
			}

		    OID containerObjId = CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context);

			int objectTypeTaskParent = getObjectIdType(containerObjId);
			
			// find qtid
			// - adhoc task instance?
			// - task template referenced + starter qtid defined?
			QTID starterQTID = null;
			if (task.getIsAdHoc()) {
			    starterQTID = task.getPotentialStarterQTID();
			}
			else {
				TaskTemplate taskTemplate = task.getTaskTemplate(tom);
				starterQTID = (taskTemplate==null) ? (null) : (taskTemplate.getPotentialStarterQTID());
			}
			
			if (starterQTID ==  null) {
				if (task.getIsInline()) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINER, "Inline task ==> no Potential Starter QTID ==> create EVERYBODY WI for Potential Starter.");
					}	
					
					if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
						CoreHelper.logNLSMessage( 
							MessageLogger.TYPE_INFO, 
							"Core.EverybodyIsPotentialStarter", 
							new Object[] {task.getName()}, null);
					}
					
					// create the potential starter work item for everybody
					potentialStarterWI = wim.newEverybodyWorkItem(5, taskId,
                                objectTypeTaskParent, containerObjId, 5,
                                new UTCDate());
				}
				else {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINER, "Standalone task ==> no Potential Starter QTID ==> create Potential Starter with Originator as user.");
					}		
					
					if (CommonHTMEnvironment.showStaffDiagnosisMsg()) {
						CoreHelper.logNLSMessage( 
							MessageLogger.TYPE_INFO, 
							"Core.OriginatorBecomesPotStarter", 
							new Object[] {task.getName()}, null);
					}
					
					String originator = task.getOriginator();
					// A stand-alone task with no originator gets no starter work item and so fails
					// at the check below.
					if (originator == null) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINER, "Error: no originator found ==> potential starter couldn't be created.");
						}							
					}
					else {
						potentialStarterWI = wim.newWorkItem(5, taskId,
                                objectTypeTaskParent, containerObjId, 5,
                                new String[] { originator }, new UTCDate());
					}
				}
			}
			else {
				// use STARTER QTID to create potential starter work item
	            potentialStarterWI = createWI(task, null, 5, taskId,
                        objectTypeTaskParent, containerObjId, starterQTID,
                        5, new UTCDate(), context).getWorkItem();
			}
  
			// Unlike potential owners, a starter that cannot be resolved is fatal, and it includes
			// a work item with auth info 5.
			if (potentialStarterWI == null || potentialStarterWI.getAuthInfo()
                            == 5) {
				throw new CannotCreateWorkItemException(null);
			}
			EventManager.getInstance().handleObserverEventTaskWorkItemCreated(task, context, potentialStarterWI);
			

		} catch (InvalidLengthException e) {
		  FFDCFilter.processException(e, AssignmentHandler.class.getName()
				+ ".createPotentialStarterWorkItem", "013", AssignmentHandler.class,
				new Object[0] );
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,e);
			}
			throw new CannotCreateWorkItemException(null, e);
		} 
		catch (WorkItemManagerException e) {
		  FFDCFilter.processException(e, AssignmentHandler.class.getName() 
		                                                + ".createPotentialStarterWorkItem", "014", AssignmentHandler.class,
				                            new Object[0] );
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,e);
			}
			throw new CannotCreateWorkItemException(null, e);
		}
		
		if (TraceLog.isTracing) { 
			TraceLog.exit(); 
		}
	}


	protected static void createStarterWorkItem(TaskInstance task, 
	                                            CallContext context) 
	    throws CannotCreateWorkItemException {
	    UTCDate creationDate = new UTCDate();
	    createStarterWorkItem(task, context, context.getPrincipal(),
	                          creationDate);    
	}
	
	private static WorkItem createStarterWorkItem(TaskInstance task, 
	                                              CallContext context, 
	                                              String starterId, 
	                                              UTCDate creationDate) 
	    throws CannotCreateWorkItemException {

		WorkItemManager wim = context.getWIM();
		TKIID taskId = task.getTKIID();
		OID containerObjId = CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context);

		int objectTypeTaskParent = getObjectIdType(containerObjId);
		
		try {
			// create starter work item
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "create Starter WI");
			}
			
			return wim.newWorkItem(5, taskId,
                            objectTypeTaskParent, containerObjId, 6,
                            new String[] { starterId }, creationDate);
		
		} catch (InvalidLengthException e) {
			FFDCFilter.processException(
					e, 
					AssignmentHandler.class.getName() + ".createStarterWorkItem", 
					"016",
					AssignmentHandler.class,
					new Object[0] );
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: not possible to create WIs: " + e);	
			}	
			throw new CannotCreateWorkItemException(null, e);
		}
	}
	
	
	/**
	 * Create a specific work item for reason (parameter) and user (parameter) for a task instance.
	 * 
	 * @param task the task instance
	 * 
	 * @param assignmentReason the reason of the work item to be created
	 * @param userId the user id of the work item
	 * 
	 * @param context the current call context
	 * @throws CannotCreateWorkItemException if (strong error occurs)
	 * 
	 * @see #createWorkItem(TKIID, OID, int, int, String, CallContext)
	 * 
	 */
	public static void createWorkItem(TaskInstance task, int assignmentReason, 
					                                 String userId, 
					                                 CallContext context) 
        throws CannotCreateWorkItemException {

		Assert.precondition(task != null, "task (instance) is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(task.getName() + " - " + task.getTKIID());
		}
		TKIID taskId = task.getTKIID();
		OID containerObjId = CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context);
		createWorkItem(taskId, containerObjId, getObjectIdType(containerObjId),
				assignmentReason, userId, context);
	
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Create a specific work item for reason (parameter) and user (parameter) for a task instance.
	 * If a work item with the reason exists already, the user is added to it.
	 * 
	 * @param taskId the instance id of the task
	 * @param objectId the id of an object which is the parent object of the task
	 * @param objectType the object type of the task parent object
	 * @param assignmentReason the reason of the work item to be created
	 * @param userId the user id of the work item
	 * 
	 * @param context the current call context
	 * @return work item
	 * @throws CannotCreateWorkItemException if (strong error occurs)
	 * 
	 */	 
	protected static WorkItem createWorkItem(TKIID taskId, OID objectId, int objectType,
                                             int assignmentReason, String userId,
                                             CallContext context)
        throws CannotCreateWorkItemException {

		Assert.precondition(taskId != null, "task (instance) Id is null");
		Assert.precondition(objectId != null, "object (instance) Id is null");
		Assert.precondition(userId != null, "User Id is null");
		Assert.precondition(context != null, "CallContext is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(taskId);
		}
				
		WorkItemManager wim = context.getWIM();
		Tom tom = context.getTom();
		WorkItem workItem = null;
		UTCDate currentDate = new UTCDate();
		
		// create work item for the task instance for the specified user and reason
		try {
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,"perform (generic) assignment: " + WorkItem.getReasonAsString(assignmentReason) + " (" + assignmentReason + ")");
			}					
			
			TaskInstance taskInstanceTOM = tom.getTaskInstance(taskId, false);
			
			List workItems = wim.getWorkItems(5, taskId, assignmentReason, false);
			
			// Only one work item per reason is kept. A second user for the same reason is added to
			// the first work item, and no associations or inheritance are created again.
			if (workItems != null && workItems.size() > 0) {
				// a work item with this reason exists ==> transfer the new user to the existing work item
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "The work item already exists ==> 'transfer' the user to this WI.");
				}	

				workItem = (WorkItem) workItems.get(0);
				wim.transferWorkItem(workItem.getWIID(), null, userId);				
			} 
			else {
				// create the work item with the reason
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "Create the work item for user '" + userId + "'.");
				}	
				workItem = wim.newWorkItem(5, taskId, objectType,
                                objectId, assignmentReason, new String[] { userId },
                                currentDate);
	
				if (taskInstanceTOM.getIsInline()) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "Create (Assoc) WI for A-Task/P-Task ...");
					}	

					// Kind 105 mirrors every reason onto the parent activity (object type 1). Kind
					// 106 mirrors only reason 3. Other kinds get no activity association.
					switch (taskInstanceTOM.getKind()) {
						case 105:
							wim.newAssociatedWorkItem(workItem, taskInstanceTOM
                                    .getParentContextID(),
                                    1,
                                    assignmentReason);

							// if the task has an owner, then the context of the task 
							// can optionally be handed to the owner
							if (taskInstanceTOM.getContextAuthorization() ==  3 &&
								assignmentReason == 4) {
								if (TraceLog.isTracing) {
									TraceLog.trace(TraceLogger.LEVEL_FINEST, "Task owner is allowed to access the (task) context ==> create Assoc Reader WI ...");
								}	
								wim.newAssociatedWorkItem(workItem, taskInstanceTOM
                                                .getContainmentContextID(),
                                        3,
                                        3);
							}
						break;
						case 106:
							if (assignmentReason == 3) {
								wim.newAssociatedWorkItem(workItem, taskInstanceTOM
                                                .getParentContextID(),
                                        1,
                                        assignmentReason);
							}
						break;
						default:
						break;
					} 
				}
				if (taskInstanceTOM.getIsEscalated()) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "Create Reader and ADMIN escalation (Assoc) WIs...");
					}	
					// link the escalations to the created work item (administrator -> administrator, otherwise reader)
					List escalationInstances = tom.getEscalationInstances(taskId, 3);
					for (int i=0; i<escalationInstances.size(); i++) {
						EscalationInstance escalationInstance = (EscalationInstance) escalationInstances.get(i);
						// Administrators are linked to each escalation (state 3 query) as
						// administrators, and every other reason as reader.
						int linkReason = (assignmentReason == 7) ? (7) : (3);

						wim.newAssociatedWorkItem(workItem, escalationInstance.getESIID(),
                                7, linkReason);
					}
				}
	
				// Inheritance runs only for a newly created work item. A user added by transfer is
				// not pushed to child tasks here.
				inheritWIToChildTasks(taskInstanceTOM, workItem, context);
			} 
			
			EventManager.getInstance().handleObserverEventTaskWorkItemCreated(taskInstanceTOM, context,
                                                                              assignmentReason, userId);
				
		} catch (InvalidLengthException e) {
			FFDCFilter.processException(e, AssignmentHandler.class.getName() + ".createWorkItem",
			                            "017",
			                            AssignmentHandler.class, new Object[0] );
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}	
			throw new CannotCreateWorkItemException(null,e);
		} catch (WorkItemManagerException e) {
		  FFDCFilter.processException(e, AssignmentHandler.class.getName() + ".createWorkItem",
		                              "018",
		                              AssignmentHandler.class, new Object[0] );
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}	
			throw new CannotCreateWorkItemException(null,e);
		} catch (ObjectDoesNotExistException e) {
			FFDCFilter.processException(e, AssignmentHandler.class.getName() + ".createWorkItem",
										"019",
										AssignmentHandler.class, new Object[0] );
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}	
			throw new CannotCreateWorkItemException(null, e);
		}
		
		
		
		if (TraceLog.isTracing) {
			TraceLog.exit(workItem);
		}

		return workItem;
	}

	
	/**
	 * Create a work item based on a QTID.
	 * 
	 * For escalation receivers the staff query is resolved immediately, otherwise only the
	 * context data of the deployed staff query is determined.
	 *  
	 * @param task the task instance which contains the respective context information
	 * @param escalation the escalation instance which contains the respective context information
	 * @param wiObjectType the type of the owner object
	 * @param wiObjectId the object id which is the owner of the work item 
	 * @param wiContainerObjectType the object type of the container of the work item
	 * @param wiContainerObjectId the object id of the container of the work item
	 * @param qtid the QTID for which the work item is created
	 * @param assignmentReason the reason of the work item
	 * @param date the creation date of the work item
	 * 
     * @param context the current call context
	 * @return work item create result
	 * 
	 */
	private static WICreateResult createWI(TaskInstance task,
	                                       EscalationInstance escalation, 
                                           int wiObjectType, 
                                           OID wiObjectId, 
                                           int wiContainerObjectType, 
                                           OID wiContainerObjectId,
                                           QTID qtid, 
                                           int assignmentReason, 
                                           UTCDate date, 
                                           CallContext context) 
        throws CannotCreateWorkItemException {
		if (TraceLog.isTracing) {
			TraceLog.entry("QTID = " + qtid + " - " +
                        "AssignmentReason = " + WorkItem.getReasonAsString(assignmentReason));
		}
		
		Tom tom = context.getTom();
		WorkItemManager wim = context.getWIM();
		StaffQueryResult staffResult = null;
        WorkItem workItem = null;
		
		try {
			Map contextData = null;

            // Only escalation receivers (reason 10) are resolved now. Every other reason stores a
            // null staff result together with the context data and is resolved later.
            switch (assignmentReason) {
                case 10:
                    // resolve qtid
					StaffQueryManager.StaffCallResult staffCallResult = StaffQueryManager.getInstance()
                            .getStaffResult(qtid, wiObjectId, wiObjectType,
                                    assignmentReason, null, context);

					staffResult = staffCallResult.getStaffResult();
					contextData = staffCallResult.getStaffContext();
					break;

                default:
                    DeployedStaffQuery deployedQuery = StaffQueryManager.getInstance()
                            .getDeployedStaffQuery(qtid, tom);

                    staffResult = null; // to be resolved at runtime
                    // Context data is taken from the task or the escalation according to the
                    // deployed query's signature. Both may be passed; which one is used is decided
                    // inside VariableHandler.
                    contextData = VariableHandler.getContextData(task, escalation, deployedQuery.getContextSignature(), context);
                    break;
            }
			
			// for action 3052 an existing work item is reused if there is one
			if (context.getAction() == 3052) {
			    // Under action 3052 an existing work item of this owner and reason is reused and
			    // its query data replaced. Otherwise a new work item is always created, even if
			    // one with the same reason already exists.
			    workItem = getWorkItem(wiObjectId, assignmentReason, true, context);
			}
			
			if (workItem != null) {
			    wim.reuseWorkItem(workItem, qtid, staffResult, contextData);
			} else {
	            workItem = wim.newWorkItem(wiObjectType, wiObjectId,
	                            wiContainerObjectType, wiContainerObjectId,
	                            assignmentReason, qtid, staffResult, contextData,
	                            date);
			}
		} catch (InvalidLengthException e) {
			FFDCFilter.processException(e, AssignmentHandler.class.getName()
				+ ".createEscalationWorkItem", "008",
				AssignmentHandler.class, new Object[0]);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,
						"Error: WorkItem couldn't be created!!" + e);
			}
			throw new CannotCreateWorkItemException(null, e);
		} catch (com.ibm.task.api.WorkItemManagerException e) {
		    if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "An error occurred when resolving context variables for QTID '" 
                        + qtid + "': " + e);
            }
            throw new CannotCreateWorkItemException(null, e);
		} catch (WorkItemManagerException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,
						"An error occurred when resolving context variables for QTID '" 
						+ qtid + "': " + e);
			}
			
			// a staff resolution error is logged and results in no work item
			Throwable cause = e.getCause();
			if (cause instanceof StaffResolutionException) {
			    StaffResolutionException sqe = (StaffResolutionException) cause;
			    HTMEnvironment.getMessageLogger().text(
	                         MessageLogger.TYPE_ERROR, sqe.getCause().getLocalizedMessage());

			    FFDCFilter.processException(sqe,
                        AssignmentHandler.class.getName() + ".createWI",
                        "021", AssignmentHandler.class,
                        new Object[] {});

	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.LEVEL_FINE,
	                            "An error occurred when resolving staff query: " 
	                            + sqe.getRootCause());
	                TraceLog.trace(TraceLogger.LEVEL_FINE, sqe);
	            }
	            workItem = null;
	            staffResult = null;
			} 
			else {
		        throw new CannotCreateWorkItemException(null, e);
			}
		}
		catch (StaffResolutionException sqe) {
		    HTMEnvironment.getMessageLogger().text(
                    MessageLogger.TYPE_ERROR, sqe.getCause().getLocalizedMessage());

            FFDCFilter.processException(sqe, AssignmentHandler.class.getName() + ".createWI",
                    "021", AssignmentHandler.class, new Object[0]);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "An error occurred when resolving staff query: " 
                        + sqe.getRootCause());
                TraceLog.trace(TraceLogger.LEVEL_FINE, sqe);
            }
            workItem = null;
            staffResult = null;
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit("WI created: " + workItem);
		}
		// hasCreated is true even when workItem is null after a staff error, and also when a work
		// item was reused. The flag alone does not mean a new work item exists.
		return new WICreateResult(workItem, staffResult, true);
		
	}	


	/**
	 * Delete the reader and administrator association work items of a task on another task instance.
	 * 
	 * @param participID the instance id of the task whose work items are associated
	 * @param taskInstanceId the task instance id of the association
	 * 
	 * @param context the current call context
	 * 
	 */
	protected static void deleteAssocAdminTaskWIs(TKIID participID, TKIID taskInstanceId, CallContext context) {
		
		Assert.precondition(participID != null, "Admin task Id is null");
		Assert.precondition(taskInstanceId != null, "Participating task Id is null");
		Assert.precondition(context != null, "CallContext is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(participID);
		}
		
		// Reader and administrator associations are removed separately. A missing work item for
		// one reason does not stop the other.
		deleteAssocWIForXTaskWI(participID, taskInstanceId, 3, context);
		deleteAssocWIForXTaskWI(participID, taskInstanceId, 7, context);
					
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Delete the reader and administrator association work items of a task on a process instance.
	 *  
	 * @param participID the instance id of the task whose work items are associated 
	 * @param processInstanceId the id of a process instance 
	 * 
	 * @param context the current call context
	 * 
	 * @see #deleteAssocWIForXTaskWI(TKIID, OID, int, CallContext)
	 */
	protected static void deleteAssocAdminTaskWIs(TKIID participID, PIID processInstanceId, CallContext context) {

		Assert.precondition(participID != null, "Admin task Id is null");
		Assert.precondition(processInstanceId != null, "process Id is null");
		Assert.precondition(context != null, "CallContext is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(participID);
		}
		
		deleteAssocWIForXTaskWI(participID, processInstanceId, 3, context);
		deleteAssocWIForXTaskWI(participID, processInstanceId, 7, context);
					
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Delete the reader and administrator association work items of a task on an activity instance.
	 *  
	 * @param participID the instance id of the task whose work items are associated 
	 * @param aiid the id of an activity instance 
	 * 
	 * @param context the current call context
	 * 
	 * @see #deleteAssocWIForXTaskWI(TKIID, OID, int, CallContext)
	 */
	protected static void deleteAssocAdminTaskWIs(TKIID participID, AIID aiid, CallContext context) {

		Assert.precondition(participID != null, "Admin task Id is null");
		Assert.precondition(aiid != null, "activity Id is null");
		Assert.precondition(context != null, "CallContext is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(participID);
		}
				
		deleteAssocWIForXTaskWI(participID, aiid, 3, context);
		deleteAssocWIForXTaskWI(participID, aiid, 7, context);
					
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	

	/**
	 * Delete the association of the first task work item of a reason with an object.
	 *  
	 * @param taskId the task object id 
	 * @param obId the object instance id to be unassociated
	 * @param orRsn the reason (reader or administrator) of the associated work item to be deleted
	 * 
	 * @param context the current call context
	 * @return boolean this flag defines whether a work items could be deleted
	 * 
	 * @see WorkItemManager#deleteWiAssocOid(WIID, OID, int)
	 */	
	private static boolean deleteAssocWIForXTaskWI(TKIID taskId, OID obId, int orRsn,
			CallContext context) {
			
		WorkItemManager wim = context.getWIM();

		boolean workItemDeleted = false;
		
		List<WorkItem> workItems = wim.getWorkItems(5, taskId, orRsn, false);
		
		if (workItems.size() > 0) {
			// Only the first work item of the reason loses its association. The boolean is ignored
			// by the callers shown.
			wim.deleteWiAssocOid(((WorkItem) workItems.get(0)).getWIID(), obId, orRsn);			
			workItemDeleted = true;
		}
		return workItemDeleted;
	}


	/**
	 * Remove a user from the escalation receiver work item.
	 *  
	 * @param escalationInstance the escalation instance
	 * @param task the task instance belonging to the escalation
	 * @param token the user id to be removed
	 * 
	 * @param context the current call context
	 * @throws EscalationDoesNotExistException if the user could not be removed from the work item
	 * 
	 */	
	protected static void deleteEscalationWorkItem(EscalationInstance escalationInstance,
                                                    TaskInstance task,
                                                    String token, 
                                                    CallContext context)
			throws EscalationDoesNotExistException {
				
        Assert.precondition(escalationInstance != null, "escalation instance is null");
        Assert.precondition(token != null, "User is null");
        Assert.precondition(context != null, "CallContext is null");

        if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getName());
		}	

		WorkItemManager wim = context.getWIM();

		
		ESIID escalationId = escalationInstance.getESIID();
		Tom tom = context.getTom();

		// get escalation work items
		List workItems = wim.getWorkItems(7, escalationId, 
											10, 
											false);

		// get the first (and only) work item of the list of type escalation receiver
		WorkItem escalationWI = null;
		if (workItems != null && workItems.size()>0) {
			escalationWI = (WorkItem) workItems.get(0);

			// Everybody work items are never narrowed by removing a single user.
			if (!escalationWI.getEverybody()) {
				try {
					// remove the user from assignment
					wim.transferWorkItem(escalationWI.getWIID(), token, null);

					TaskInstance taskInstance = task;
					if (taskInstance ==  null) {
						taskInstance = escalationInstance.getTaskInstance(tom, false);
					}
					
					EventManager.getInstance().handleObserverEventEscalationWorkItemDeleted(escalationInstance, token, 10, context);
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "User was deleted from escalation work item.");
					}
				} catch (ObjectDoesNotExistException e) {
				  FFDCFilter.processException(e, AssignmentHandler.class.getName()
						+ ".deleteEscalationWorkItem", "020", AssignmentHandler.class,
						new Object[0] );
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Escalation Receiver WI for user '" + token + "' does not exist !!");	
					}
					throw new EscalationDoesNotExistException( new Object[]{"Error transferring Escalation Receiver WI for user: " + token}, e  );
				} catch (InvalidLengthException e) {
				  FFDCFilter.processException(e, AssignmentHandler.class.getName()
						+ ".deleteEscalationWorkItem", "021", AssignmentHandler.class,
						new Object[0] );
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Passed user name (or user name length) is invalid !!");	
					}
					throw new EscalationDoesNotExistException( new Object[]{"Error transferring Escalation Receiver WI for user: " + token}, e  );
				} catch (WorkItemManagerException e) {
				  FFDCFilter.processException(e, AssignmentHandler.class.getName()
						+ ".deleteEscalationWorkItem", "022", AssignmentHandler.class,
						new Object[0] );
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: General WIM Exception: " + e);	
					}
					throw new EscalationDoesNotExistException( new Object[]{"Error transferring Escalation Receiver WI for user: " + token}, e  );
				}
			} 
			else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "Everybody work items mustn't be deleted. Nothing is done.");
				}
			}
		} 
		else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "No escalation work items to be deleted.");
			}			
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Remove a user from an escalation work item.
	 *  
	 * @param escalationInstance the escalation instance
	 * @param assignmentReason escalation WI reason
	 * @param userId the id of the user
	 * 
	 * @param context the current call context
	 * @throws com.ibm.task.api.InvalidLengthException if the user id is invalid
	 * @throws WorkItemDoesNotExistException if the work item does not exist or could not be changed
	 * 
	 */	
	protected static void deleteEscalationWorkItem(EscalationInstance escalationInstance,
                                                   int assignmentReason,
                                                   String userId, 
                                                   CallContext context)
		throws 	EscalationDoesNotExistException, com.ibm.task.api.InvalidLengthException, 
                WorkItemDoesNotExistException, com.ibm.task.api.WorkItemManagerException {
				
		// the outer check avoids evaluating the preconditions in case nothing is wrong
		if (escalationInstance == null || userId == null || context == null) {
			Assert.precondition(escalationInstance != null, "escalation instance is null");
			Assert.precondition(userId != null, "User ID is null");
			Assert.precondition(context != null, "CallContext is null");
			
		}
		
		ESIID escalationId = escalationInstance.getESIID();

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(escalationInstance.getName() + " / " + escalationId);
			}	
	
			WorkItemManager wim = context.getWIM();
	
			try {
				// remove the user from assignment
				wim.transferWorkItem(7, escalationId, assignmentReason, userId, null);
				EventManager.getInstance().handleObserverEventEscalationWorkItemDeleted(escalationInstance, userId, assignmentReason, context);
				
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "User was deleted from escalation work item.");
				}
			}
			catch (ObjectDoesNotExistException e) {
			  FFDCFilter.processException(e, "AssignmentHandler.deleteEscalationWorkItem",
			                              "3468", escalationInstance, new Object[0] );
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Escalation Receiver WI for user '" + userId + "' does not exist !!");	
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new WorkItemDoesNotExistException(new Object[0],e);
			}
			catch (InvalidLengthException e) {
				FFDCFilter.processException(e, "AssignmentHandler.deleteEscalationWorkItem",
				                            "3481",
				                            escalationInstance, new Object[0] );
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Passed user name (or user name length) is invalid !!");	
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(),e);
			} 
			catch (WorkItemManagerException e) {
			  FFDCFilter.processException(e, "AssignmentHandler.deleteEscalationWorkItem",
			                              "3494",
			                              escalationInstance, new Object[0] );
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: General WIM Exception");	
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw new WorkItemDoesNotExistException(new Object[0],e);
			}  
		}finally{
			if (TraceLog.isTracing) {
				TraceLog.exit(escalationId);
			}
		}
	}


	/**
	 * Delete originator work item
	 *  
	 * @param task the task instance belonging to the work item
	 * 
	 * @param context the current call context
	 * 
	 * @see #deleteWIByAssignmentReason(TaskInstance, int, CallContext)
	 * 
	 */	
	protected static void deleteOriginatorWorkItem(TaskInstance task, CallContext context) {
		
		Assert.precondition(task != null, "Task instance is null");
		Assert.precondition(context != null, "CallContext is null");
			
		if (TraceLog.isTracing) {
			TraceLog.entry(task.getName() + " - " + task.getTKIID());
		}	
				
		TKIID taskId = task.getTKIID();
		
		WIID deletedWI =  deleteWIByAssignmentReason(task, 9, context);
		if (deletedWI != null && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINER, "Originator WI for task '" + taskId + "' deleted.");
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}	
	
	
	/**
	 * Delete owner work item.
	 * 
	 * For inline tasks the reader and owner association work items are deleted as well.
	 *  
	 * @param task the task instance belonging to the work item
	 * 
	 * @param context the current call context

	 * @see #deleteWIByAssignmentReason(TaskInstance, int, CallContext)
	 */	
	protected static void deleteOwnerWorkItem(TaskInstance task, CallContext context) {
		
		Assert.precondition(task != null, "Task instance is null");
		Assert.precondition(context != null, "CallContext is null");
		
		if (TraceLog.isTracing) {
			TraceLog.entry(task.getName() + " - " + task.getTKIID());
		}	

		WorkItemManager wim = context.getWIM();
		// The current principal is reported as the removed owner, not the user stored on the
		// deleted work item.
		String ownerId = context.getPrincipal();
		TKIID taskId = task.getTKIID();
		
		WIID deletedWI = deleteWIByAssignmentReason(task, 4, context);
		if (deletedWI != null) {
			if (task.getIsInline()) {
				// delete the reader assoc work item of the containment context and the owner assoc work item of the parent
				wim.deleteWiAssocOid(deletedWI, task.getContainmentContextID(), 3); 
				wim.deleteWiAssocOid(deletedWI, task.getParentContextID(), 4);
				
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINER, "Owner and Reader ASSOC WI for inline task '" + taskId + "' deleted.");
				
				}
			}

			EventManager.getInstance().handleObserverEventTaskWorkItemDeleted(task, ownerId, 4, context);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}	

    /**
     * Delete starter work item.
     *  
     * @param task the task instance belonging to the work item
     * 
     * @param context the current call context

     * @see #deleteWIByAssignmentReason(TaskInstance, int, CallContext)
     */ 
    protected static void deleteStarterWorkItem(TaskInstance task, CallContext context) {
        
        Assert.precondition(task != null, "Task instance is null");
        Assert.precondition(context != null, "CallContext is null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(task.getName() + " - " + task.getTKIID());
        }   
                
        TKIID taskId = task.getTKIID();
        
        WIID deletedWI = deleteWIByAssignmentReason(task, 6, context);
        if (deletedWI != null && TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Starter WI for task '" + taskId + "' deleted.");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }   

    
    public static void deleteTaskWorkItem(TaskInstance task, int assignmentReason, 
            String userId, CallContext context) 
        throws com.ibm.task.api.InvalidLengthException, WorkItemDoesNotExistException {
        
        if (task == null || context == null) {
            Assert.precondition(task != null, "taskInstance is null");
            Assert.precondition(context != null, "callContext is null");
        }
         
        TKIID taskId = task.getTKIID();

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] { taskId, WorkItem.getReasonAsString(assignmentReason), userId });
            }
            
            // filter false, so the first work item of the reason is taken whatever the filter
            // would exclude.
            WorkItem workItem = getTaskWorkItem(taskId, assignmentReason,
                                                false, context);
            if (workItem != null) {
                try {
                    // remove the user from assignment
                    WorkItemManager wim = context.getWIM();
                    // The user is removed from the work item. The work item itself stays even if
                    // it has no users left.
                    wim.transferWorkItem(workItem.getWIID(), userId, null);

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "work item was deleted.");
                    }
                    EventManager.getInstance().handleObserverEventTaskWorkItemDeleted(task, userId,
                                                                                      assignmentReason,
                                                                                      context);
                } 
                catch (ObjectDoesNotExistException e) {
                    FFDCFilter.processException(e, "AssignmentHandler.deleteTaskWorkItem",
                            "3978", workItem);
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Task WI for reason '" 
                                                                + userId + "' does not exist !!");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                    throw new WorkItemDoesNotExistException(new Object[0],e);
                }
                catch (InvalidLengthException e) {
                    FFDCFilter.processException(e, "AssignmentHandler.deleteTaskWorkItem",
                            "3989", workItem);
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Passed user name (or user name length) is invalid !!");  
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                    throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(),e);
                }  
                catch (WorkItemManagerException e) {
                    FFDCFilter.processException(e, "AssignmentHandler.deleteTaskWorkItem", 
                            "4000", workItem);
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: General WIM Exception");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                    throw new WorkItemDoesNotExistException(new Object[0],e);
                }              
            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "No work item found to be deleted.");
                }
            }
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
	
	/**
	 * Delete specific task work item by assignment reason.
	 * 
	 * @param task the task instance belonging to the work item
	 * @param assignmentReason the assignment reason of the work item to be deleted
	 * 
	 * @param context the current call context
	 * @return the WIID of the deleted work item, or null
	 * 
	 */
	private static WIID deleteWIByAssignmentReason(TaskInstance task, int assignmentReason, 
                                                             CallContext context) {
		
		if (task == null || context == null) {
			Assert.precondition(task != null, "Task instance is null");
			Assert.precondition(context != null, "CallContext is null");
			return null;
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry(task.getName() + " - " + task.getTKIID());
			TraceLog.trace(TraceLogger.LEVEL_FINER, "AssignmentReason = " + WorkItem.getReasonAsString(assignmentReason) + " (" + assignmentReason + ")");
		}	

		WorkItemManager wim = context.getWIM();
		TKIID taskId = task.getTKIID();
		
		WIID deletedWI = null;
		// Only the first work item of the reason is deleted. Reasons with several work items keep
		// the rest.
		List workItems = wim.getWorkItems(5, taskId, assignmentReason, false);
		
		if (workItems.size() > 0) {
			deletedWI = ((WorkItem) workItems.get(0)).getWIID();
			wim.deleteWorkItem(deletedWI);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "work item was deleted.");
			}
		}
		else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "No work item found to be deleted.");
			}			
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		
		return deletedWI;
	}


	/**
	 * Delete all work items of the escalation receiver.
	 * 
	 * @param escalationInstance the escalation instance belonging to the work items
	 * 
	 * @param context the current call context
	 * 
	 */	
	protected static void deleteEscalationReceiverWorkItems(EscalationInstance escalationInstance, 
                                                            CallContext context) {
		
        if (escalationInstance == null || context == null) {
            Assert.precondition(escalationInstance != null, "Escalation instance is null");
            Assert.precondition(context != null, "CallContext is null");
            return;
        }
        
        if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getName() + " - " + 
                escalationInstance.getESIID() + " - " + escalationInstance.getTKIID());
		}	

		WorkItemManager wim = context.getWIM();
		ESIID escalationId = escalationInstance.getESIID();
        
		// Unlike deleteEscalationWorkItem, this removes every receiver work item, including
		// everybody work items.
		List<WorkItem> workItems = wim.getWorkItems(7, escalationId, 10, false);

		if (workItems.size()>0) {
			for (WorkItem wi : workItems) {
				wim.deleteWorkItem(wi.getWIID());
			}
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "work items were deleted.");
			}
		}
		else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "No work item found to be deleted.");
			}							
		}
		
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	
	/**
	 * Check whether a user already exists in one or several associated work items of the same assignment reason.
	 * Work items with a group name count as found.
	 *   
	 * @param userId the user id to be checked
	 * @param assocOID the object id of the associated work items
	 * @param reason the assignment reason of the work items
	 * 
	 * @param context the current call context
	 * @return true in case the user exists, otherwise false is returned
	 * 
	 * @see WorkItemManager#getUserIDsForWorkItem(WorkItem)
	 * 
	 */	
	protected static boolean doesUserExistInAssocWI(String userId, OID assocOID, int reason, 
												CallContext context) {		
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { userId, assocOID, WorkItem.getReasonAsString(reason), context });
		}

		boolean userExists = false;	
		
		List workItems = context.getTom().getAssociatedWorkItems(assocOID, reason);

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of Assoc WIs: " + workItems.size());
		}
		
		WorkItem workItem = null;

		for (int i = 0; i < workItems.size(); i++) {
			workItem = (WorkItem) workItems.get(i);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Group name = " + workItem.getGroupName());
			}

			// A group work item counts as a match without checking members. The loop goes on,
			// since a later work item cannot change the result back to false.
			if (workItem.getGroupName() != null) {
				userExists = true;
			}
			else {
				/* do NOT check the users of a work item with auth info 2 */
				if (workItem.getAuthInfo() != 2) {
					if (context.getWIM().getUserIDsForWorkItem(workItem).contains(userId)) {
						userExists = true;
						break;
					}
				}
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit("User found: " + userExists);
		}

		return userExists;
	}
	

    public static boolean existsWorkItem(ESIID id, int[] reasons, CallContext context) {
        boolean exists = false;
        if (TraceLog.isTracing) {
            TraceLog.entry(id, Arrays.toString(reasons));
        }

        WorkItemManager wim = context.getWIM();
        UserInformation requestor = context.getUserInformation();
        exists = wim.existWorkItem(7, id, requestor, reasons);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(exists));
        }
        return exists;
    }
    

    public static boolean existsWorkItem(PIID id, int[] reasons, CallContext context) {
        boolean exists = false;
        if (TraceLog.isTracing) {
            TraceLog.entry(id, Arrays.toString(reasons));
        }

        WorkItemManager wim = context.getWIM();
        UserInformation requestor = context.getUserInformation();
        exists = wim.existWorkItem(3, id, requestor, reasons);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(exists));
        }
        return exists;
    }

    public static boolean existsWorkItem(TKIID id, int[] reasons, CallContext context) {
        boolean exists = false;
        if (TraceLog.isTracing) {
            TraceLog.entry(id, Arrays.toString(reasons));
        }

        WorkItemManager wim = context.getWIM();
        UserInformation requestor = context.getUserInformation();
        exists = wim.existWorkItem(5, id, requestor, reasons);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(exists));
        }
        return exists;
    }
    
    
    public static boolean existsWorkItem(TKIID id, int[] reasons, UserInformation requestor, CallContext context) {
        boolean exists = false;
        if (TraceLog.isTracing) {
            TraceLog.entry(id, Arrays.toString(reasons));
        }

        WorkItemManager wim = context.getWIM();
        exists = wim.existWorkItem(5, id, requestor, reasons);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(exists));
        }
        return exists;
    }

	/**
	 * Get an escalation receiver work item of an escalation
	 *  
	 * @param escalationInstance the escalation instance belonging to the work item
	 * 
	 * @param context the current call context
	 * @return the corresponding work item
	 * 
	 */	
	private static WorkItem getEscalationWorkItem(EscalationInstance escalationInstance, CallContext context) {

		ESIID escalationId = escalationInstance.getESIID();
		WorkItemManager wim = context.getWIM();
		
		WorkItem escalationWorkItem = null;
		
		List workItems = wim.getWorkItems(7, escalationId, 10, false);
		
		if (workItems != null && workItems.size() > 0) {
		    escalationWorkItem = (WorkItem) workItems.get(0);
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "EscalationReceiver WI = " + escalationWorkItem);
		}
		
		return escalationWorkItem;
	}


	/**
	 * Get an escalation work item of an escalation
	 *  
	 * @param escalationInstance the escalation instance belonging to the work item
	 * 
	 * @param assignmentReason the assignment reason of the work item
	 * @param context the current call context
	 * @return the corresponding work item
	 * 
	 */	
	protected static WorkItem getEscalationWorkItem(EscalationInstance escalationInstance, int assignmentReason, CallContext context) {

		if (escalationInstance == null) {
			Assert.precondition(false, "escalation instance is null");
		}
	
		return getEscalationWorkItem(escalationInstance.getESIID(), assignmentReason, false, context);
	}

	/**
	 * Get an escalation work item of an escalation
	 *  
	 * @param escalationId the escalation instance id belonging to the work item
	 * @param assignmentReason the assignment reason of the work item
	 * @param filter the filter flag passed to the work item query
	 * 
	 * @param context the current call context
	 * @return the corresponding work item
	 * 
	 * @see WorkItemManager#getWorkItems(int, OID, int, boolean)
	 */	
	protected static WorkItem getEscalationWorkItem(ESIID escalationId, int assignmentReason, boolean filter, CallContext context) {
		
	    if (escalationId == null || context == null) {
	        Assert.precondition(escalationId != null, "escalation id is null");
	        Assert.precondition(context != null, "CallContext is null");
	    }

	    WorkItem escalationWI = null;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(escalationId + " : reason + " + WorkItem.getReasonAsString(assignmentReason));
			}
			List workItems = context.getWIM().getWorkItems(7, escalationId, 
			                                                               assignmentReason, filter);
			
			if (workItems != null && workItems.size() > 0) {
			    escalationWI = (WorkItem) workItems.get(0);
			}
			
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(escalationId + " : escalation WI = " + escalationWI);
			}
		}
	
		return escalationWI;

	}

	
	/**
	 * Maps an OID class to the object type code used by the work item manager, for example TKIID
	 * to 5 and PIID to 3.
	 */
	private static int getObjectIdType(OID oid) {
		int objectType = 0;
		if(oid instanceof PIID) {
			objectType = 3;
		}
		else if(oid instanceof TKIID) {
			objectType = 5;
		}
		else if(oid instanceof ESIID) {
			objectType = 7;
		}
		else if(oid instanceof PTID) {
			objectType = 2;
		}
		else if(oid instanceof TKTID) {
			objectType = 6;
		}
		else if(oid instanceof ESTID) {
			objectType = 8;
		}
		else {
		  // Any other OID class is a programming error. If assertions do not throw, 0 is returned.
		  Assert.assertion(false, "assocOID must be one of [PIID|TKIID|ESIID|PTID|TKTID|ESTID], but it is a "+oid.getClass().getName());
		}
		return objectType;
	}
	
  
	/**
	 * Get the roles of a user for an escalation instance.
	 * 
	 * @param escalId the escalation instance id
	 * @param user the user information
	 * @param context the current call context
	 * @return roleId array, empty if there are none
	 */
	public static int[] getRolesForUser(ESIID escalId, UserInformation user, CallContext context) {
	    if (TraceLog.isTracing) {
	        TraceLog.entry(escalId);
	    }
	    
	    WorkItemManager wim = context.getWIM();
	    // A null result from the work item manager is normalized to an empty array, so callers can
	    // iterate without a null check.
	    int[] allRoles = wim.getRolesForUser(escalId, 7, user);
	    if (allRoles == null) {
	        allRoles = new int[0];
	    }
	    if (TraceLog.isTracing) {
	        TraceLog.exit(Arrays.toString(allRoles));
	    }
	    
	    return allRoles;
	}
    
    
  
    /**
     * Get the roles of a user for a task instance.
     * 
     * @param taskId the task instance id
     * @param user the user information
     * @param context the current call context
     * @return roleId array, empty if there are none
     */
    public static int[] getRolesForUser(TKIID taskId, UserInformation user, CallContext context) {
        if (TraceLog.isTracing) {
            TraceLog.entry(taskId);
        }
        
        WorkItemManager wim = context.getWIM();
        int[] allRoles = wim.getRolesForUser(taskId, 5, user);
        if (allRoles == null) {
            allRoles = new int[0];
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(allRoles));
        }
        
        return allRoles;
    }

    protected static WorkItem getWorkItem(OID objectId, int assignmentReason,
                                          boolean filter, CallContext context) {
        if (objectId == null || context == null) {
            Assert.precondition(objectId != null, "object id is null");
            Assert.precondition(context != null, "CallContext is null");
        }

        WorkItem escalationWI = null;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(objectId + " : reason + " + WorkItem.getReasonAsString(assignmentReason));
            }
            List workItems = context.getWIM().getWorkItems(getObjectIdType(objectId), objectId,
                                                           assignmentReason, filter);

            if (workItems != null && workItems.size() > 0) {
                escalationWI = (WorkItem) workItems.get(0);
            }

        } 
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(objectId + " : WI = " + escalationWI);
            }
        }

        return escalationWI;
    }

	protected static WorkItem getTaskWorkItem(TKIID taskId, int assignmentReason, boolean filter, CallContext context) {
	    
        if (taskId == null || context == null) {
            Assert.precondition(taskId != null, "task id is null");
            Assert.precondition(context != null, "CallContext is null");
        }
	    
        WorkItem wi = null;

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(taskId + " : reason + " + WorkItem.getReasonAsString(assignmentReason));
            }	    
            List workItems = context.getWIM().getWorkItems(5, taskId, 
                                                           assignmentReason, filter);

            if (workItems != null && workItems.size() > 0) {
                wi = (WorkItem) workItems.get(0);
            }   
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(taskId + " : task WI = " + wi);
            }
        }
	
        return wi;
	}

	public static List<WorkItem> getTaskWorkItems(TKIID taskId, int assignmentReason, boolean filter, CallContext context) {
	    
	    if (taskId == null || context == null) {
            Assert.precondition(taskId != null, "tkiid is null");
            Assert.precondition(context != null, "callContext is null");
        }
	    
	    if (TraceLog.isTracing) {
	        TraceLog.entry(taskId, WorkItem.getReasonAsString(assignmentReason));
	    }
	    
	    List<WorkItem> wis = context.getWIM().getWorkItems(5, taskId, 
                                                           assignmentReason, filter);

        // Callers always get a list. An empty result is never null.
        if (wis == null) {
            wis = new ArrayList<WorkItem>();
        }
	    
	    if (TraceLog.isTracing) {
	        TraceLog.exit(wis);
	    }
	    
        return wis;
	}
	
	public static WorkItem getProcessInstanceWorkItem(PIID instanceId, int assignmentReason, boolean filter, 
	                                                                              CallContext context) {
	    WorkItem escalationWI = null;
	    
        List workItems = context.getWIM().getWorkItems(3, instanceId, 
                                                       assignmentReason, filter);

        if (workItems != null && workItems.size() > 0) {
            escalationWI = (WorkItem) workItems.get(0);
        }  
        
        return escalationWI;
	}

	/**
	 * Inherits the work items of the parent tasks to a child task.
	 * 
	 * Walks up the parent chain as long as the hierarchy position is not 0 and inheritance
	 * is enabled. The inherited authorization is 2 (all work items), 1 (administrator work items only)
	 * or 0 (none) and is narrowed by the inherited authorization of each parent on hierarchy position 1.
	 * 
	 * @param childTask the child task
	 * @param context the current call context
	 * @throws CannotCreateWorkItemException if a work item could not be created
	 */
	protected static void inheritWIsFromParentToChild(TaskInstance childTask, CallContext context)
	    throws CannotCreateWorkItemException {

		Assert.precondition(childTask != null, "Child task is null");
		Assert.precondition(context != null, "CallContext is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { childTask, context });
		}

		TKIID childTaskId = childTask.getTKIID();
		Tom tom = context.getTom();
		TaskInstance currentTask = childTask;
		int hierarchyPosition = childTask.getHierarchyPosition();
		int inheritedAuth = (hierarchyPosition == 1) ? childTask.getInheritedAuth() : 2;

		// Walk up the parent chain until a task reports hierarchy position 0 or nothing more may
		// be inherited. A missing parent forces position 0, so the loop ends even if the chain is
		// cut short. inheritedAuth starts at 2 (all work items) unless the child itself sits on
		// position 1, in which case its own setting applies from the start.
		while (hierarchyPosition != 0 && inheritedAuth != 0) {
			TaskInstance parentTask = currentTask.getParentTaskInstance(tom, false);
			if (parentTask == null) {
				hierarchyPosition = 0;
				continue;
			}
			// A task that returns itself as its own parent would make this loop run forever, so
			// that case is asserted instead.
			Assert.assertion(!currentTask.getTKIID().equals(parentTask.getTKIID()),
					"Task and predecessor task are the same instances");

			// The level checked for this parent is the one in force before this parent's own
			// setting is applied. Its restriction only narrows what the tasks further up the chain
			// pass down.
			inheritWIsForParentTask(childTaskId, parentTask.getTKIID(), inheritedAuth, context);

			hierarchyPosition = parentTask.getHierarchyPosition();
			currentTask = parentTask;

			// Narrowing happens only at parents on hierarchy position 1, and it only goes downward
			// (2 to 1, 2 to 0, 1 to 0). For example, a child starting at 2 whose position-1 parent
			// has 1 gets only administrator work items from the grandparents. If that parent has
			// 0, the loop stops.
			if (hierarchyPosition == 1) {
				switch (inheritedAuth) {
					// inheritedAuth 0 cannot reach this point, because the loop condition already
					// excludes it.
					case 0:
						Assert.assertion(false, "invalid branch");
						break;
					case 1:
						if (currentTask.getInheritedAuth() == 2 || currentTask.getInheritedAuth() == 1) {
							break;
						}
						if (currentTask.getInheritedAuth() == 0) {
							inheritedAuth = 0;
							break;
						}
						Assert.assertion(false, "invalid INHERITED_AUTH constant: " + currentTask.getInheritedAuth());
						break;
					case 2:
						if (currentTask.getInheritedAuth() == 2) {
							break;
						}
						if (currentTask.getInheritedAuth() == 1) {
							inheritedAuth = 1;
							break;
						}
						if (currentTask.getInheritedAuth() == 0) {
							inheritedAuth = 0;
							break;
						}
						Assert.assertion(false, "invalid INHERITED_AUTH constant: " + currentTask.getInheritedAuth());
						break;
					default:
						Assert.assertion(false, "invalid INHERITED_AUTH constant: " + inheritedAuth);
						break;
				}
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Inherits a work item to all sub tasks and the follow-on task of a task, recursively.
	 * 
	 * @param task the task whose work item is inherited
	 * @param workItem the work item to be inherited
	 * @param context the current call context
	 */
	private static void inheritWIToChildTasks (TaskInstance task, WorkItem workItem, CallContext context) {
        if (TraceLog.isTracing) {
            TraceLog.entry(task.getTKIID() + " - " + workItem.getReasonAsString() + " - " + task.getHierarchyPositionAsString());
        }

		Tom tom = context.getTom();

		// Only sub tasks returned by getSubTaskInstancesWithUR are visited. Each child and each
		// follow-on task is handled recursively, so the work item reaches the whole subtree.
		// Nothing here guards against a cycle through follow-on links.
		List childTasks = tom.getSubTaskInstancesWithUR(task.getTKIID());
		for (int i = 0; i < childTasks.size(); i++) {
            TaskInstance childTask = (TaskInstance) childTasks.get(i);
            
            // Passed as non-parent and with inheritOriginatorAsAdmin false. A potential owner
            // source therefore also gets a reader association on every child, and an originator is
            // passed only as reader.
            createInheritedWIForTask(childTask.getTKIID(), 5, workItem, IS_NOT_PARENT_TASK_WI, false, context);
            
            // recursively go to deeper levels
            inheritWIToChildTasks(childTask, workItem, context);
		}
		
		// The follow-on task is treated like a sub task. It receives the same inherited
		// associations and its own children are walked as well.
		if (task.getFollowOnTKIID() != null) {
            TaskInstance followUpTask = tom.getTaskInstance(task.getFollowOnTKIID(), false);
            
            createInheritedWIForTask(followUpTask.getTKIID(), 5, workItem, IS_NOT_PARENT_TASK_WI, false, context);
            
            // recursively go to deeper levels
            inheritWIToChildTasks(followUpTask, workItem, context);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

	
	/**
	 * utility method to check if the user is included in the staff of a qtid 
	 *
	 * @param qtid the qtid
	 * @param contextData the context data of the staff query
	 * @param userId the user information
	 * @param objectId the object id
	 * @param objectType the object type
	 * @param reason the assignment reason
	 * @param context the current call context
	 * @return true if user is contained
	 * @throws com.ibm.task.api.WorkItemManagerException
	 */
	public static boolean isUserInStaff(QTID qtid, Map<String, Object> contextData, UserInformation userId, 
                                        OID objectId, int objectType, int reason,
                                        CallContext context) 
		throws com.ibm.task.api.WorkItemManagerException {

		boolean isInStaff = false;
		try {
			WorkItemManager wim = context.getWIM();
			// The bpe exception is rewrapped as the task API exception declared by this public
			// method.
			return wim.isUserInStaff(qtid, contextData, userId, objectId, objectType, reason);
		} 
		catch (WorkItemManagerException e) {
		  throw new com.ibm.task.api.WorkItemManagerException(e);
		}
	}


	/**
	 * Inherits the work items of a parent task to a child task: all work items for
	 * inherited authorization 2, administrator work items only for inherited authorization 1.
	 * 
	 * @param childTaskId the child task id
	 * @param parentTaskId the parent task id
	 * @param inheritedAuth the inherited authorization
	 * @param context the current call context
	 * @throws CannotCreateWorkItemException if a work item could not be created
	 */
	private static void inheritWIsForParentTask(TKIID childTaskId, TKIID parentTaskId, int inheritedAuth,
	                                            CallContext context)
	    throws CannotCreateWorkItemException {

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating WI ASSOCs for reader and admin. TKIID = " + parentTaskId);
		}

		List workItems = context.getWIM().getWorkItems(parentTaskId);
		for (int i = 0; i < workItems.size(); i++) {
			WorkItem workItem = (WorkItem) workItems.get(i);
			// Level 2 passes every work item of the parent. Level 1 passes only reason 7 work
			// items. Level 0 never reaches this method.
			if (inheritedAuth == 2 || (inheritedAuth == 1 && workItem.getReason() == 7)) {
				// IS_PARENT_TASK_WI suppresses the extra reader association that potential owner
				// work items of non-parent tasks receive in createInheritedWIForTask.
				createInheritedWIForTask(childTaskId, 5, workItem, IS_PARENT_TASK_WI, false, context);
			}
		}
	}
	
	/**
	 * Transfer the escalation receiver work item of an escalation from one user to another.
	 * 
	 * @param escalationInstance the escalation instance
	 * @param task the task instance belonging to the escalation
	 * @param fromUser the user id of the existing user of the escalation WI
	 * @param toUser the user id of the user to be added to the existing receiver WI
	 * 
	 * @param context the current call context

	 * @throws com.ibm.task.api.WorkItemManagerException if the work item could not be transferred
	 * 
	 */
	protected static void transferWorkItem(
						EscalationInstance escalationInstance, TaskInstance task,						
						String fromUser, String toUser, 
						CallContext context) throws com.ibm.task.api.WorkItemManagerException {

		Assert.precondition(escalationInstance != null, "Escalation instance is null");
		Assert.precondition(fromUser != null, "FromUser is null");
		Assert.precondition(toUser != null, "ToUser is null");
		Assert.precondition(context != null, "CallContext is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getName());
		}	

		WorkItemManager wim = context.getWIM();
		ESIID escalationId = escalationInstance.getESIID();
		try {
			wim.transferWorkItem(7, escalationId, 
				10, fromUser, toUser);
		} catch (Exception e) {
		  FFDCFilter.processException(e, AssignmentHandler.class.getName()
				+ ".transferWorkItem", "060", AssignmentHandler.class,
				new Object[0] );
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: task work item could not be transferred" + e);	
			}	
			throw new com.ibm.task.api.WorkItemManagerException("Error: task work item could not be transferred", e);
		} 

		// The looked-up task is not used afterwards; the event only takes the escalation.
		TaskInstance taskInstanceTOM = task;
		if (taskInstanceTOM ==  null) {
			taskInstanceTOM = escalationInstance.getTaskInstance(context.getTom(), false);
		}
		
		EventManager.getInstance().handleObserverEventEscalationWorkItemTransferred(
				escalationInstance, 
				context,
				10, fromUser, toUser);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Transfer an escalation work item of the given reason from one user to another.
	 * 
	 * @param escalationInstance the escalation instance
	 * @param assignmentReason the assignment reason of the WI which is to be transferred
	 * @param fromUser the user id of the user to be removed from the WI
	 * @param toUser the user id of the user to be added to the WI
	 * 
	 * @param context the current call context

	 * @throws com.ibm.task.api.WorkItemManagerException if the work item could not be transferred
     * @throws com.ibm.task.api.InvalidLengthException if a user id is invalid
     * @throws WorkItemDoesNotExistException if the work item does not exist
	 * 
	 */
    protected static void transferWorkItem(
            EscalationInstance escalationInstance, int assignmentReason, String fromUser, 
            String toUser, CallContext context)
        throws com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.InvalidLengthException,
                WorkItemDoesNotExistException {

	    if (escalationInstance == null || fromUser == null || toUser == null) {
    	    Assert.precondition(escalationInstance != null, "Escalation instance is null");
    	    Assert.precondition(fromUser != null, "FromUser is null");
    	    Assert.precondition(toUser != null, "ToUser is null");
            Assert.precondition(context != null, "CallContext is null");    
	    }
	    
        ESIID oid = escalationInstance.getESIID();

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(escalationInstance.getName() + " / " + oid);
            }

            WorkItemManager wim = context.getWIM();

            try {
                wim.transferWorkItem(7, oid,
                        assignmentReason, fromUser, toUser);
                EventManager.getInstance().handleObserverEventEscalationWorkItemTransferred(
                        escalationInstance, context, assignmentReason, fromUser, toUser);
            } 
            catch (InvalidLengthException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", 
                        "4730", escalationInstance, new Object[] { WorkItem.getReasonAsString(assignmentReason),
                                             fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }   
                throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(),e);
            }
            catch (ObjectDoesNotExistException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", 
                        "4744", escalationInstance, new Object[] { WorkItem.getReasonAsString(assignmentReason),
                                             fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new WorkItemDoesNotExistException(new Object[0],e);
            } catch (Exception e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", 
                        "4758", escalationInstance, new Object[] { WorkItem.getReasonAsString(assignmentReason),
                                             fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: escalation work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new com.ibm.task.api.WorkItemManagerException(
                        "Escalation work item could not be transferred", e);
            }
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(oid);
            }
        }
	}	


	/**
	 * Transfer a task work item of the given reason from one user to another.
	 * 
	 * @param task the task instance
	 * @param assignmentReason the assignment reason of the WI which is to be transferred
	 * @param fromUser the user id of the user to be removed from the WI
	 * @param toUser the user id of the user to be added to the WI
	 * 
	 * @param context the current call context
     * @throws com.ibm.task.api.WorkItemManagerException if the work item could not be transferred
     * @throws com.ibm.task.api.InvalidLengthException if a user id is invalid
     * @throws WorkItemDoesNotExistException if the work item does not exist
	 * 
	 */
    public static void transferWorkItem(TaskInstance task,
                                        int assignmentReason, String fromUser,
                                        String toUser, CallContext context)
        throws com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.InvalidLengthException,
                WorkItemDoesNotExistException {

        if (task == null || fromUser == null || toUser == null || context == null) {
            Assert.precondition(task != null, "taskInstance is null");    
            Assert.precondition(fromUser != null, "fromUser is null");    
            Assert.precondition(toUser != null, "toUser is null");    
            Assert.precondition(context != null, "callContext is null");    
        }
        
        TKIID oid = task.getTKIID();

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] { oid, WorkItem.getReasonAsString(assignmentReason),
                                              fromUser, toUser });
            }
            try {
                WorkItemManager wim = context.getWIM();
                wim.transferWorkItem(5, oid, assignmentReason,
                                     fromUser, toUser);
            }
            catch (InvalidLengthException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", 
                        "5116", task, new Object[] { WorkItem.getReasonAsString(assignmentReason),
                                             fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }   
                throw new com.ibm.task.api.InvalidLengthException(e.getMessageVariables(),e);
            }
            catch (ObjectDoesNotExistException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", 
                        "5128", task, new Object[] { WorkItem.getReasonAsString(assignmentReason),
                                             fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new WorkItemDoesNotExistException(new Object[0],e);
            } 
            catch (WorkItemManagerException e) {
                FFDCFilter.processException(e, "AssignmentHandler.transferWorkItem", 
                        "5140", task, new Object[] { WorkItem.getReasonAsString(assignmentReason),
                                             fromUser, toUser });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: task work item could not be transferred");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }   
                throw new com.ibm.task.api.WorkItemManagerException(e.getMessage(), e);
            }              
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(oid);
            }
        }
	}	

	/**
	 * Update the association oid for the task work items of a reason.
	 *  
	 * @param task the task instance belonging to the work item
	 * @param reason the assignment reason of the work items
	 * @param assocOId the new association oid
	 * 
	 * @param context the current call context
	 */	
	protected static void updateWIAssocOId(TaskInstance task, int reason, OID assocOId, CallContext context) {
		
		Assert.precondition(task != null, "Task instance is null");
		Assert.precondition(assocOId != null, "Assoc OId is null");
		Assert.precondition(context != null, "CallContext is null");
		
		WorkItemManager wim = context.getWIM(); 
		// The filter flag is true here, unlike most lookups in this class. Potential starter and
		// originator work items are expected to be unique.
		List workItems = wim.getWorkItems(5, task.getTKIID(), reason, true);
		if (workItems.size() > 0) {
			if (reason == 5) {
				Assert.assertion(workItems.size() < 2, "Too many potential starter work items");
			}
			if (reason == 9) {
			    Assert.assertion(workItems.size() < 2, "Too many originator work items");
			}
			Iterator iter = workItems.iterator();
			WorkItem wi = null;
			while (iter.hasNext()) {
				wi = (WorkItem) iter.next();
				wim.replaceAssociatedOID(wi, assocOId);
			}
		}
			
	}
    private static boolean shouldCreateDefaultAssignments(TaskInstance taskInstance, CallContext context)
    {
        // Default assignments are suppressed only when work baskets are enabled and the task
        // belongs to a work basket.
        if (CommonHTMEnvironment.isWorkBasketEnabled())
        {
            if (WorkBasketHelper.isNonWorkBasket(taskInstance.getWorkBasket()))
            {
                return true;
            }
            else
            {
                return false;
            }
        } 
        else
        {
            return true;
        }
    }
}
