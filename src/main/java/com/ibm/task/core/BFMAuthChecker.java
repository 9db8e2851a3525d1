package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * Authorization checks for creating, deleting and transferring work items on process instances and
 * activity instances. Every check either returns normally or throws, so a caller that gets a
 * return value may go ahead with the action.
 */
final class BFMAuthChecker {

   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2011.\n\n"; //$NON-NLS-1$

   /***** PROTECTED CONSTANTS **********************************************/

   // /**** Constant array of activity roles with admin authorizations (administrator) ****/
   protected static final int[] ACTIVITY_ROLES_AT_LEAST_ADMIN =
      {7};

   // /**** Constant array of activity roles with at least owner authorizations (owner, administrator) ****/
   protected static final int[] ACTIVITY_ROLES_AT_LEAST_OWNER =
      { 4, 7 };

   // /**** Constant array of activity roles with potentialowner authorizations ****/
   protected static final int[] ACTIVITY_ROLES_ONLY_POWNER =
      { 1 };
   
   // /**** Constant array of process roles with admin authorizations (administrator) ****/
   protected static final int[] PROCESS_ROLES_AT_LEAST_ADMIN =
      {7};

   /***** METHODS **********************************************************/

   /**
    * Checks if the currently signed-on user has the rights to create, delete
    * or reassign a given work item.
    * If the user is not authorized, an exception will be thrown and further
    * processing will be cancelled.
    *
    * @param parPiId The Id of the process instance underlaying
    *                the specified task.
    * @param parTkiId The Id of the task instance specifying the work item
    *        to be checked. Not needed with CREATE action.
    * @param parWIAction The type of operation intended for this work item
    *                    (one of Create, Delete or TransferWorkItem).
    * @param parAssignmentReason The assignment reason of the work item to
    *                    be checked.
    * @param parContext Call context. Must not be null.
    * @return The work item to be checked. Will be null in case of create.
    */
   protected static WorkItem checkWIAuthorization(PIID parPiId,
   		TKIID parTkiId,
   		int parWIAction,
		int parAssignmentReason,
		boolean checkParentWI,
		CallContext parContext)
   	throws EverybodyWorkItemException,
        GroupWorkItemException,
        InvalidAssignmentReasonException,
        NotAuthorizedException,
        LastAdminWorkItemException,
        WorkItemDoesNotExistException
   {
      // in case of any null parameter we are in trouble and must terminate
      if(parPiId == null || parContext == null){
         // Both asserts run only when at least one of the two is null, so the cost of building the
         // assertion is paid only on the failure path.
         Assert.precondition(parPiId != null, "piid is null."); //$NON-NLS-1$
         Assert.precondition(parContext != null, "Call Context is null."); //$NON-NLS-1$
      }

      // enter the tracing area
      if (TraceLog.isTracing)
      {
         TraceLog.entry(
            new Object[] {parPiId,   		//$NON-NLS-1$
            	parTkiId, 					//$NON-NLS-1$
				Integer.toString(parWIAction),			//$NON-NLS-1$
				WorkItem.getReasonAsString(parAssignmentReason)  //$NON-NLS-1$
            });
         // This lookup runs only while tracing is on, and the task is only dumped to the trace.
         // The checks below never depend on it.
         if (parTkiId != null) {
         	TaskInstance task = parContext.getTom().getTaskInstance(parTkiId, false);
         	TraceLog.trace(TraceLogger.LEVEL_FINE, task.traceString());
         }
      }

      // verify the input parameters with precondition
      switch(parWIAction){
         case 2015: // create work item
         case 2016: // delete work item
         case 2017: break; // transfer work item
         // An action outside 2015 to 2017 fails the precondition here instead of reaching any work
         // item lookup.
         default: Assert.precondition(false, "action must be ProcessInstanceActions.CREATE- || DELETE- || TRANSFERWORKITEM"); //$NON-NLS-1$
      }
      // Only the assignment reasons 6, 3 and 7 are accepted for process instances. Any other
      // reason throws InvalidAssignmentReasonException before anything is read from the database.
      switch(parAssignmentReason){
      	 case 6: // process starter
         case 3: // process reader
         case 7: break; // process administrator
         default: if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "The assignment reason '" + //$NON-NLS-1$
                                     WorkItem.getReasonAsString(parAssignmentReason) + "' is invalid for process instances." ); //$NON-NLS-1$
                  throw new InvalidAssignmentReasonException(null);
      }

      boolean isAuthorized = false;
      WorkItemManager curWorkItemManager = null;
      Tom curTom = null;
      WorkItem curWI = null;

      curWorkItemManager = parContext.getWIM();
      curTom = parContext.getTom();

      // try to retrieve the work item from task if possible
      if(parTkiId != null)
         curWI = getWorkItem(parPiId, parTkiId, parAssignmentReason, curTom);

      // it could have happened that the work item does not exist in the task,
      // although it does exist in the work basket - which could happen particularly
      // during the creation of a new work item for the first work basket in the
      // group work item case.
      if(curWI == null){
         // This is the fallback when the task holds no matching work item. The work basket is
         // searched with kind 3 for the process, against the activity variant's kind 1.
         List<WorkItem> lst = curWorkItemManager.getParentWorkItems(3, parPiId, parAssignmentReason, false);
         if(lst != null){
         	lst = curWorkItemManager.removeInProgressWorkItemsIfNeeded(lst);
        	// For these reasons at most one parent work item may remain once in-progress items are
        	// removed. The cases have no break, so the first matching reason fails and every later
        	// assertion repeats the check.
        	if(lst.size() > 1){
        	   switch(parAssignmentReason){
        	      case 7: Assert.assertion(false, "If a process administrator exists, there must be only one work item!"); //$NON-NLS-1$
        	      case 3: Assert.assertion(false, "If a process reader exists, there must be only one work item!"); //$NON-NLS-1$
        	      case 6: Assert.assertion(false, "If a process starter exists, there must be only one work item!"); //$NON-NLS-1$
        	   }
        	   Assert.assertion(false, "Wrong path");
            }
            // An empty list leaves curWI null. That is allowed only for create, which is checked
            // further down.
            if(lst.size() > 0)
                curWI = lst.get(0);
         }
      }

      // The everybody and group-only checks run before the admin check. An unauthorized caller
      // therefore still learns the work item's type from the exception it gets.
      if(curWI != null){
         // check Everybody work item
         if(curWI.getEverybody() == true){
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "An everybody WI may neither be created, deleted or transferred."); //$NON-NLS-1$
            throw new EverybodyWorkItemException(new Object[0]);
         }
         // check group work item if WIAction == delete
         if(parWIAction == 2016){
         	List<String> workItemUsers = curWorkItemManager.getUserIDsForWorkItem(curWI);
            List<String> workItemGroups = curWorkItemManager.getGroupNamesForWorkItem(curWI);
            // A delete is refused only when the item has groups and no users. An item with no
            // users and no groups falls through to the later checks.
            if(workItemUsers.size() == 0 &&
               workItemGroups.size() > 0)
            {
               if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "It's a Group only WI, no delete allowed."); //$NON-NLS-1$
               throw new GroupWorkItemException(null);
            }
         }
      }
      // if no work item which could be deleted or transferred does exist, throw an exception
      if(curWI == null && parWIAction != 2015){
         if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot delete/transfer WI which doesn't exist for reason: " //$NON-NLS-1$
                                     + WorkItem.getReasonAsString(parAssignmentReason));
         throw new WorkItemDoesNotExistException(new Object[0]);
      }
      
      // check authorization
      isAuthorized = isAdmin(parPiId, parContext); 
      // On process instances every action needs process admin rights, whatever the assignment
      // reason.
      if (!isAuthorized) {
          // User not authorized
    	  if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE,
			  parContext.getUserInformation().getUserName() +
			  " not authorized for " + String.valueOf(parWIAction)); //$NON-NLS-1$
          throw new NotAuthorizedException(null);
      }
      
      // if it is delete action and assignment reason is administrator, assert that this is not the last admin work item
      if((parWIAction == 2016) && (parAssignmentReason == 7)){
          List<String> tmpUserlist = parContext.getWIM().getUserIDsForWorkItem(curWI);
          List<String> tmpGrouplist = parContext.getWIM().getGroupNamesForWorkItem(curWI);
          if(tmpUserlist.size() < 2 && tmpGrouplist.size() == 0){
             if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot delete the last administrator work item"); //$NON-NLS-1$
             throw new LastAdminWorkItemException(null);
          }
       }
      // return the work item if one is found or null if none ...
       return curWI;
   }

   /**
          * Checks if the currently signed-on user has the rights to create, delete
          * or reassign a given work item.
          * If the user is not authorized, an exception will be thrown and further
          * processing will be cancelled.
          *
          * @param parAiId The Id of the activity instance underlaying
          *                the specified task.
          * @param parTkiId The Id of the task instance specifying the work item
          *        to be checked. Not needed with CREATE action.
          * @param parWIAction The type of operation intended for this work item
          *                    (one of Create, Delete or TransferWorkItem).
          * @param parAssignmentReason The assignment reason of the work item to
          *                    be checked.
    * @param parFromUserId The user that intents to change the work item or null in case of CREATE or DO... action.
    * @param parToUserId The user that will get the new work item afterwards or null in case of DO...action.
          * @param parContext Call context. Must not be null.
          * @return The work item to be checked. Will be null in case of create.
          */

   protected static WorkItem checkWIAuthorization(AIID        parAiId,
                                             TKIID            parTkiId,
                                             int              parWIAction,
                                             String           parFromUserId,
                                             String           parToUserId,
                                             int              parAssignmentReason,
                                             CallContext      parContext)
         throws  EverybodyWorkItemException,
                 GroupWorkItemException,
                 NotAuthorizedException,
                 WorkItemDoesNotExistException{

    // verify the input parameters with precondition (create, delete, transfer work item)
    Assert.assertion( (parWIAction == 3023 ||
                      parWIAction == 3024 ||
                      parWIAction == 3025),
                      "action == ActivityInstanceActions.CREATE- || DELETE- || TRANSFERWORKITEM"); // $NON-NLS-$
    // parAiId is checked only after the action assertion, but the context is checked before its
    // first use.
    Assert.precondition(parAiId != null,"Activity instance Id is null.");
    Assert.precondition(parContext != null,"Call Context is null.");

    // The system administrator has full authorization
    // otherwise we check the authorization in the usual way via task/wim...
    boolean hasAdminRights = parContext.isSystemAdministrator();

    // get some an helper variables
    boolean isAuthorized     = false;
    String curPrincipal      = null;
    WorkItemManager curWorkItemManager = null;
    Tom curTom = null;
    WorkItem curWI = null;

    // This is the lower-case converted principal taken from UserInformation, or "" when unset. The
    // owner-transfer check compares it with parFromUserId exactly.
    curPrincipal = parContext.getPrincipal();
    curWorkItemManager = parContext.getWIM();
    curTom = parContext.getTom();
    Assert.precondition(curWorkItemManager != null,"WorkItem Manager != null.");
    Assert.precondition(curTom != null,"Tom != null.");

    // try to retrieve the work item from task if possible
    if(parTkiId != null)
       curWI = getWorkItem(parAiId, parTkiId, parAssignmentReason, curTom);
    
    // it could have happened that the work item does not exist in the task,
    // although it does exist in the work basket - which could happen particularly
    // during the creation of a new work item for the first work basket in the
    // group work item case.
    if(curWI == null){
       // Kind 1 selects activity-level work items, the counterpart of kind 3 in the process
       // variant.
       List<WorkItem> lst = curWorkItemManager.getParentWorkItems(1, parAiId, parAssignmentReason, false);
       if(lst != null){
       	lst = curWorkItemManager.removeInProgressWorkItemsIfNeeded(lst);
       	if(lst.size() > 1){
       	   // The cases have no break, as in the process variant. The final assertion also catches
       	   // reasons that have no case of their own.
       	   switch(parAssignmentReason){
       	      case 7: Assert.assertion(false, "If an activity administrator exists, there must be only one work item!"); //$NON-NLS-1$
       	      case 3: Assert.assertion(false, "If an activity reader exists, there must be only one work item!"); //$NON-NLS-1$
       	      case 2: Assert.assertion(false, "If an activity editor exists, there must be only one work item!"); //$NON-NLS-1$
       	      case 1: Assert.assertion(false, "If an activity potential owner exists, there must be only one work item!"); //$NON-NLS-1$
       	      case 4: Assert.assertion(false, "If an activity owner exists, there must be only one work item!"); //$NON-NLS-1$
       	   }
       	   Assert.assertion(false, "Wrong path with reason " + parAssignmentReason);
           }
           if(lst.size() > 0)
               curWI = lst.get(0);
       }
    }
    if(curWI != null){
       // The work item exists, check if it is an "everybody workitem"..
       if(curWI.getEverybody() == true){
          throw new EverybodyWorkItemException(null);
       }
       // The work item is not an every body work item
       // In case of delete we have to check here for a group-only work item
       // because we can only delete user work items
       if(parWIAction == 3024){
       	List<String> workItemUsers = curWorkItemManager.getUserIDsForWorkItem(curWI);
          List<String> workItemGroups = curWorkItemManager.getGroupNamesForWorkItem(curWI);
          if(workItemUsers.size() == 0 &&
             workItemGroups.size() > 0)
          {
             // It's a group only WI, no delete allowed
             if(TraceLog.isTracing)
    	    		TraceLog.trace(TraceLogger.LEVEL_FINE, "It's a Group only WI, no delete allowed."); //$NON-NLS-1$
             throw new GroupWorkItemException(null);
          }
       }
    } // end we have a work item
    // if no work item which could be deleted or transfered does exist return
    // a correspondent exception
    // Only when creating a new work item it need not exist.
    if(curWI == null && parWIAction != 3023){
       throw new WorkItemDoesNotExistException(null);
    }

    // The work item exists and is not an every body work item
    // check of authorization depending on the assignment reason
    switch(parAssignmentReason){

       // we need administration privileges in order to be able to create, delete or
       // transfer work items in the potential owner or reader work basket
       case 3: // reader
       // Reader and potential owner baskets need a task admin, or activity administrator rights
       // gained directly or through a group.
       case 1: // potential owner
          // Do we have administration level (task admin)
          isAuthorized = hasAdminRights ? true : false;
          // At least check for administration privileges
          if(isAuthorized == false){
             // No we don't. Do we have the administrator role for our WI?
        	  // Use UserInformation to do the group expansion if needed!
        	  UserInformation userInfo = parContext.getUserInformation();
        	  // The caller's groups are expanded through UserInformation, so group-based admin
        	  // rights count.
        	  isAuthorized = curWorkItemManager.existWorkItem(1, parAiId, userInfo, ACTIVITY_ROLES_AT_LEAST_ADMIN);
          }
          break;

	 // Only a transfer can succeed for an owner. Create or delete with reason 4 leaves
	 // isAuthorized false and throws below.
	 case 4: // owner
    	  // the reason is owner <=> action = transferWorkItem
    	  if(parWIAction == 3025){
    	     // Do we have administration level (task admin)
    	     isAuthorized = hasAdminRights ? true : false;
    	     // An owner-level transfer needs all three conditions. The caller must hold owner or
    	     // admin rights, must be parFromUserId, and the target user must be a potential owner
    	     // or an administrator. The target is wrapped without groups, so only their direct
    	     // rights count.
    	     if(isAuthorized == false) {
    	        // now we ask the wim
    	    	// Use UserInformation to do the group expansion if needed!
    	    	UserInformation userInfo = parContext.getUserInformation();
    	        // First we check if we have administrator privileges
    	        isAuthorized = curWorkItemManager.existWorkItem(1, parAiId, userInfo, ACTIVITY_ROLES_AT_LEAST_ADMIN);
    	        if(isAuthorized == false) {
    	           // Use the case converted user name for checking.
    	           String caseConvertedToUserId = CaseConversionUtils.convertUserIfNeeded(parToUserId);
    	           // Otherwise we need at least owner privileges (admin is included!)
                 isAuthorized = curWorkItemManager.existWorkItem(
        		  1, 
    			  parAiId, 
    			  userInfo,
    			  ACTIVITY_ROLES_AT_LEAST_OWNER) &&
    			  // Now we check that the owner is also the originator of this transfer operation
				  curPrincipal.equals( parFromUserId) &&
				  // The third and last part to check is the user we want to transfer to. He must have:
				  //    1. potentialowner or
				  //    2. admin privileges.
				  ( curWorkItemManager.existWorkItem(1,
	    			      parAiId, 
	    			      new UserInformation(caseConvertedToUserId), 
	    			      ACTIVITY_ROLES_ONLY_POWNER) ||			  
	                    curWorkItemManager.existWorkItem(1,
                              parAiId, 
                              new UserInformation(caseConvertedToUserId), 
                              ACTIVITY_ROLES_AT_LEAST_ADMIN));
    	        }
    	     }
    	  }
          break;

       // isAuthorized stays false here, so administrator work items are always refused on
       // activities, even for the system administrator.
       case 7: // administrator
          // Administrator work items are not authorized here.
          break;

    	// Editor baskets follow the same rule as reader and potential owner.
    	case 2: // editor
	          // Do we have administration level (task admin)
	          isAuthorized = hasAdminRights ? true : false;
	          // At least check for administration privileges
	          if(isAuthorized == false){
	             // No we don't. Do we have the administrator role for our WI?
	        	  // Use UserInformation to do the group expansion if needed!
	        	  UserInformation userInfo = parContext.getUserInformation();
	        	  isAuthorized = curWorkItemManager.existWorkItem(
	        			  1, 
	        			  parAiId, 
	        			  userInfo, 
	        			  ACTIVITY_ROLES_AT_LEAST_ADMIN);
	          }
	          break;
       // Reasons outside 1, 2, 3, 4 and 7 are refused as not authorized, not as an invalid reason.
       default:
          // unknown assignment reason
          if(TraceLog.isTracing)
       		TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid assignment reason " + parAssignmentReason); //$NON-NLS-1$
          throw new NotAuthorizedException(null);
    } // end switch assignment reason

    // Eventually our user is not authorized for WIAction and
    // assignment type.
    if(isAuthorized == false){
       if(TraceLog.isTracing) {
   		TraceLog.trace(TraceLogger.LEVEL_FINER, curPrincipal + " not authorized for " + String.valueOf(parWIAction)); //$NON-NLS-1$
   		TraceLog.trace(TraceLogger.LEVEL_FINER, "AssignmentReason = " + String.valueOf(parAssignmentReason)); //$NON-NLS-1$
   		TraceLog.trace(TraceLogger.LEVEL_FINEST, "Is system admin: " + hasAdminRights); //$NON-NLS-1$
       }
       // The returned item is null only for create when no existing work item was found.
       throw new NotAuthorizedException(null);
    }

    // We return the work item if we found one, otherwise it will be null,
    // indicating that we must create a new work item for this task or to
    // be created for a candidate user basket.
    return curWI;
   } // end checkWIAuthorization

   /**
    * Search for a work item with the given parameters.
    *
    * @param       parObjectId         The ObjectId of activity/process instance as OID
    * @param       parTkiId            The task instance Id
    * @param       parAssignmentReason The assigmnent reason of the work item to search for.
    * @param       parTom              The Tom for accessing the database
    *
    * @return The required work item. The method returns null if the work item
    *             was not found.
    */

   private static WorkItem getWorkItem(OID parObjectId,
                                       TKIID parTkiId,
                                       int parAssignmentReason,
                                       Tom parTom){

      // Work item associations are matched to the given object and reason, then each parent work
      // item is compared against the task id.
      Assert.precondition(parObjectId != null, "ObjectId != null"); //$NON-NLS-1$
      Assert.precondition(parTkiId != null, "TaskId != null"); //$NON-NLS-1$

      WorkItem retWorkItem = null;
      List<WorkItem> curAssocOidList = null;
      //Retrieve all associated work items for the given object Id.
      curAssocOidList = WorkItem.getAssociatedWorkByObjectIdReason( parTom,
                                                                    parObjectId,
                                                                    parAssignmentReason);
      //Loop through the list of work items to find the desired one
      for (int tmpAssocOidListIdx = 0; tmpAssocOidListIdx < curAssocOidList.size() && retWorkItem == null; tmpAssocOidListIdx++) {
          WIID curWIID = null;
          WorkItem curWorkItem = null;
          WorkItem curAssocWI = curAssocOidList.get(tmpAssocOidListIdx);
          // The association holds only the parent id, so the full work item has to be loaded to
          // read its object id.
          curWIID = curAssocWI.getParentWIID();

          //Now get the real work item...
          curWorkItem = WorkItem.get(parTom, curWIID, false);
          if (curWorkItem != null) {
              if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "WI Object Id = '" //$NON-NLS-1$
                                                     + curWorkItem.getObjectId() + "'."); //$NON-NLS-1$
              // The loop stops at the first item whose object id equals the task id.
              if (curWorkItem.getObjectId().equals(parTkiId)) {
                  retWorkItem = curWorkItem;
              }
          } else { // end if it's a existing work item
              // Every association must resolve to a work item. A dangling association is treated
              // as an assertion failure, not as "not found".
              Assert.assertion(false, "Error: No corresponding WorkItem found for a WiAssocOID: " + curWIID); //$NON-NLS-1$
          } // end we didn't find a work item

       }// end for
       if (TraceLog.isTracing) {
           if (retWorkItem == null) {
           	TraceLog.trace(TraceLogger.LEVEL_FINER, "Work item does not exist for OID = '" + parObjectId + "' and TKIID = '" + parTkiId +
        			              "'. Assignment reason = " + parAssignmentReason + " (" + WorkItem.getReasonAsString(parAssignmentReason) + ")"); //$NON-NLS-1$ //$NON-NLS-2$
           }
           else {
               TraceLog.trace(TraceLogger.LEVEL_FINER, "Work item found for OID = '" + parObjectId + "' and TKIID = '" + parTkiId +
        			               "'. Assignment reason = " + retWorkItem.getReason() + " (" + retWorkItem.getReasonAsString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
           }
       }
       return retWorkItem;
    } // end getWorkItem


   /**
    * Process admin means either the system administrator flag or a work item in an administrator
    * role on the process instance.
    */
   static boolean isAdmin(PIID piid, CallContext callContext) {
      // The system administrator has full authorization
      // otherwise we check the authorization in the usual way via task/wim...
      boolean isAdmin = callContext.isSystemAdministrator();
      if (!isAdmin)
         isAdmin = AssignmentHandler.existsWorkItem(piid, PROCESS_ROLES_AT_LEAST_ADMIN, callContext);
      return isAdmin;
   }


}
