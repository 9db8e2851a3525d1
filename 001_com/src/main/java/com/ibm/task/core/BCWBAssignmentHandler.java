package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.BCID;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Handler class which is responsible to handle the relationship between business categories/work baskets and assignment reasons.
 */
public class BCWBAssignmentHandler {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

	/**
	 * Result returned by the QTID-based create and update methods. hasCreated tells whether the
	 * work item is new or reused, and the staff result is always null in this class.
	 */
	public static class WorkItemResult {

		public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
		
		private WorkItem _WorkItem;
		private StaffQueryResult _StaffResult;
		private boolean _HasCreated;
		
		public WorkItemResult(final WorkItem workItem, final StaffQueryResult sqr, final boolean hasCreated) {
			_WorkItem = workItem;
			_StaffResult = sqr;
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
     * Create a work item associated with a work basket object.
     * 
     * @param workBasket
     *            The work basket which is associated with a work item.
     * @param assignmentReason
     *            The requested assignment reason.
     * @param userId
     *            The user id which should be associated with the work item.
     * @param callContext
     *            The call context to use.
     * @return The created work item.
     */
    public static WorkItem createWorkItem(
        final WorkBasket workBasket, final EAssignmentReason assignmentReason, final String userId, final CallContext callContext)
        throws CannotCreateWorkItemException {
        // The checks run only when something is null, so the common path costs a single
        // comparison. Each precondition then reports which argument was missing.
        if ( workBasket == null || assignmentReason == null || userId == null || callContext == null ) {
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(assignmentReason != null, "assignmentReason is null");
            Assert.precondition(userId != null, "userID is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        // The work basket is dereferenced for tracing, so the precondition above must fail before
        // this point.
        if ( TraceLog.isTracing ) {   	
	        TraceLog.entry(new Object[] {
	        	workBasket.getName(),
	        	assignmentReason,
	        	userId });
        }

        WorkItem wi = null;
        try { 
    		
			if (TraceLog.isTracing) TraceLog.trace(
				TraceLogger.LEVEL_FINEST,
				"perform (generic) assignment: " + assignmentReason);

			final WorkItemManager wim = callContext.getWIM();

			// check if WI already exists
			if (existsWorkItem(
				workBasket.getWBID (),
				new int []{ assignmentReason.getWorkItemReasonCode() },
				callContext))
			{
				if (TraceLog.isTracing) TraceLog.trace(
					TraceLogger.LEVEL_FINEST, "The work item already exists, should not happen");

				Assert.assertion(
					false,
					"A work item already exists.  This method shouldn't be called when it already exists.");
			}

			if (TraceLog.isTracing) TraceLog.trace(
				TraceLogger.LEVEL_FINEST, "Create the work item for user '" + userId + "'.");
			
           	// Unlike the QTID variants, this creates a work item from a single explicit user. It
           	// is always tied to the work basket, with object type 10 used for both owner and
           	// target.
           	wi = wim.newWorkItem(
				10,
				workBasket.getWBID(),
				10,
				workBasket.getWBID(),
				assignmentReason.getWorkItemReasonCode(),
				new String[] { userId },
				new UTCDate());
        } catch (final InvalidLengthException ex) {
            FFDCFilter.processException(
            	ex,
            	BCWBAssignmentHandler.class.getName() + ".createWorkItem",
				"148",
				workBasket.getWBID(),
				new Object[] { userId });

            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating work item failed:");
            	TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
            }

            throw new CannotCreateWorkItemException(new Object[0], ex);
        }

        if ( TraceLog.isTracing ){
            TraceLog.exit(wi);
        }

        return wi;
    }

    /**
     * Create a work item which is associated with a business category object.
     * 
     * @param businessCategory
     *            The business category object which should be associated to the work item.
     * @param workItemQTID
     *            The QTID which should be associated with the newly created work item.
     * @param assignmentReason
     *            The assignment reason which should be used to create the work item.
     * @param callContext
     *            The call context which should be used to call the work item manager.
     * @return The WorkItemResult object which contains the created work item.
     */
    public static WorkItemResult createWorkItem(
        final BusinessCategory businessCategory, final QTID workItemQTID,
        final EAssignmentReason assignmentReason, final CallContext callContext
    )
    throws CannotCreateWorkItemException {
    	// Only the category is checked here; the remaining arguments are validated in
    	// internalCreateWorkItem.
    	if ( businessCategory == null ) {
    		Assert.precondition( businessCategory != null, "businessCategory is null" );
    	}
    	
    	return internalCreateWorkItem(
    		businessCategory.getBCID(), 11, workItemQTID, assignmentReason, callContext);
    }

    /**
     * Create a work item which is associated with a work basket object.
     * 
     * @param workBasket
     *            The work basket object which should be associated to the work item.
     * @param workItemQTID
     *            The QTID which should be associated with the newly created work item.
     * @param assignmentReason
     *            The assignment reason which should be used to create the work item.
     * @param callContext
     *            The call context which should be used to call the work item manager.
     * @return The WorkItemResult object which contains the created work item.
     */
    public static WorkItemResult createWorkItem(
        final WorkBasket workBasket, final QTID workItemQTID, final EAssignmentReason assignmentReason, final CallContext callContext
    )
    throws CannotCreateWorkItemException {
    	if ( workBasket == null ) {
    		Assert.precondition( workBasket != null, "workBasket is null" );
    	}
    	
    	return internalCreateWorkItem(
    		workBasket.getWBID(), 10, workItemQTID, assignmentReason, callContext);    	
    }
    
    /**
     * Create a work item associated with the given OID using a QTID.
     * 
     * @param oid
     *            The OID of the object which is associated with the work item.
     * @param objectType
     *            The type of the object which is associated with the work item.
     * @param workItemQTID
     *            The QTID which should be used while creating the work item.
     * @param assignmentReason
     *            The assignment reason which should be used for the create work item
     *            operation.
     * @param callContext
     *            The call context to use.
     * @return The WorkItemResult object which contains the created work item.
     */
    private static WorkItemResult internalCreateWorkItem(
        final OID oid, final int objectType, final QTID workItemQTID,
        final EAssignmentReason assignmentReason, final CallContext callContext
    )
    throws CannotCreateWorkItemException {    	
        if ( oid == null || workItemQTID == null || assignmentReason == null || callContext == null ) {
            Assert.precondition(oid != null, "oid is null");
            Assert.precondition(workItemQTID != null, "qtid is null");
            Assert.precondition(assignmentReason != null, "assignmentReason is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        if (TraceLog.isTracing) {
        	TraceLog.entry(new Object[] {
		            oid, WorkItem.getObjectTypeAsString(objectType), workItemQTID, assignmentReason });
        }

        WorkItem wi = null;
        try {
            final WorkItemManager wim = callContext.getWIM();

            // The existence check and the assertion below are a guard against callers that should
            // have used updateWorkItem. The check is limited to the caller's user information.
            if ( wim.existWorkItem(objectType, oid, callContext.getUserInformation(),
                new int []{ assignmentReason.getWorkItemReasonCode() }) )
            {
            	if (TraceLog.isTracing) TraceLog.trace(
				TraceLogger.LEVEL_FINEST, "The work item already exists, should not happen");           
                Assert.assertion(false, "A work item already exists.  This method shouldn't be called when it already exists.");
            }
            
            // An empty parameter map is passed, so the query template is resolved without
            // substitution values.
            final HashMap parameter = new HashMap();

			// The same object type and OID are passed twice, so the work item is both owned by and
			// refers to the same basket or category.
			wi = wim.newWorkItem(objectType, oid, objectType, oid, assignmentReason.getWorkItemReasonCode(), workItemQTID, parameter, new UTCDate());
        } catch (final InvalidLengthException ex) {
            FFDCFilter.processException(
            	ex, BCWBAssignmentHandler.class.getName() + ".internalCreateWorkItem", 
            	"314");
            
			if ( TraceLog.isTracing ){
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created!!");
                TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
            }
			
            throw new CannotCreateWorkItemException(new Object[0], ex);
        } catch (final WorkItemManagerException ex) {
        	FFDCFilter.processException(
            	ex, BCWBAssignmentHandler.class.getName() + ".internalCreateWorkItem", 
            	"321");
        	
			if ( TraceLog.isTracing ){
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: WorkItem couldn't be created!!");
                TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
            }
			
            throw new CannotCreateWorkItemException(new Object[0], ex);
        }

        if ( TraceLog.isTracing ){
            TraceLog.exit(wi);
        }

        // The true flag marks a newly created work item. The staff result is left null because no
        // staff query is resolved in this method.
        return new WorkItemResult(wi, null, true);
    }

    /**
     * Delete the work item associated with the given assignment reason and business category.
     * 
     * @param businessCategory
     *            The business category which is associated with a work item. 
     * @param reason
     *            The assignment reason which should be used to get the work item.
     * @param callContext
     *            The call context to use.
     */
    public static void deleteWorkItem(final BusinessCategory businessCategory, final EAssignmentReason reason, final CallContext callContext){
    	// The category is dereferenced for tracing before any check, so a null category fails here
    	// with a NullPointerException.
    	if (TraceLog.isTracing) {
        	TraceLog.entry(businessCategory.getName(), reason);
        }

        // Subtypes are included, so the first work item under the reason or any of its subtypes is
        // deleted. When none exists, the call does nothing.
        internalDeleteWorkItem(getWorkItem(businessCategory, reason, true, callContext), callContext);

        if(TraceLog.isTracing){
            TraceLog.exit();
        }
    }
    
    /**
     * Delete the work item for a given assignment reason within a work basket.
     * 
     * @param workBasket
     *            The work basket which is associated with a work item. 
     * @param reason
     *            The assignment reason which should be used to get the work item.
     * @param callContext
     *            The call context to use.
     */
    public static void deleteWorkItem(final WorkBasket workBasket, final EAssignmentReason reason, final CallContext callContext){
    	if (TraceLog.isTracing) {
        	TraceLog.entry(workBasket.getName(), reason);
        }

        internalDeleteWorkItem(getWorkItem(workBasket, reason, true, callContext), callContext);

        if(TraceLog.isTracing){
            TraceLog.exit();
        }
    }

    /**
     * This is an internal generic operation/method to delete work item.
     * 
     * @param workItem
     *            The work item which should be deleted.
     * @param callContext
     *            The call context to use.
     */
    private static void internalDeleteWorkItem(final WorkItem workItem, final CallContext callContext){
        if (TraceLog.isTracing){
            TraceLog.entry(workItem);
        }
        
        if ( workItem != null ) {
        	// The QIID is read before the delete so the staff query can still be found for cleanup
        	// once the work item is gone.
        	final QIID qiid = workItem.getQIID();
        	
        	callContext.getWIM().deleteWorkItem (workItem.getWIID());
        	
            if ( TraceLog.isTracing )
            	TraceLog.trace(TraceLogger.LEVEL_FINEST, "work item was deleted.");

            // A work item created from a user list instead of a QTID may carry no QIID, so there
            // is nothing to uninstall in that case.
            if (qiid != null) {
                // Try to clean-up orphaned staff queries after deleting the work item.                
                uninstallStaffQuery(qiid, callContext);
            }            
        }
        else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No work item found to be deleted.");
        }
            
        if(TraceLog.isTracing){
            TraceLog.exit();
        }
    }
    
    /**
     * Check if a work item exists which is associated with an business category object, a given user
     * information and a given list of reason code constants.
     * 
     * @param bcID
     *            The business category ID of the object which should be associated with the work item.
     * @param wiReasonCodes
     *            The list of work item reason codes which should be check for existence.
     * @param callContext
     *            The call context to use.
     * @return True when a work item exists for the given input data, False if the work item doesn't
     *         exits.
     */
    public static boolean existsWorkItem(final BCID bcID, final int []wiReasonCodes,
        final CallContext callContext)
	{
        if (TraceLog.isTracing){
            TraceLog.entry(bcID, Arrays.toString(wiReasonCodes));
        }

        final boolean result = callContext.getWIM().existWorkItem(
            11, bcID, callContext.getUserInformation(), wiReasonCodes);

        if (TraceLog.isTracing){
            TraceLog.exit(Boolean.toString(result));
        }

        return result;
    }
    
    /**
     * Check if a work item exists which is associated with a work basket object, a given user
     * information and a given list of reason code constants.
     * 
     * @param wbID
     *            The work basket ID of the object which should be associated with the work item.
     * @param wiReasonCodes
     *            The list of work item reason codes which should be check for existence.
     * @param callContext
     *            The call context to use.
     * @return True when a work item exists for the given input data, False if the work item doesn't
     *         exits.
     */
    public static boolean existsWorkItem(final WBID wbID, final int []wiReasonCodes,
        final CallContext callContext)
	{
        if (TraceLog.isTracing){
            TraceLog.entry(wbID, Arrays.toString(wiReasonCodes));
        }

        final boolean result = callContext.getWIM().existWorkItem(
            10, wbID,  callContext.getUserInformation(),
            wiReasonCodes);

        if (TraceLog.isTracing){
            TraceLog.exit(Boolean.toString(result));
        }

        return result;
    }
    
    /**
     * Get the roles a user has on a business category; never null.
     */
    public static int []getRolesForUser(final BCID bcID, final UserInformation userInfo, final CallContext callContext) {
        if (TraceLog.isTracing){
            TraceLog.entry(bcID, userInfo);
        }
        
        // A null result from the manager becomes an empty array, so callers never need a null
        // check. Unlike the work basket variant, these roles are not sorted.
        int[] resultRoles = callContext.getWIM().getRolesForUser(bcID, 11, userInfo);

        if(resultRoles == null){
            resultRoles = new int[0];
        }
        
        if(TraceLog.isTracing){
            TraceLog.exit(Arrays.toString(resultRoles));
        }
        return resultRoles;
    }
    
    /**
     * Get the roles a user has on a work basket, sorted; never null.
     */
    public static int []getRolesForUser(final WorkBasket workBasket, final UserInformation userInfo, final CallContext callContext) {
        if (workBasket == null || userInfo == null || callContext == null){
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(userInfo != null, "userInfo is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        if (TraceLog.isTracing){
            TraceLog.entry(workBasket.getName(), userInfo);
        }
                
        int[] resultRoles = callContext.getWIM().getRolesForUser(workBasket.getWBID(), 
            10, userInfo);
        
        // Arrays.sort sorts in place, so the array returned by the manager is reordered too.
        if(resultRoles == null){
            resultRoles = new int[0];
        }
        else{
            // Sort the roles so the result has a stable order.
            Arrays.sort(resultRoles);
        }

        if (TraceLog.isTracing){
            TraceLog.exit(Arrays.toString(resultRoles));
        }

        return resultRoles;
    }
    
    /**
     * Get a work item which is associated with a business category object and a given assignment reason.
     * 
     * @param businessCategory
     *            The business category object which should be associated to the work item.
     * @param assignmentReason
     *            The assignment reason which should be used for the work item selection.
     * @param includeSubType
     *            True if all subtypes of the requested assignment reason should be considered, false
     *            if not.
     * @param callContext
     *            The call context which should be used to call the work item manager.
     * @return The work item object when it was found, null if the work item wasn't found
     */
    public static WorkItem getWorkItem(final BusinessCategory businessCategory, final EAssignmentReason assignmentReason, 
        final boolean includeSubType, final CallContext callContext)
    {
    	if ( businessCategory == null ) {
    		Assert.precondition( businessCategory != null, "businessCategory is null" );
    	}
    	
    	return internalGetWorkItem(
    		11, businessCategory.getBCID(), assignmentReason, includeSubType, callContext);
    }

    /**
     * Get a work item which is associated with a work basket object and a given assignment reason.
     * 
     * @param workBasket
     *            The work basket object which should be associated to the work item.
     * @param assignmentReason
     *            The assignment reason which should be used for the work item selection.
     * @param includeSubType
     *            True if all subtypes of the requested assignment reason should be considered, false
     *            if not.
     * @param callContext
     *            The call context which should be used to call the work item manager.
     * @return The work item object when it was found, null if the work item wasn't found
     */
    public static WorkItem getWorkItem(final WorkBasket workBasket, final EAssignmentReason assignmentReason,
        final boolean includeSubType, final CallContext callContext)
    {
    	if ( workBasket == null ) {
    		Assert.precondition(workBasket != null, "workBasket is null");
    	}
    	
    	return internalGetWorkItem(
    		10, workBasket.getWBID(),  assignmentReason, includeSubType, callContext);
    }    

    /**
     * This is a generic internal method to get a work item object for a given object oid, object type an
     * assignment reason and a boolean value if sub types of the given assignment reason should be included
     * or not.
     * 
     * @param objectType
     *            The object type which is associated with the work item.
     * @param oid
     *            The oid of the object which is associated with the work item.
     * @param assignmentReason
     *            The assignment reason which is associated with the work item.
     * @param includeSubType
     *            True if all subtypes of the requested assignment reason should be considered, false
     *            if not.
     * @param callContext
     *            The call context to use.
     * @return The work item object when it was found, null if the work item wasn't found
     */
    private static WorkItem internalGetWorkItem(
        final int objectType, final OID oid, final EAssignmentReason assignmentReason,
        final boolean includeSubType, final CallContext callContext
    ) {
    	if ( oid == null || assignmentReason == null || callContext == null ) {
    		Assert.precondition( oid != null, "oid is null" );
    		Assert.precondition( assignmentReason != null, "assignmentReason is null" );
    		Assert.precondition( callContext != null, "callContext is null" );
    	}

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {
                WorkItem.getObjectTypeAsString(objectType), oid, assignmentReason, Boolean.toString(includeSubType), callContext });
        }
        
        // Object type 11 is used for business categories and 10 for work baskets, consistent with
        // the public overloads.
        final List workItems = callContext.getWIM().getWorkItems(
            objectType, 
            oid,
            assignmentReason.getWorkItemReasonCode(),
            includeSubType);
        
        WorkItem workItem = null;
        
        // When several work items match, which can happen once subtypes are included, only the
        // first returned by the manager is used. The result depends on the order the manager
        // gives.
        if (workItems != null && workItems.size() > 0) {
            // only the first element will be returned
            workItem = (WorkItem) workItems.get(0);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(workItem == null ? "null" : workItem.traceString());
        }

        return workItem;
    }

    /**
     * Update the work item belonging to a business category object and a given
     * assignment reason by assigning a new query.
     * 
     * @param businessCategory
     *            The business category object which should be associated to the work item.
     * @param assignmentReason
     *            The assignment reason which should be used for the work item selection.
     * @param newQTID
     *            The new Query ID (qtid) which should be assigned to the updated work item.
     * @param callContext
     *            The call context which should be used to call the work item manager.
     * @return The WorkItemResult object which contains the updated work item.
     * @throws com.ibm.task.api.InvalidLengthException
     * @throws WorkItemDoesNotExistException
     * @throws com.ibm.task.api.WorkItemManagerException
     */
    public static WorkItemResult updateWorkItem(
        final BusinessCategory businessCategory, final EAssignmentReason assignmentReason, final QTID newQTID,
        final CallContext callContext
    )
    throws com.ibm.task.api.InvalidLengthException, WorkItemDoesNotExistException, com.ibm.task.api.WorkItemManagerException {
    	if ( businessCategory == null || assignmentReason == null || newQTID == null || callContext == null ) {
    		Assert.precondition( businessCategory != null, "businessCategory is null" );
    		Assert.precondition( assignmentReason != null, "assignmentReason is null" );
    		Assert.precondition( newQTID != null, "newQTID is null" );
    		Assert.precondition( callContext != null, "callContext is null" );
    	}
    	
        if (TraceLog.isTracing)TraceLog.entry( 
        	new Object[] { businessCategory.traceString(), assignmentReason, newQTID } );
		
		final WorkItemResult workItemResult = internalUpdateWorkItem(
			businessCategory.getBCID(), 11, assignmentReason, newQTID, callContext);

		if (TraceLog.isTracing) TraceLog.exit(workItemResult);
		
		return workItemResult;
    }
    
    /**
     * Update the work item belonging to a work basket object and a given
     * assignment reason by assigning a new query.
     * 
     * @param workBasket
     *            The work basket object which should be associated to the work item.
     * @param assignmentReason
     *            The assignment reason which should be used for the work item selection.
     * @param newQTID
     *            The new Query ID (qtid) which should be assigned to the updated work item.
     * @param callContext
     *            The call context which should be used to call the work item manager.
     * @return The WorkItemResult object which contains the updated work item.
     * @throws com.ibm.task.api.InvalidLengthException
     * @throws WorkItemDoesNotExistException
     * @throws com.ibm.task.api.WorkItemManagerException
     */
    public static WorkItemResult updateWorkItem(
        final WorkBasket workBasket, final EAssignmentReason assignmentReason, final QTID newQTID,
        final CallContext callContext
    )
    throws com.ibm.task.api.InvalidLengthException, WorkItemDoesNotExistException, com.ibm.task.api.WorkItemManagerException {
    	if ( workBasket == null || assignmentReason == null || newQTID == null|| callContext == null ) {
    		Assert.precondition( workBasket != null, "workBasket is null" );
    		Assert.precondition( assignmentReason != null, "assignmentReason is null" );
    		Assert.precondition( newQTID != null, "newQTID is null" );
    		Assert.precondition( callContext != null, "callContext is null" );
    	}
    	
        if (TraceLog.isTracing) TraceLog.entry( 
        	new Object[] { workBasket.getName(), assignmentReason, newQTID } );

		final WorkItemResult workItemResult =
			internalUpdateWorkItem(workBasket.getWBID(), 10, assignmentReason, newQTID, callContext);

		if (TraceLog.isTracing) TraceLog.exit(workItemResult);
		
		return workItemResult;
    }
 
    /**
     * Update the work item identified by an object, object type and assignment reason with a given 
     * query.
     * 
     * @param oid
     *            The identifier of the object which should be associated to a new QTID and work item.
     * @param objectType
     *            The object type which should be associated with a new QTID and work item.
     * @param assignmentReason
     *            The assignment reason to uniquely identify the work item which should be updated.
     * @param newQTID
     *            The new Query ID (qtid) which should be assigned to the updated work item
     * @param callContext
     *            The call context to use.
     * @return The WorkItemResult object which contains the updated work item.
     * @throws com.ibm.task.api.InvalidLengthException
     * @throws WorkItemDoesNotExistException
     * @throws com.ibm.task.api.WorkItemManagerException
     */
    private static WorkItemResult internalUpdateWorkItem(
        final OID oid, final int objectType, final EAssignmentReason assignmentReason, final QTID newQTID,
        final CallContext callContext)
    	throws com.ibm.task.api.InvalidLengthException, WorkItemDoesNotExistException, com.ibm.task.api.WorkItemManagerException
    {
    	// newQTID is not checked here; the public updateWorkItem overloads check it before
    	// delegating.
    	if ( oid == null || assignmentReason == null || callContext == null ) {
    		Assert.precondition( oid != null, "oid is null" );
    		Assert.precondition( assignmentReason != null, "assignmentReason is null" );
    		Assert.precondition( callContext != null, "callContext is null" );
    	}

        if (TraceLog.isTracing){
            TraceLog.entry(new Object[] {
                WorkItem.getObjectTypeAsString(objectType), oid, assignmentReason, callContext });
        }
        
        WorkItem workItem = null;

        try {
            // Subtypes are included here, so an update can find a work item filed under a more
            // specific reason than the one passed in.
            workItem = internalGetWorkItem(objectType, oid, assignmentReason, true, callContext);
            
            // Update never creates a work item. A missing one is reported to the caller, who is
            // expected to call createWorkItem instead.
            if(workItem == null){
                throw new WorkItemDoesNotExistException(new Object[0]);
            }

            // The QIID is captured before the reuse call because reuseWorkItem may replace the
            // query instance on the same work item object. The comparison below relies on reading
            // the QIID again after the call.
            final QIID oldQIID = workItem.getQIID();

            callContext.getWIM().reuseWorkItem(workItem, newQTID, null, new HashMap());

            // Cleanup runs only when the work item now points to a different query instance. If
            // the new QTID resolves to the same instance, uninstalling it would remove a query
            // that is still in use.
            if (oldQIID != null && !oldQIID.equals(workItem.getQIID())) {
                // Try to clean-up orphaned staff queries after the update of the work item.
                uninstallStaffQuery(oldQIID, callContext);
            }

        } catch (final InvalidLengthException ex) {
            // The bpe exception is rethrown as the task API exception of the same name, keeping
            // the message variables. This path does not record an FFDC entry, unlike the manager
            // exception below.
            throw new com.ibm.task.api.InvalidLengthException(ex.getMessageVariables(), ex);
        } catch (final WorkItemManagerException ex) {
        	 FFDCFilter.processException(
             	ex, BCWBAssignmentHandler.class.getName() + ".updateWorkItem", 
             	"709");
        	
           throw new com.ibm.task.api.WorkItemManagerException( ex.getMessage(), ex );
        }

        if ( TraceLog.isTracing ){
            TraceLog.exit();
        }

        // The false flag tells the caller this work item was reused, not created. The staff result
        // is always null here.
        return new WorkItemResult(workItem, null, false);
    }	

    /**
     * Create the inherited work items for a task which is associated with a work basket.
     * 
     * @param task
     *            The task for which work items should be created
     * @param workBasket
     *            The work basket the task belongs to.
     * @param callContext
     *            The call context to use.
     */
    public static void createInheritedTaskWorkItems(final TaskInstance task, final WorkBasket workBasket, final CallContext callContext){
        // Passing null as the old basket skips the lookup of old inheritance work items, so
        // nothing is removed and only new associations are added.
        createTransferOrUpdateInheritedTaskWorkItems(task, null, workBasket, callContext);
    }

    /**
     * Transfer inherited work items of a task from one work basket to another.
     * 
     * @param task
     *            The task for which work items should be transferred
     * @param oldWorkBasket
     *            The work basket the task belonged to.
     * @param newWorkBasket
     *            The work basket the task belongs to now.
     * @param callContext
     *            The call context to use.
     */
    public static void transferInheritedTaskWorkItems(final TaskInstance task, final WorkBasket oldWorkBasket, final WorkBasket newWorkBasket, final CallContext callContext){
        // The old basket must differ from the new one for a transfer, although the code does not
        // enforce this.
        createTransferOrUpdateInheritedTaskWorkItems(task, oldWorkBasket, newWorkBasket, callContext);
    }

    /**
     * Update the inherited work items of a task within one work basket.
     * 
     * @param task
     *            The task for which work items should be updated
     * @param workBasket
     *            The work basket the task belongs to.
     * @param callContext
     *            The call context to use.
     */
    public static void updateInheritedTaskWorkItems(final TaskInstance task, final WorkBasket workBasket, final CallContext callContext){
        // Passing the same basket as old and new removes each association and then re-adds it from
        // the current inheritance work items.
        createTransferOrUpdateInheritedTaskWorkItems(task, workBasket, workBasket, callContext);
    }

    /**
     * Common implementation for creating, transferring, and updating the work inheritance work items
     * from work basket assignment reasons.
     * 
     * @param task
     *            The task for which work items should be created
     * @param oldWorkBasket
     *            The work basket the task belonged to, or null.
     * @param newWorkBasket
     *            The work basket the task belongs to.
     * @param callContext
     *            The call context to use.
     */
    public static void createTransferOrUpdateInheritedTaskWorkItems(final TaskInstance task, final WorkBasket oldWorkBasket,
                                                                     final WorkBasket newWorkBasket, final CallContext callContext)
    {
		if ( task == null || newWorkBasket == null || callContext == null ) {
    		Assert.precondition( task != null, "task is null" );
    		Assert.precondition( newWorkBasket != null, "newWorkBasket is null" );
    		Assert.precondition( callContext != null, "callContext is null" );
    	}

        if (TraceLog.isTracing){
            TraceLog.entry(new Object[] {
                task.traceString(),
                (oldWorkBasket == null ? null : oldWorkBasket.traceString()), 
                newWorkBasket.traceString(), 
                callContext });
        }

        try {
            WorkItem oldWorkBasketInheritanceAdminWI = null;
            WorkItem oldWorkBasketInheritanceReaderWI = null;
            WorkItem oldWorkBasketInheritanceEditorWI = null;
            WorkItem oldWorkBasketInheritancePotentialOwnerWI = null;
            
            // The old inheritance work items are all looked up before anything changes, so each
            // removal below uses a consistent view.
            if (oldWorkBasket != null) {
                // Reason codes 107, 103, 102 and 101 select the admin, reader, editor and
                // potential owner inheritance work items, matching the variable names.
                oldWorkBasketInheritanceAdminWI = internalGetInheritanceWI(oldWorkBasket, 
                	107, callContext);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve oldWorkBasketInheritanceAdminWI, result: "
                        + (oldWorkBasketInheritanceAdminWI == null ? null : oldWorkBasketInheritanceAdminWI.traceString()));
                }
                
                oldWorkBasketInheritanceReaderWI = internalGetInheritanceWI(oldWorkBasket, 
                	103, callContext);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve oldWorkBasketInheritanceReaderWI, result: "
                        + (oldWorkBasketInheritanceReaderWI == null ? null : oldWorkBasketInheritanceReaderWI.traceString()));
                }
                
                oldWorkBasketInheritanceEditorWI = internalGetInheritanceWI(oldWorkBasket, 
                	102, callContext);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve oldWorkBasketInheritanceEditorWI, result: "
                        + (oldWorkBasketInheritanceEditorWI == null ? null : oldWorkBasketInheritanceEditorWI.traceString()));
                }
                
                oldWorkBasketInheritancePotentialOwnerWI = internalGetInheritanceWI(oldWorkBasket, 
                	101, callContext);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve oldWorkBasketInheritancePotentialOwnerWI, result: "
                        + (oldWorkBasketInheritancePotentialOwnerWI == null ? null : oldWorkBasketInheritancePotentialOwnerWI.traceString()));
                }
            }

            WorkItem newWorkBasketInheritanceAdminWI = internalGetInheritanceWI(newWorkBasket, 
            	107, callContext);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve newWorkBasketInheritanceAdminWI, result: "
                    + (newWorkBasketInheritanceAdminWI == null ? null : newWorkBasketInheritanceAdminWI.traceString()));
            }
            
            WorkItem newWorkBasketInheritanceReaderWI = internalGetInheritanceWI(newWorkBasket, 
            	103, callContext);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve newWorkBasketInheritanceReaderWI, result: "
                    + (newWorkBasketInheritanceReaderWI == null ? null : newWorkBasketInheritanceReaderWI.traceString()));
            }
            
            WorkItem newWorkBasketInheritanceEditorWI = internalGetInheritanceWI( newWorkBasket, 
            	102, callContext);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve newWorkBasketInheritanceEditorWI, result: "
                    + (newWorkBasketInheritanceEditorWI == null ? null : newWorkBasketInheritanceEditorWI.traceString()));
            }
            
            WorkItem newWorkBasketInheritancePotentialOwnerWI = internalGetInheritanceWI( newWorkBasket, 
            	101, callContext);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to retrieve newWorkBasketInheritancePotentialOwnerWI, result: "
                    + (newWorkBasketInheritancePotentialOwnerWI == null ? null : newWorkBasketInheritancePotentialOwnerWI.traceString()));
            }

            // Escalation instances in the four states 1 to 4 are all handled. Each of the four
            // lists is assumed to be non-null because it is iterated without a check.
            final List escalationInstances1 = callContext.getTom().getEscalationInstances(task.getTKIID(), 1);
            final List escalationInstances2 = callContext.getTom().getEscalationInstances(task.getTKIID(), 2);
            final List escalationInstances3 = callContext.getTom().getEscalationInstances(task.getTKIID(), 3);
            final List escalationInstances4 = callContext.getTom().getEscalationInstances(task.getTKIID(), 4);

            for (Iterator iter = escalationInstances1.iterator(); iter.hasNext();) {
				final EscalationInstance escalationInstance = (EscalationInstance) iter.next();
	            internalRemoveAndAddInheritedForEscalation(escalationInstance,
	            	oldWorkBasketInheritanceAdminWI,
	                oldWorkBasketInheritanceReaderWI,
	                oldWorkBasketInheritanceEditorWI,
	                oldWorkBasketInheritancePotentialOwnerWI,
	                newWorkBasketInheritanceAdminWI,
	                newWorkBasketInheritanceReaderWI,
	                newWorkBasketInheritanceEditorWI,
	                newWorkBasketInheritancePotentialOwnerWI,
	                callContext);
			}
			
            for (Iterator iter = escalationInstances2.iterator(); iter.hasNext();) {
				final EscalationInstance escalationInstance = (EscalationInstance) iter.next();
	            internalRemoveAndAddInheritedForEscalation(escalationInstance,
	            	oldWorkBasketInheritanceAdminWI,
	                oldWorkBasketInheritanceReaderWI,
	                oldWorkBasketInheritanceEditorWI,
	                oldWorkBasketInheritancePotentialOwnerWI,
	                newWorkBasketInheritanceAdminWI,
	                newWorkBasketInheritanceReaderWI,
	                newWorkBasketInheritanceEditorWI,
	                newWorkBasketInheritancePotentialOwnerWI,
	                callContext);
			}

            for (Iterator iter = escalationInstances3.iterator(); iter.hasNext();) {
				final EscalationInstance escalationInstance = (EscalationInstance) iter.next();
	            internalRemoveAndAddInheritedForEscalation(escalationInstance,
	            	oldWorkBasketInheritanceAdminWI,
	                oldWorkBasketInheritanceReaderWI,
	                oldWorkBasketInheritanceEditorWI,
	                oldWorkBasketInheritancePotentialOwnerWI,
	                newWorkBasketInheritanceAdminWI,
	                newWorkBasketInheritanceReaderWI,
	                newWorkBasketInheritanceEditorWI,
	                newWorkBasketInheritancePotentialOwnerWI,
	                callContext);
			}

            for (Iterator iter = escalationInstances4.iterator(); iter.hasNext();) {
				final EscalationInstance escalationInstance = (EscalationInstance) iter.next();
	            internalRemoveAndAddInheritedForEscalation(escalationInstance,
	            	oldWorkBasketInheritanceAdminWI,
	                oldWorkBasketInheritanceReaderWI,
	                oldWorkBasketInheritanceEditorWI,
	                oldWorkBasketInheritancePotentialOwnerWI,
	                newWorkBasketInheritanceAdminWI,
	                newWorkBasketInheritanceReaderWI,
	                newWorkBasketInheritanceEditorWI,
	                newWorkBasketInheritancePotentialOwnerWI,
	                callContext);
			}
			
            // remove the existing inherited task assignments before creating the new ones
            internalRemoveAndAddInheritedForTask(task,
            	oldWorkBasketInheritanceAdminWI,
                oldWorkBasketInheritanceReaderWI,
                oldWorkBasketInheritanceEditorWI,
                oldWorkBasketInheritancePotentialOwnerWI,
                newWorkBasketInheritanceAdminWI,
                newWorkBasketInheritanceReaderWI,
                newWorkBasketInheritanceEditorWI,
                newWorkBasketInheritancePotentialOwnerWI,
                callContext);
        } finally {
	        if (TraceLog.isTracing){
	            TraceLog.exit();
	        }
        }
    }
    
    /**
     * Delete the old and add the new inherited work items for an escalation instance.
     * 
     * @param escalationEvent
     *            The escalation event where inherited work items should be added.
     * @param oldWorkBasketInheritanceAdminWI
     *            The old work item used for administration inheritance.
     * @param oldWorkBasketInheritanceReaderWI
     *            The old work item used for reader inheritance.
     * @param oldWorkBasketInheritanceEditorWI
     *            The old work item used for editor inheritance.
     * @param oldWorkBasketInheritancePotentialWI
     *            The old work item used for potential owner inheritance.
     * @param newWorkBasketInheritanceAdminWI
     *            The new work item used for administration inheritance.
     * @param newWorkBasketInheritanceReaderWI
     *            The new work item used for reader inheritance.
     * @param newWorkBasketInheritanceEditorWI
     *            The new work item used for editor inheritance.
     * @param newWorkBasketInheritancePotentialWI
     *            The new work item used for potential owner inheritance.
     * @param callContext
     *            The call context which should be used.
     */
    private static void internalRemoveAndAddInheritedForEscalation(
    	final EscalationInstance escalationEvent,
        final WorkItem oldWorkBasketInheritanceAdminWI,
        final WorkItem oldWorkBasketInheritanceReaderWI,
        final WorkItem oldWorkBasketInheritanceEditorWI,
        final WorkItem oldWorkBasketInheritancePotentialWI,
        final WorkItem newWorkBasketInheritanceAdminWI,
        final WorkItem newWorkBasketInheritanceReaderWI,
        final WorkItem newWorkBasketInheritanceEditorWI,
        final WorkItem newWorkBasketInheritancePotentialWI,
        final CallContext callContext)
    {
        if (TraceLog.isTracing){
            TraceLog.entry(escalationEvent.traceString());
        }
        
        try {
	        // A null old work item means the old basket had no inheritance for that role, so there
	        // is nothing to remove.
	        if(oldWorkBasketInheritanceAdminWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting inherited work item from "
	                    + "oldWorkBasketInheritanceAdminWI, params: " + "'" + oldWorkBasketInheritanceAdminWI.getWIID() + "'"
	                    + ", " + "'" + escalationEvent.getESIID() + "'" + ", " + "'" + 7 + "'");
	            }
	            
	            callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceAdminWI.getWIID(),
                    escalationEvent.getESIID(), 7);
	        }
	
	        // Reader, editor and potential owner associations on an escalation all use code 3,
	        // while admin uses 7. Removing any of the three removes entries of the same code.
	        if(oldWorkBasketInheritanceReaderWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting inherited work item from "
	                    + "oldWorkBasketInheritanceReaderWI, params: " + "'" + oldWorkBasketInheritanceReaderWI.getWIID() + "'"
	                    + ", " + "'" + escalationEvent.getESIID() + "'" + ", " + "'" + 3 + "'");
	            }
	
	            callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceReaderWI.getWIID(),
	                    escalationEvent.getESIID(), 3);
	        }
	        
	        if(oldWorkBasketInheritanceEditorWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting inherited work item from "
	                    + "oldWorkBasketInheritanceEditorWI, params: " + "'" + oldWorkBasketInheritanceEditorWI.getWIID() + "'"
	                    + ", " + "'" + escalationEvent.getESIID() + "'" + ", " + "'" + 3 + "'");
	            }
	
	            callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceEditorWI.getWIID(),
	                    escalationEvent.getESIID(), 3);
	        }
	
	        if(oldWorkBasketInheritancePotentialWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting inherited work item from "
	                    + "oldWorkBasketInheritancePotentialOwnerWI, params: " + "'" + oldWorkBasketInheritancePotentialWI.getWIID() + "'"
	                    + ", " + "'" + escalationEvent.getESIID() + "'" + ", " + "'" + 3 + "'");
	            }

	            callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritancePotentialWI.getWIID(),
	                    escalationEvent.getESIID(), 3);
	        }
	        
	        /* --------------------------
	         * Add new inherited work items
	         * -------------------------- */
	        
	        if(newWorkBasketInheritanceAdminWI != null){
	            
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating new inherited work item for newWorkBasketInheritanceAdminWI, params: "
	                    + "'" + newWorkBasketInheritanceAdminWI.getWIID() + "'"
	                    + ", " + "'" + escalationEvent.getESIID() + "'" + ", "
	                    + "'" + 7 + "'" + ", " + "'" + 7 + "'"
	                    + ", " + "'" + escalationEvent.getContainmentContextID());
	            }
	
	            // Escalation associations pass 7 as the third argument and reuse the escalation's
	            // containment context. Tasks pass 5 and a computed context instead.
	            callContext.getWIM().newAssociatedWorkItem(newWorkBasketInheritanceAdminWI.getWIID(),
	                    escalationEvent.getESIID(),
	                    7,
	                    7,
	                    escalationEvent.getContainmentContextID(),
	                    newWorkBasketInheritanceAdminWI);
	        }
	
	        if(newWorkBasketInheritanceReaderWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating new inherited work item for newWorkBasketInheritanceReaderWI, params: "
	                    + "'" + newWorkBasketInheritanceReaderWI.getWIID() + "'"
	                    + ", " + "'" + escalationEvent.getESIID() + "'" + ", "
	                    + "'" + 7 + "'" + ", " + "'" + 3 + "'"
	                    + ", " + "'" + escalationEvent.getContainmentContextID());
	            }
	
	            callContext.getWIM().newAssociatedWorkItem(newWorkBasketInheritanceReaderWI.getWIID(),
	                    escalationEvent.getESIID(),
	                    7,
	                    3,
	                    escalationEvent.getContainmentContextID(),
	                    newWorkBasketInheritanceReaderWI);
	        }
	        
	        if(newWorkBasketInheritanceEditorWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating new inherited work item for newWorkBasketInheritanceEditorWI, params: "
	                    + "'" + newWorkBasketInheritanceEditorWI.getWIID() + "'"
	                    + ", " + "'" + escalationEvent.getESIID() + "'" + ", "
	                    + "'" + 7 + "'" + ", " + "'" + 3 + "'"
	                    + ", " + "'" + escalationEvent.getContainmentContextID());
	            }
	            
	            callContext.getWIM().newAssociatedWorkItem(newWorkBasketInheritanceEditorWI.getWIID(),
	                    escalationEvent.getESIID(),
	                    7,
	                    3,
	                    escalationEvent.getContainmentContextID(),
	                    newWorkBasketInheritanceEditorWI);
	        }
	        
	        if(newWorkBasketInheritancePotentialWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating new inherited work item for newWorkBasketInheritancePotentialOwnerWI, params: "
	                    + "'" + newWorkBasketInheritancePotentialWI.getWIID() + "'"
	                    + ", " + "'" + escalationEvent.getESIID() + "'" + ", "
	                    + "'" + 7 + "'" + ", " + "'" + 3 + "'"
	                    + ", " + "'" + escalationEvent.getContainmentContextID());
	            }
	
	            callContext.getWIM().newAssociatedWorkItem(newWorkBasketInheritancePotentialWI.getWIID(),
	                    escalationEvent.getESIID(),
	                    7,
	                    3,
	                    escalationEvent.getContainmentContextID(),
	                    newWorkBasketInheritancePotentialWI);
	        }
        } finally {
	        if (TraceLog.isTracing){
	            TraceLog.exit();
	        }
        }
    }

    /**
     * Delete the old and add the new inherited work items for a task instance.
     * 
     * @param task
     *            The task where inherited work items should be added.
     * @param oldWorkBasketInheritanceAdminWI
     *            The old work item used for administration inheritance.
     * @param oldWorkBasketInheritanceReaderWI
     *            The old work item used for reader inheritance.
     * @param oldWorkBasketInheritanceEditorWI
     *            The old work item used for editor inheritance.
     * @param oldWorkBasketInheritancePotentialWI
     *            The old work item used for potential owner inheritance.
     * @param newWorkBasketInheritanceAdminWI
     *            The new work item used for administration inheritance.
     * @param newWorkBasketInheritanceReaderWI
     *            The new work item used for reader inheritance.
     * @param newWorkBasketInheritanceEditorWI
     *            The new work item used for editor inheritance.
     * @param newWorkBasketInheritancePotentialWI
     *            The new work item used for potential owner inheritance.
     * @param callContext
     *            The call context which should be used.
     */
    private static void internalRemoveAndAddInheritedForTask(
    	final TaskInstance task,
        final WorkItem oldWorkBasketInheritanceAdminWI,
        final WorkItem oldWorkBasketInheritanceReaderWI,
        final WorkItem oldWorkBasketInheritanceEditorWI,
        final WorkItem oldWorkBasketInheritancePotentialWI,
        final WorkItem newWorkBasketInheritanceAdminWI,
        final WorkItem newWorkBasketInheritanceReaderWI,
        final WorkItem newWorkBasketInheritanceEditorWI,
        final WorkItem newWorkBasketInheritancePotentialWI,
        final CallContext callContext)
    {
        if (TraceLog.isTracing){
            TraceLog.entry(task.traceString());
        }

        try {
			/* --------------------------
			 * Remove old inherited work items
			 * -------------------------- */
	        
	        if(oldWorkBasketInheritanceAdminWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting inherited work item from "
	                    + "oldWorkBasketInheritanceAdminWI, params: " + "'" + oldWorkBasketInheritanceAdminWI.getWIID() + "'"
	                    + ", " + "'" + task.getTKIID() + "'" + ", " + "'" + 7 + "'");
	            }
	            
	            callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceAdminWI.getWIID(),
                    task.getTKIID(), 7);
	        }
	
	        if(oldWorkBasketInheritanceReaderWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting inherited work item from "
	                    + "oldWorkBasketInheritanceReaderWI, params: " + "'" + oldWorkBasketInheritanceReaderWI.getWIID() + "'"
	                    + ", " + "'" + task.getTKIID() + "'" + ", " + "'" + 3 + "'");
	            }
	
	            callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceReaderWI.getWIID(),
	                    task.getTKIID(), 3);
	        }
	        
	        if(oldWorkBasketInheritanceEditorWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting inherited work item from "
	                    + "oldWorkBasketInheritanceEditorWI, params: " + "'" + oldWorkBasketInheritanceEditorWI.getWIID() + "'"
	                    + ", " + "'" + task.getTKIID() + "'" + ", " + "'" + 2 + "'");
	            }
	
	            callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritanceEditorWI.getWIID(),
	                    task.getTKIID(), 2);
	        }
	
	        if(oldWorkBasketInheritancePotentialWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting inherited work item from "
	                    + "oldWorkBasketInheritancePotentialOwnerWI, params: " + "'" + oldWorkBasketInheritancePotentialWI.getWIID() + "'"
	                    + ", " + "'" + task.getTKIID() + "'" + ", " + "'" + 1 + "'");
	            }

	            callContext.getWIM().deleteWiAssocOid(oldWorkBasketInheritancePotentialWI.getWIID(),
	                    task.getTKIID(), 1);
	        }
	        
	        /* --------------------------
	         * Add new inherited work items
	         * -------------------------- */
	      
	        final OID nodeLocalCcID = CoreHelper.getContainmentCtxIdForTaskArtifacts(task, callContext);
	        
	        if(newWorkBasketInheritanceAdminWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating new inherited work item for newWorkBasketInheritanceAdminWI, params: "
	                    + "'" + newWorkBasketInheritanceAdminWI.getWIID() + "'"
	                    + ", " + "'" + task.getTKIID() + "'" + ", "
	                    + "'" + 5 + "'" + ", " + "'" + 7 + "'"
	                    + ", " + "'" + nodeLocalCcID);
	            }
	
	            callContext.getWIM().newAssociatedWorkItem(newWorkBasketInheritanceAdminWI.getWIID(),
	                    task.getTKIID(),
	                    5,
	                    7,
	                    nodeLocalCcID,
	                    newWorkBasketInheritanceAdminWI);
	        }
	
	        if(newWorkBasketInheritanceReaderWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating new inherited work item for newWorkBasketInheritanceReaderWI, params: "
	                    + "'" + newWorkBasketInheritanceReaderWI.getWIID() + "'"
	                    + ", " + "'" + task.getTKIID() + "'" + ", "
	                    + "'" + 5 + "'" + ", " + "'" + 3 + "'"
	                    + ", " + "'" + nodeLocalCcID);
	            }
	
	            callContext.getWIM().newAssociatedWorkItem(newWorkBasketInheritanceReaderWI.getWIID(),
	                    task.getTKIID(),
	                    5,
	                    3,
	                    nodeLocalCcID,
	                    newWorkBasketInheritanceReaderWI);
	        }
	        
	        if(newWorkBasketInheritanceEditorWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating new inherited work item for newWorkBasketInheritanceEditorWI, params: "
	                    + "'" + newWorkBasketInheritanceEditorWI.getWIID() + "'"
	                    + ", " + "'" + task.getTKIID() + "'" + ", "
	                    + "'" + 5 + "'" + ", " + "'" + 2 + "'"
	                    + ", " + "'" + nodeLocalCcID);
	            }
	
	            callContext.getWIM().newAssociatedWorkItem(newWorkBasketInheritanceEditorWI.getWIID(),
	                    task.getTKIID(),
	                    5,
	                    2,
	                    nodeLocalCcID,
	                    newWorkBasketInheritanceEditorWI);
	        }
	        
	        if(newWorkBasketInheritancePotentialWI != null){
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating new inherited work item for newWorkBasketInheritancePotentialOwnerWI, params: "
	                    + "'" + newWorkBasketInheritancePotentialWI.getWIID() + "'"
	                    + ", " + "'" + task.getTKIID() + "'" + ", "
	                    + "'" + 5 + "'" + ", " + "'" + 1 + "'"
	                    + ", " + "'" + nodeLocalCcID);
	            }
	
	            callContext.getWIM().newAssociatedWorkItem(newWorkBasketInheritancePotentialWI.getWIID(),
	                    task.getTKIID(),
	                    5,
	                    1,
	                    nodeLocalCcID,
	                    newWorkBasketInheritancePotentialWI);
	        }
        } finally {
	        if (TraceLog.isTracing){
	            TraceLog.exit();
	        }
        }
    }    
    
    /**
	 * Retrieve a work basket work item for a given work basket and a reason code.
	 * 
	 * @param workBasket
	 *            The work basket.
	 * @param wiReasonCode
	 *            The reason code for the requested work basket inheritance work
	 *            item.
	 * @param callContext
	 *            The call context for the scope this operation should be
	 *            issued.
	 * @return WorkItem The inherited work item if found or null if not.
	 */
    private static WorkItem internalGetInheritanceWI(final WorkBasket workBasket, final int wiReasonCode, 
    	final CallContext callContext) 
    {    	    	
    	// Subtypes are excluded, so only work items whose reason matches exactly count as
    	// inheritance work items. The list is used without a null check.
    	final List wiList = callContext.getWIM().getWorkItems( 
            10, workBasket.getWBID(), wiReasonCode, false);
    	
        if(wiList.size() == 0){
            if (TraceLog.isTracing) TraceLog.trace(
			TraceLogger.TYPE_DEBUG, "No WorkBasket inheritance work item for workbasket '" + 
			workBasket.getWBID() + "' and reason '" + WorkItem.getReasonAsString(wiReasonCode) + "'");
            
            return null;
        }
        else {
            if (TraceLog.isTracing) TraceLog.trace(
			TraceLogger.TYPE_DEBUG, "Found " + wiList.size() + " inheritance work item(s) for workbasket '" + 
			workBasket.getWBID() + "' and reason '" + WorkItem.getReasonAsString(wiReasonCode) + "'");
            
            // If there are several matches, only the first is used for inheritance, so the others
            // are ignored.
            return (WorkItem) wiList.get(0);
        }
    }
    
    /**
     * Remove the staff query object for the QIID specified only if it is orphaned.
	 * It is orphaned when there are no work items left that reference it.
     * 
	 * @param qiid The QIID (query instance ID) of the staff query instance.
     * @param callContext The call context of the scope the deletion should be done.
     */
    public static void uninstallStaffQuery(final QIID qiid, final CallContext callContext) {
    	if(TraceLog.isTracing){
            TraceLog.entry();
        }

		// The pending changes are flushed first so the query below sees the work item that was
		// just deleted or reused; without it the old query instance could still appear referenced
		// and would never be uninstalled.
		callContext.getTom().flush();
		
    	// The instance is looked up with false as the second argument and dereferenced right away,
    	// so the QIID must refer to an existing staff query instance.
    	final StaffQueryInstance qi = callContext.getTom().getStaffQueryInstance(qiid, false);
    	QTID qtid = qi.getQTID();
    	
    	boolean workItemsExist = false;
    	
    	// Every query instance of the same template is checked, not just the given one, because
    	// the template is uninstalled as a whole. It is removed only when no instance of it is
    	// still referenced by any work item.
    	final List potentialOrphans = callContext.getTom().getStaffQueryInstances(qtid);
        
    	for( Iterator iter = potentialOrphans.iterator(); iter.hasNext(); ){
    		StaffQueryInstance orphanQI = (StaffQueryInstance)iter.next();
    		final QIID orphanQIID = orphanQI.getQIID();
    		if(callContext.getTom().existsWorkItem(orphanQIID)){
    			workItemsExist = true; // found a work item that references this query instance.
    			break;
    		}
    	}
        
    	// If the list of instances is empty, the flag stays false and the template is uninstalled.
    	if(!workItemsExist){
    		uninstallStaffQuery(qtid, callContext);
    	}

		if(TraceLog.isTracing){
			TraceLog.exit();
		}
	}
    
	/**
	 * Uninstall the staff query template through the work item manager.
	 * 
	 * @param qtid
	 *            The QTID (query template ID) of the staff query that should be
	 *            removed.
	 * @param callContext
	 *            The call context to use.
	 */
	public static void uninstallStaffQuery(final QTID qtid, final CallContext callContext) {
		if (TraceLog.isTracing) TraceLog.entry();
		
		// This removes the template without any reference check. Callers that need the orphan
		// check use the QIID overload.
		callContext.getWIM().uninstallStaffQuery(qtid);
		
		if (TraceLog.isTracing) TraceLog.exit();
	}    
}
