package com.ibm.task.bc;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.BusinessCategoryLDesc;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryAlreadyExistsException;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.BusinessCategoryDoesNotExistException;
import com.ibm.task.api.BusinessCategoryHasChildrenException;
import com.ibm.task.api.BusinessCategoryInUseException;
import com.ibm.task.api.BusinessCategoryNotAuthorizedException;
import com.ibm.task.api.BusinessCategoryParentCircularException;
import com.ibm.task.api.BusinessCategoryResult;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.CreateBusinessCategoryNotAuthorizedException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.database.BusinessCategoryDefinitionImpl;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EBusinessCategoryAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.BusinessCategoryResultImpl;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class BusinessCategoryManagerCore {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Ltd 2009, 2010.\n\n";

    /**
     * The synchronization identifier to obtain the semaphore during BC creation
     */
    private static final String SYNCHRONIZATION_IDENTIFIER_CREATE = 
        BusinessCategoryManagerCore.class.getName() + "#CREATE";
    
    // ----------------------------------------------------------
    // --- public methods
    // ----------------------------------------------------------

    public static BCID createBusinessCategory(
            BusinessCategoryDefinition businessCategoryDefinition, 
            CallContext callContext)  
            throws CreateBusinessCategoryNotAuthorizedException, 
                   InvalidLengthException, 
                   BusinessCategoryAlreadyExistsException, 
                   CannotCreateWorkItemException,
                   UnexpectedFailureException,
                   InvalidAssignmentReasonException, 
                   InvalidPropertyValueException {

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategoryDefinition, callContext);
        }
        BCID bcid = null;
        try {
            bcid = internalCreateBusinessCategory(businessCategoryDefinition, 
                                                  null, 
                                                  null, 
                                                  callContext);
        } catch (BusinessCategoryDoesNotExistException e)  {
            // The parentless creation passes neither a parent BCID nor a parent name, so the
            // does-not-exist exception, which can only come from a parent lookup, is unreachable
            // here.
            Assert.assertion(false, "Invalid branch!");
        } 
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(bcid);
            }
        }
        return bcid;
    }

    public static BCID createBusinessCategory(
            BusinessCategoryDefinition businessCategoryDefinition, 
            BCID parentBCID, 
            CallContext callContext) 
            throws CreateBusinessCategoryNotAuthorizedException,
                   BusinessCategoryDoesNotExistException, 
                   InvalidLengthException, 
                   BusinessCategoryAlreadyExistsException, 
                   CannotCreateWorkItemException,
                   UnexpectedFailureException, 
                   InvalidAssignmentReasonException, 
                   InvalidPropertyValueException {

        // The parent identifier is required in this overload; use the definition-only overload to
        // create a category without a parent.
        if (parentBCID == null) {
            Assert.precondition(false, "parentBCID is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{businessCategoryDefinition, parentBCID, callContext});
        }
        BCID bcid = internalCreateBusinessCategory(businessCategoryDefinition, 
                                                   parentBCID, 
                                                   null, 
                                                   callContext);
        if (TraceLog.isTracing) {
            TraceLog.exit(bcid);
        }
        return bcid;
    }

    public static BCID createBusinessCategory(
            BusinessCategoryDefinition businessCategoryDefinition, 
            String parentName,
            CallContext callContext)
            throws CreateBusinessCategoryNotAuthorizedException,
                   InvalidLengthException, 
                   BusinessCategoryAlreadyExistsException,
                   BusinessCategoryDoesNotExistException, 
                   CannotCreateWorkItemException,
                   UnexpectedFailureException,
                   InvalidAssignmentReasonException,
                   InvalidPropertyValueException {

        // The parent name is required in this overload; use the definition-only overload to create
        // a category without a parent.
        if (parentName == null) {
            Assert.precondition(false, "parentName is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{businessCategoryDefinition, parentName, callContext});
        }
        BCID bcid = internalCreateBusinessCategory(businessCategoryDefinition, 
                                                   null, 
                                                   parentName, 
                                                   callContext);
        if (TraceLog.isTracing) {
            TraceLog.exit(bcid);
        }
        return bcid;
    }

    /**
     * Delete a business category. If <code>recursive</code> is <code>true</code>
     * its sub business categories are deleted first; otherwise only the 
     * business category itself is deleted, provided it has no sub business 
     * categories.
     * 
     * @param bcid business category identity property
     * @param recursive flag to indicate if the sub business categories
     * should be deleted too
     * @param callContext the call context
     * @return list of results of the deleted business categories
     * @throws BusinessCategoryNotAuthorizedException if authorization check fails
     * @throws BusinessCategoryInUseException if business category is used
     * @throws BusinessCategoryDoesNotExistException if business category does not exist
     * @throws BusinessCategoryHasChildrenException if business category still 
     * has sub business categories
     */
    public static List deleteBusinessCategory(BCID bcid, boolean recursive, CallContext callContext) 
        throws BusinessCategoryNotAuthorizedException, 
               BusinessCategoryInUseException, 
               BusinessCategoryDoesNotExistException,
               BusinessCategoryHasChildrenException {

        // The assertions sit inside a combined null test so that the common non-null path costs a
        // single comparison.
        if (bcid == null || callContext == null) {
            Assert.precondition(bcid != null, "bcid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{bcid, Boolean.valueOf(recursive), callContext});
        }
        List<BusinessCategoryResult> deletedBCs = null;
        try {

            // The action recorded in the call context comes before the lookup, so the request
            // checker sees the delete action.
            performInitialSetup(EBusinessCategoryAction.DELETEBUSINESSCATEGORY, callContext);

            // retrieve business category
            final BusinessCategory businessCategory =
                BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, true, callContext);

            // A recursive delete builds a list of unknown size, because every descendant is added
            // to it.
            if (recursive) {
                // perform deletion of the children first; delete the BC in the end
                deletedBCs = new ArrayList<BusinessCategoryResult>();
                internalDeleteBusinessCategory_deleteChildrenFirstThenItself(businessCategory, deletedBCs, callContext);
            }
            else {
                // no recursive deletion, so just delete the BC if there aren't any children
                deletedBCs = new ArrayList<BusinessCategoryResult>(1);
                // The children check is switched on only in the non-recursive case; the recursive
                // helper turns it off because the children have already been removed by then.
                internalDeleteBusinessCategory_deleteItself(businessCategory, deletedBCs, true, callContext);
            }

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(deletedBCs);
            }
        }
        return deletedBCs;
    }
    
    /**
     * Delete a business category. If <code>recursive</code> is <code>true</code>
     * its sub business categories are deleted first; otherwise only the 
     * business category itself is deleted, provided it has no sub business 
     * categories.
     * 
     * @param businessCategoryName business category name
     * @param recursive flag to indicate if the sub business categories
     * should be deleted too
     * @param callContext the call context
     * @return list of results of the deleted business categories
     * @throws  BusinessCategoryNotAuthorizedException if authorization check fails
     * @throws BusinessCategoryInUseException if business category is used
     * @throws BusinessCategoryDoesNotExistException if business category does not exist
     * @throws BusinessCategoryHasChildrenException if business category still 
     * has sub business categories
     */
    public static List deleteBusinessCategory(String businessCategoryName, boolean recursive, CallContext callContext)
        throws BusinessCategoryNotAuthorizedException, 
               BusinessCategoryInUseException, 
               BusinessCategoryDoesNotExistException,
               BusinessCategoryHasChildrenException {

        if (businessCategoryName == null || callContext == null) {
            Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
            Assert.precondition(callContext != null, "callContext is null");

        }
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{businessCategoryName, Boolean.valueOf(recursive), callContext});
        }
        List<BusinessCategoryResult> deletedBCs = null;
        try {
            performInitialSetup(EBusinessCategoryAction.DELETEBUSINESSCATEGORY, callContext);

            // retrieve business category
            BusinessCategory businessCategory =
                BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, true, callContext);

            if (recursive) {
                // perform deletion of the children first; delete the BC in the end
                deletedBCs = new ArrayList<BusinessCategoryResult>();
                internalDeleteBusinessCategory_deleteChildrenFirstThenItself(businessCategory, deletedBCs, callContext);
            }
            else {
                // no recursive deletion, so just delete the BC if there aren't any children
                deletedBCs = new ArrayList<BusinessCategoryResult>(1);
                internalDeleteBusinessCategory_deleteItself(businessCategory, deletedBCs, true, callContext);
            }

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(deletedBCs);
            }
        }
        return deletedBCs;
    }

    /**
     * Internal helper method recursively traversing the hierarchy of the business categories
     * to be deleted. This method is called recursively. It deletes the leafes of the hierarchy
     * first and goes up to the root last.
     * 
     * @param businessCategory the business category to delete
     * @param deletedBCs list containing the results for each business category during the delete operation
     * @param callContext
     * @throws BusinessCategoryNotAuthorizedException if delete operation is not authorized
     * @throws BusinessCategoryInUseException if business category is in use.
     * @throws BusinessCategoryHasChildrenException should never be thrown 
     */
    private static void internalDeleteBusinessCategory_deleteChildrenFirstThenItself(final BusinessCategory businessCategory, List<BusinessCategoryResult> deletedBCs, CallContext callContext)
        throws BusinessCategoryNotAuthorizedException, BusinessCategoryInUseException, BusinessCategoryHasChildrenException {

        // get all children of the bc to be deleted
        final List<BusinessCategory> lst = BusinessCategory.getByParentBCID(
            callContext.getTom(), businessCategory.getBCID());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "deleting " + lst.size() + " children first");
        }
        // Children are deleted depth-first before their parent, so the parent has no children left
        // by the time it is deleted. An authorization or in-use failure on any node stops the
        // whole walk, and the nodes already deleted stay in deletedBCs.
        for (BusinessCategory childBC : lst) {
            // recursive call of children
            internalDeleteBusinessCategory_deleteChildrenFirstThenItself(childBC, deletedBCs, callContext);
        }
        // The children check is turned off because every child was deleted in the loop above.
        internalDeleteBusinessCategory_deleteItself(businessCategory, deletedBCs, false, callContext);
    }

    /**
     * Internal helper method used by recursive <code>internalDeleteBusinessCategory</code> method.
     * 
     * @param businessCategory the business category to delete
     * @param deletedBCs list containing the results for each business category during the delete operation 
     * @param checkForChildren flag to check for chilren
     * @param callContext
     * @throws BusinessCategoryInUseException
     * @throws BusinessCategoryHasChildrenException
     * @throws BusinessCategoryNotAuthorizedException
     */
    private static void internalDeleteBusinessCategory_deleteItself(final BusinessCategory businessCategory, List<BusinessCategoryResult> deletedBCs, boolean checkForChildren, CallContext callContext)
        throws BusinessCategoryInUseException, BusinessCategoryHasChildrenException, BusinessCategoryNotAuthorizedException {

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategory.traceString(), callContext);
        }
        try {

            // verify also if users are allowed to delete a category
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.DELETEBUSINESSCATEGORY, callContext);
            // Authorization is checked before the deletion checks, so a caller without delete
            // rights gets the authorization error rather than an in-use or has-children error.
            BusinessCategoryRequestChecker.verifyBusinessCategoryForDeletion(businessCategory, true, checkForChildren, callContext);

            // ensure that the result contains BCID and name
            final BCID deletedBCID = businessCategory.getBCID();
            final String deletedName = businessCategory.getName();
            final BusinessCategoryResult deletedResult =
                new BusinessCategoryResultImpl(deletedBCID, 
                                               deletedName, 
                                               null);

            // delete businessCategory only if above verification has succeeded
            callContext.getTom().deleteBusinessCategory(businessCategory);

            // add result only if the deletion has been successful
            deletedBCs.add(deletedResult);

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Get all work items where business category is offered.
     * 
     * @param bcid business category identity
     * @param callContext
     * @return BPCWorkItem[] array of workitems
     * @throws BusinessCategoryDoesNotExistException
     * @throws WorkItemManagerException */
    public static com.ibm.task.api.WorkItem[] getAllWorkItems(
            BCID bcid, 
            CallContext callContext)
        throws WorkItemManagerException,
               BusinessCategoryNotAuthorizedException,
               BusinessCategoryDoesNotExistException
    {
        if (bcid == null || callContext == null) {
            Assert.precondition(bcid != null, "bcid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(bcid, callContext);
        }
        
        com.ibm.task.api.WorkItem[] workItems = null;
        
        try {        
            // check authorization too
            performInitialSetup(EBusinessCategoryAction.GETROLEINFO, callContext);
            // The second argument is false here and true on the delete and update paths; the
            // lookups used for modification pass true.
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETROLEINFO, callContext);

            workItems = internalGetAllWorkItems(businessCategory, callContext);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(workItems);
            }
        }
        return workItems;
    }

    /**
     * Get all work items where business category is offered.
     * 
     * @param businessCategoryName business category
     * @param callContext
     * @return BPCWorkItem[] array of workitems
     * @throws BusinessCategoryDoesNotExistException
     * @throws WorkItemManagerException */
    public static com.ibm.task.api.WorkItem[] getAllWorkItems(
            String businessCategoryName, 
            CallContext callContext)
        throws WorkItemManagerException,
               BusinessCategoryNotAuthorizedException,
               BusinessCategoryDoesNotExistException
    {        
        if (businessCategoryName == null || callContext == null) {
            Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategoryName, callContext);    
        }
        
        com.ibm.task.api.WorkItem[] workItems = null;
        
        try {        
            // perform checks also for get all work items
            performInitialSetup(EBusinessCategoryAction.GETROLEINFO, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETROLEINFO, callContext);
    
            workItems = internalGetAllWorkItems(businessCategory, callContext);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(workItems);
            }
        }
        return workItems;
    }

    /**
     * Gets all work items belonging to a business category.
     * 
     * @param businessCategory business category
     * @return BPCWorkItem[] array of workitems
     * @throws WorkItemManagerException */
    private static com.ibm.task.api.WorkItem[] internalGetAllWorkItems(final BusinessCategory businessCategory, CallContext callContext)
        throws WorkItemManagerException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategory.traceString(), callContext);
        }
        com.ibm.task.api.WorkItem[] workItems = null;

        try {
            // then invoke the wim method:
            workItems = CoreHelper.getWorkItems(businessCategory.getBCID(), 11, null, callContext.getWIM());

            // The work item manager is expected to return an empty array rather than null when
            // nothing is found.
            Assert.assertion(workItems != null, "workItems is null => use empty instead");

        } catch (com.ibm.bpe.api.WorkItemManagerException e) {
            throw new WorkItemManagerException(e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(workItems));
        }
        return workItems;
    }

    /**
     * Determine the available actions for a subset of business categories
     * 
     * @param bcids array of business category ids
     * @param callContext the call context
     * @return boolean[] array of available actions
     * @throws BusinessCategoryDoesNotExistException if business category does 
     * not exist in persistent store.
     */
    public static boolean[][] getAvailableActionFlags(BCID[] bcids, CallContext callContext)
        throws BusinessCategoryDoesNotExistException {
        
        if (bcids == null || callContext == null) {
            Assert.precondition(bcids != null, "bcids is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(Arrays.toString(bcids), callContext);
        }
        
        // The result has one slot per input element, so position i always answers bcids[i].
        boolean[][] actionFlags = new boolean[bcids.length][];
        try {            
            
            for (int i=0;i<bcids.length;i++) {
            
                boolean[] flags = null;
                BCID bcid = bcids[i];
                
                // A null entry is not an error; its slot stays null and the rest of the array is
                // still processed. A category that does not exist, however, aborts the whole call
                // with an exception.
                if (bcid == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Business category name at array position '" + i + "' is null");
                    }
                } else {
                   
                    final BusinessCategory businessCategory =
                        BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);
                    flags = 
                        BusinessCategoryRequestChecker.getAvailableActionFlags(businessCategory, callContext);
                }
                actionFlags[i] = flags;
            }
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(Arrays.toString(actionFlags));
            }
        }
        
        return actionFlags;
    }

    /**
     * Determine the available actions for a subset of business categories
     * 
     * @param businessCategoryNames array of business category names
     * @param callContext the call context
     * @return boolean[] array of available actions
     * @throws BusinessCategoryDoesNotExistException if business category does 
     * not exist in persistent store.
     */
    public static boolean[][] getAvailableActionFlags(String[] businessCategoryNames,
                                                      CallContext callContext)
        throws BusinessCategoryDoesNotExistException {
        
        if (businessCategoryNames == null || callContext == null) {
            Assert.precondition(businessCategoryNames != null, "businessCategoryNames is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(Arrays.toString(businessCategoryNames), callContext);
        }
        
        // The result has one slot per input name; a null name leaves a null slot.
        boolean[][] actionFlags = new boolean[businessCategoryNames.length][];
        try {            
            
            for (int i=0;i<businessCategoryNames.length;i++) {
            
                boolean[] flags = null;
                String name = businessCategoryNames[i];
                
                if (name == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Business category name at array position '" + i + "' is null");
                    }
                } else {
                   
                    final BusinessCategory businessCategory =
                        BusinessCategoryHelper.getBusinessCategoryByName(name, false, callContext);
                    flags = 
                        BusinessCategoryRequestChecker.getAvailableActionFlags(businessCategory, callContext);
                    // TODO: check if returning boolean[] is advantageous
                    // to the client instead of int[]
                }
                actionFlags[i] = flags;
            }
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(Arrays.toString(actionFlags));
            }
        }
        return actionFlags;
    }

    public static int[] getAvailableActions(BCID bcid, CallContext callContext)
        throws BusinessCategoryDoesNotExistException {
        
        // precondition
        if (bcid == null || callContext == null) {
            Assert.precondition(bcid != null, "bcid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(bcid, callContext);
        }
        
        int[] actions = null;
        try {
            
            // determine the actions available to the user for this business category
            performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);
            final Set<EBusinessCategoryAction> availableActions = 
                BusinessCategoryRequestChecker.getAvailableActions(businessCategory, callContext);
            // The set of actions is turned into the int codes used by the API.
            actions = EBusinessCategoryAction.convertToActions(availableActions);

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(Arrays.toString(actions));
            }
        }
        return actions;
    }

    public static int[] getAvailableActions(String businessCategoryName, CallContext callContext)
        throws BusinessCategoryDoesNotExistException {
        
        // precondition
        if (businessCategoryName == null || callContext == null) {
            Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategoryName, callContext);
        }
        
        int[] actions = null;
        try {
            
            // determine the actions available to the user for this business category
            performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);
            final Set<EBusinessCategoryAction> availableActions = 
                BusinessCategoryRequestChecker.getAvailableActions(businessCategory, callContext);
            actions = EBusinessCategoryAction.convertToActions(availableActions);

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(Arrays.toString(actions));
            }
        }
        return actions;
    }

    /**
     * @param bcid business category identity property
     * @param callContext the call context
     * @return business category object
     * @throws BusinessCategoryDoesNotExistException if business category does not exist
     * @throws BusinessCategoryNotAuthorizedException if authorization check fails
     */
    public static com.ibm.task.api.BusinessCategory getBusinessCategory(BCID bcid, CallContext callContext)
        throws BusinessCategoryDoesNotExistException, 
               BusinessCategoryNotAuthorizedException {
        
        // precondition
        if (bcid == null || callContext == null) {
            Assert.precondition(bcid != null, "bcid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(bcid, callContext);
        }
        
        com.ibm.task.api.BusinessCategory result = null;
        try {
            
            performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);
            result = ObjectFactory.convertBusinessCategory(businessCategory, callContext);

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * @param businessCategoryName business category name
     * @param callContext the call context
     * @return business category object
     * @throws BusinessCategoryDoesNotExistException if business category does not exist
     * @throws BusinessCategoryNotAuthorizedException if authorization check fails
     */
    public static com.ibm.task.api.BusinessCategory getBusinessCategory(String businessCategoryName, CallContext callContext)
        throws BusinessCategoryDoesNotExistException, 
               BusinessCategoryNotAuthorizedException {

        // precondition
        if (businessCategoryName == null || callContext == null) {
            Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategoryName, callContext);
        }
        
        com.ibm.task.api.BusinessCategory result = null;
        try {

            performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);
            result = ObjectFactory.convertBusinessCategory(businessCategory, callContext);
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * Get information necessary to perform a create w.r.t. this business category
     * 
     * @param bcid business category identity property
     * @param callContext the call context
     * @return an BusinessCategoryDefinition instance
     * @throws BusinessCategoryDoesNotExistException if business category does not exist in persistent store.
     * @throws BusinessCategoryNotAuthorizedException if caller is not authorized
     */
    public static BusinessCategoryDefinition getBusinessCategoryDefinition(BCID bcid, CallContext callContext)
        throws BusinessCategoryDoesNotExistException, 
               BusinessCategoryNotAuthorizedException,
               UnexpectedFailureException {

        // precondition
        if (bcid == null || callContext == null) {
            Assert.precondition(bcid != null, "bcid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(bcid, callContext);
        }
        
        BusinessCategoryDefinition result = null;
        try {

            performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORYDEFINITION, callContext);
            final BusinessCategory businessCategory =
                BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETBUSINESSCATEGORYDEFINITION, callContext);
            result = internalGetBusinessCategoryDefinition(businessCategory, callContext);
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }

        return result;
    }

    /**
     * Get information necessary to perform a create w.r.t. this business
     * category
     * 
     * @param businessCategoryName business category name
     * @param callContext the call context
     * @return an BusinessCategoryDefinition instance
     * @throws BusinessCategoryDoesNotExistException if business category does not exist in persistent store.
     * @throws BusinessCategoryNotAuthorizedException if caller is not authorized
     */
    public static BusinessCategoryDefinition getBusinessCategoryDefinition(String businessCategoryName, CallContext callContext)
        throws BusinessCategoryDoesNotExistException, BusinessCategoryNotAuthorizedException, UnexpectedFailureException {

        // precondition
        if (businessCategoryName == null || callContext == null) {
            Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategoryName, callContext);
        }
        
        BusinessCategoryDefinition result = null;
        try {

            performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORYDEFINITION, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(
                businessCategoryName, false, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETBUSINESSCATEGORYDEFINITION, callContext);
            result = internalGetBusinessCategoryDefinition(businessCategory, callContext);

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }
    
    /**
     * Obtain all sub business categories
     * 
     * @param bcid business category identity property
     * @param callContext the call context
     * @return list of business category objects
     * @throws BusinessCategoryDoesNotExistException if business category does not exist
     * @throws BusinessCategoryNotAuthorizedException if authorization check fails
     */
    public static List getSubBusinessCategories(BCID bcid, CallContext callContext)
        throws BusinessCategoryDoesNotExistException, BusinessCategoryNotAuthorizedException {

        // precondition
        if (bcid == null || callContext == null) {
            Assert.precondition(bcid != null, "bcid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(bcid, callContext);
        }
        
        List result = null;
        try {

            // get BC first
            performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);
            result = internalGetSubBusinessCategories(businessCategory, callContext);

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }
    
    /**
     * Obtain all sub business categories
     * 
     * @param businessCategoryName business category name
     * @param callContext the call context
     * @return list of business category objects
     * @throws BusinessCategoryDoesNotExistException if business category does not exist
     * @throws BusinessCategoryNotAuthorizedException if authorization check fails
     */
    public static List getSubBusinessCategories(String businessCategoryName, CallContext callContext)
        throws BusinessCategoryDoesNotExistException, BusinessCategoryNotAuthorizedException {
        
        // precondition
        if (businessCategoryName == null || callContext == null) {
            Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategoryName, callContext);    
        }
        
        List result = null;
        try {

            // find the BC first
            performInitialSetup(EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext); 
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETBUSINESSCATEGORY, callContext);
            result = internalGetSubBusinessCategories(businessCategory, callContext);
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }
    
    /**
     * Get all work items where business category is offered.
     * 
     * @param bcid business category identity
     * @param callContext the call context
     * @return BPCWorkItem[] array of workitems
     * @throws BusinessCategoryDoesNotExistException
     * @throws WorkItemManagerException */
    public static com.ibm.task.api.WorkItem[] getWorkItems(
            BCID bcid, 
            CallContext callContext)
        throws BusinessCategoryDoesNotExistException,
               BusinessCategoryNotAuthorizedException,
               WorkItemManagerException
    {
        if (bcid == null || callContext == null) {
            Assert.precondition(bcid != null, "bcid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(bcid, callContext); 
        }
        
        com.ibm.task.api.WorkItem[] result = null;
        try {
                
            // find the BC first
            performInitialSetup(EBusinessCategoryAction.GETROLEINFO, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETROLEINFO, callContext);
            // The BCID of the loaded category is passed on rather than the argument, and the work
            // items are restricted to the caller's user information.
            result = internalGetWorkItems(businessCategory.getBCID(), callContext);
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
         return result;
    }
    
    /**
     * Get all work items where business category is offered.
     * 
     * @param businessCategoryName business category name
     * @param callContext the call context
     * @return BPCWorkItem[] array of workitems
     * @throws BusinessCategoryDoesNotExistException
     * @throws WorkItemManagerException */
    public static com.ibm.task.api.WorkItem[] getWorkItems(
            String businessCategoryName, 
            CallContext callContext)
        throws BusinessCategoryDoesNotExistException, 
               BusinessCategoryNotAuthorizedException,
               WorkItemManagerException
    {
        if (businessCategoryName == null || callContext == null) {
            Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategoryName, callContext);
        }
        
        com.ibm.task.api.WorkItem[] result = null;
        try {
            
            // find the BC first
            performInitialSetup(EBusinessCategoryAction.GETROLEINFO, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.GETROLEINFO, callContext);
            result = internalGetWorkItems(businessCategory.getBCID(), callContext);
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * Get work items belonging to a business category.
     * 
     * @param bcid business category identity property
     * @return BPCWorkItem[] array of workitems
     * @throws WorkItemManagerException */
    private static com.ibm.task.api.WorkItem[] internalGetWorkItems(final BCID bcid, CallContext callContext)
        throws WorkItemManagerException 
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(bcid);
        }
        com.ibm.task.api.WorkItem[] workItems = null;

        try {
            // then invoke the wim method:
            workItems = CoreHelper.getWorkItems(bcid,
                                                11,
                                                callContext.getUserInformation(),
                                                callContext.getWIM());

            if (workItems == null) {
                Assert.assertion(false, "workItems should never be null => empty array is expected");
            }

        } catch (com.ibm.bpe.api.WorkItemManagerException e) {
            throw new WorkItemManagerException(e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(workItems));
        }
        return workItems;
    }
    
    /**
     * Sets the type field of a human task to the name of a business category
     * 
     * @param tkiid the task instance id to be updated
     * @param bcid the business category id that holds the new type value
     * @param callContext the call context
     * @throws ApplicationVetoException if operation has been vetoed by the callback
     * @throws BusinessCategoryDoesNotExistException if the business category could not be found
     * @throws NotAuthorizedException if caller does not have the required role
     * @throws ObjectDoesNotExistException if the task could not be found
     * @throws PropertyVetoException if a property could not be set
     * @throws UnexpectedFailureException for all unexpected technical failures
     * @throws WrongKindException if the specified task is not a human task
     * @throws WrongStateException if task is in a state that does not allow updates
     */
    public static void setBusinessCategoryOnTask(TKIID tkiid, BCID bcid, CallContext callContext)
        throws ApplicationVetoException,
               BusinessCategoryDoesNotExistException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               PropertyVetoException,
               UnexpectedFailureException,
               WrongKindException,
               WrongStateException
    {
        if (tkiid == null || bcid == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(bcid != null, "bcid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{tkiid, bcid, callContext});
        }
        try {
            // No authorization check for the category is made here; task-side authorization is
            // left to TaskManagerCore.getTask and TaskManagerCore.update.
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(bcid, false, callContext);
            internalSetBusinessCategoryOnTask(tkiid, businessCategory, callContext);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Sets the type field of a human task to the name of a business category
     * 
     * @param tkiid the task instance id to be updated
     * @param businessCategoryName name of business category that holds the new type value
     * @param callContext the call context
     * @throws ApplicationVetoException if operation has been vetoed by the callback
     * @throws BusinessCategoryDoesNotExistException if the business category could not be found
     * @throws NotAuthorizedException if caller does not have the required role
     * @throws ObjectDoesNotExistException if the task could not be found
     * @throws PropertyVetoException if a property could not be set
     * @throws UnexpectedFailureException for all unexpected technical failures
     * @throws WrongKindException if the specified task is not a human task
     * @throws WrongStateException if task is in a state that does not allow updates
     */
    public static void setBusinessCategoryOnTask(TKIID tkiid, String businessCategoryName, CallContext callContext)
        throws ApplicationVetoException, BusinessCategoryDoesNotExistException, 
               NotAuthorizedException, 
               ObjectDoesNotExistException, PropertyVetoException, 
               UnexpectedFailureException, WrongKindException, WrongStateException {

        if (tkiid == null || businessCategoryName == null || callContext == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(businessCategoryName != null, "businessCategoryName is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{tkiid, businessCategoryName, callContext});
        }
        try {
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryName, false, callContext);
            internalSetBusinessCategoryOnTask(tkiid, businessCategory, callContext);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
    }
    
    /**
     * Sets the parent category of a business category
     * 
     * @param subBCName the business category name of the sub
     * business category
     * @param parentBCName the business category name of the parent
     * business category; <code>null</code> removes the parent
     * @param callContext the call context
     * @throws BusinessCategoryDoesNotExistException if either of the business categories
     * could not be found
     * @throws BusinessCategoryParentCircularException if the parent would create
     * a circular hierarchy
     * @throws BusinessCategoryNotAuthorizedException if user is not authorized to 
     * invoke the request
     */
    public static void setParentBusinessCategory(String subBCName,
                                                 String parentBCName, 
                                                 CallContext callContext) 
        throws BusinessCategoryDoesNotExistException, 
               BusinessCategoryParentCircularException, 
               BusinessCategoryNotAuthorizedException {
        
        if (subBCName == null || callContext == null) {
            Assert.precondition(subBCName != null, "subBCName is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{subBCName, parentBCName, callContext});
        }
        try {
            
            performInitialSetup(EBusinessCategoryAction.UPDATE, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByName(subBCName, true, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.UPDATE, callContext);
            
            // A null parent name clears the parent; this cannot create a circular hierarchy, so no
            // circularity check runs.
            if (parentBCName == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "No parent category requested => setting to null");
                }
                businessCategory.setParentBCID(null);
            } else {
                
                // The parent is loaded without the flag that the child lookup passes, and no
                // authorization is checked for the parent; only the child needs UPDATE rights.
                final BusinessCategory parentBC = BusinessCategoryHelper.getBusinessCategoryByName(parentBCName, false, callContext);
                internalSetParentBusinessCategory(businessCategory, parentBC, callContext);
                
            }
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Sets the parent category of a business category
     * 
     * @param subBCID the business category id of the sub
     * business category
     * @param parentBCID the business category id of the parent
     * business category; <code>null</code> removes the parent
     * @param callContext the call context
     * @throws BusinessCategoryDoesNotExistException if either of the business categories
     * could not be found
     * @throws BusinessCategoryNotAuthorizedException if user is not authorized to 
     * invoke the request
     * @throws BusinessCategoryParentCircularException if the parent would create
     * a circular hierarchy
     */
    public static void setParentBusinessCategory(BCID subBCID, BCID parentBCID, CallContext callContext) 
        throws BusinessCategoryDoesNotExistException, BusinessCategoryParentCircularException,
               BusinessCategoryNotAuthorizedException {
        
        if (subBCID == null || callContext == null) {
            Assert.precondition(subBCID != null, "subBCID is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{subBCID, parentBCID, callContext});
        }
        try {
            
            performInitialSetup(EBusinessCategoryAction.UPDATE, callContext);
            final BusinessCategory businessCategory = BusinessCategoryHelper.getBusinessCategoryByBCID(subBCID, true, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.UPDATE, callContext);
            
            if (parentBCID == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "No parent category requested => setting to null");
                }
                businessCategory.setParentBCID(null);
            } else {
                final BusinessCategory parentBC = BusinessCategoryHelper.getBusinessCategoryByBCID(parentBCID, false, callContext);
                internalSetParentBusinessCategory(businessCategory, parentBC, callContext);
            }
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Sets an array of business categories to a given priority
     * 
     * @param bcids array of business category ids
     * @param priority priority to be set for all given categories
     * @param callContext the call context
     * @throws InvalidPropertyValueException if the priority value is invalid
     */
    public static List setPriorityOfBusinessCategories(BCID[] bcids, Integer priority, CallContext callContext)
        throws InvalidPropertyValueException {
        
        if (bcids == null || callContext == null) {
            Assert.precondition(bcids != null, "bcids is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{Arrays.toString(bcids), priority, callContext});
        }

        // Null entries are skipped without a result, so the returned list can be shorter than the
        // input array and cannot be matched to it by position.
        List retResultList = new ArrayList(bcids.length);

        try {
            performInitialSetup(EBusinessCategoryAction.UPDATE, callContext);
            
            // validate the priority
            BusinessCategoryValidation.validatePriority(priority);
            
            for (int i = 0; i < bcids.length; i++) {

                if (bcids[i] != null) {

                    TaskException curException = null;

                    BusinessCategoryResult newBCResult = null;

                    try {

                        final BusinessCategory businessCategory =
                            BusinessCategoryHelper.getBusinessCategoryByBCID(bcids[i], true, callContext);
                        BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.UPDATE,
                                                                        callContext);
                        // Failures in the loop are per category: a missing or unauthorized
                        // category is recorded in its result entry and the loop goes on with the
                        // rest.
                        businessCategory.setPriority(priority);

                    } catch (BusinessCategoryDoesNotExistException e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when processing " + bcids[i]);
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }

                        curException = e;
                    } catch (BusinessCategoryNotAuthorizedException e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when processing " + bcids[i]);
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }

                        curException = e;
                    }

                    // A result with a null exception means the priority was set for that category.
                    newBCResult = new BusinessCategoryResultImpl(bcids[i], curException);
                    retResultList.add(newBCResult);
                }
            }

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(retResultList);
            }
        }
        return retResultList;
    }

    
    /**
     * Sets an array of business categories to a given priority
     * 
     * @param businessCategoryNames array of business category names
     * @param priority priority to be set for all given categories
     * @param callContext the call context
     * @throws InvalidPropertyValueException if the priority value is invalid
     */
    public static List setPriorityOfBusinessCategories(
            String[] businessCategoryNames, 
            Integer priority, 
            CallContext callContext)
        throws InvalidPropertyValueException {
        
        if (businessCategoryNames == null || callContext == null) {
            Assert.precondition(businessCategoryNames != null, "businessCategoryNames is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(
                new Object[]{Arrays.toString(businessCategoryNames), priority, callContext});
        }

        // As in the BCID overload, null names produce no result entry.
        List retResultList = new ArrayList(businessCategoryNames.length);

        try {
            performInitialSetup(EBusinessCategoryAction.UPDATE, callContext);
            
            // validate the priority
            BusinessCategoryValidation.validatePriority(priority);
            
            for (int i = 0; i < businessCategoryNames.length; i++) {

                if (businessCategoryNames[i] != null) {

                    TaskException curException = null;

                    BusinessCategoryResult newBCResult = null;

                    try {

                        final BusinessCategory businessCategory =
                            BusinessCategoryHelper.getBusinessCategoryByName(businessCategoryNames[i], true, callContext);
                        BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.UPDATE,
                                                                        callContext);
                        businessCategory.setPriority(priority);

                    } catch (BusinessCategoryDoesNotExistException e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when processing " + businessCategoryNames[i]);
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }

                        curException = e;
                    } catch (BusinessCategoryNotAuthorizedException e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when processing " + businessCategoryNames[i]);
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }

                        curException = e;
                    }

                    newBCResult = new BusinessCategoryResultImpl(businessCategoryNames[i], curException);
                    retResultList.add(newBCResult);
                }
            }

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(retResultList);
            }
        }
        return retResultList;
    }

    /**
     * Update one or more attributes of the business category.
     * 
     * @param businessCategoryDefinition the BusinessCategoryDefinition instance
     * @param callContext the call context
     * @throws BusinessCategoryDoesNotExistException
     * @throws BusinessCategoryNotAuthorizedException
     * @throws InvalidLengthException
     * @throws CannotCreateWorkItemException
     * @throws UnexpectedFailureException
     * @throws WorkItemManagerException */
    public static void update(BusinessCategoryDefinition businessCategoryDefinition, CallContext callContext)
        throws BusinessCategoryDoesNotExistException, 
               BusinessCategoryNotAuthorizedException,
               InvalidLengthException, 
               CannotCreateWorkItemException,
               UnexpectedFailureException,
               WorkItemManagerException,
               InvalidPropertyValueException,
               InvalidAssignmentReasonException
    {

        if (businessCategoryDefinition == null || callContext == null) {
            Assert.precondition(businessCategoryDefinition != null, "businessCategoryDefinition is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategoryDefinition, callContext);
        }
        try {
            performInitialSetup(EBusinessCategoryAction.UPDATE, callContext);

            // get Name and use it to find the BC first
            final String name = businessCategoryDefinition.getName();
            // The category is located by the definition's name, so an update cannot rename a
            // category; the name picks the target.
            BusinessCategory businessCategory =
                BusinessCategoryHelper.getBusinessCategoryByName(name, true, callContext);
            BusinessCategoryRequestChecker.authorizeRequest(businessCategory, EBusinessCategoryAction.UPDATE,
                                                            callContext);

            // delegate the method to the update manager
            final BusinessCategoryUpdateManager updateMgr = new BusinessCategoryUpdateManager(businessCategory, callContext);
            // The cast requires the definition to be the BusinessCategoryDefinitionImpl
            // implementation.
            updateMgr.update((BusinessCategoryDefinitionImpl) businessCategoryDefinition);
            
        } catch (com.ibm.bpe.api.WorkItemManagerException e) {
            throw new WorkItemManagerException(e);
        }

        // The exit trace is written only when the method returns normally, unlike the
        // finally-based exit tracing in the other methods.
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    // ----------------------------------------------------------
    // --- private methods (internal methods)
    // ----------------------------------------------------------

    private static BusinessCategoryDefinition internalGetBusinessCategoryDefinition(BusinessCategory businessCategory, CallContext callContext)
        throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategory.traceString(), callContext);
        }
        BusinessCategoryDefinition result = null;
        try {
            
            // Extract people assignments from extended data of businessCategory
            final PeopleAssignments peopleAssignments = BusinessCategoryHelper.getPeopleAssignments(businessCategory);
            final Map<Integer, PeopleAssignment> peopleAssignmentMap = peopleAssignments.map();
            
            // TODO:
            // store Locales in a field of Tom.BusinessCategory object 
            // or obtain them dynamically when data is requested ...
            
            // create the new instance!
            result = ObjectFactory.createBusinessCategoryDefinition(businessCategory, peopleAssignmentMap, callContext);
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * Converts the direct sub business categories of a business category
     * into API business category objects.
     * 
     * @param businessCategory the parent business category
     * @param callContext the call context
     * @return list of converted sub business categories
     */
    private static List internalGetSubBusinessCategories(BusinessCategory businessCategory, CallContext callContext) {

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategory.traceString(), callContext);
        }
        List<com.ibm.task.api.BusinessCategory> result = null;
        try {

            final List<BusinessCategory> children =
                BusinessCategory.getByParentBCID(callContext.getTom(), businessCategory.getBCID());
            result = new ArrayList<com.ibm.task.api.BusinessCategory>(children.size());
            for (BusinessCategory child : children) {
                final com.ibm.task.api.BusinessCategory convertedChild =
                    ObjectFactory.convertBusinessCategory(child, callContext);
                result.add(convertedChild);
            }

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    private static void internalSetBusinessCategoryOnTask(TKIID tkiid, 
                                                          BusinessCategory businessCategory, 
                                                          CallContext callContext)
        throws NotAuthorizedException, 
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               ApplicationVetoException, 
               PropertyVetoException, 
               WrongKindException, 
               WrongStateException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {tkiid, businessCategory.traceString(), callContext});
        }
        try {

            // obtain task
            final Task taskToUpdate = TaskManagerCore.getTask(tkiid, callContext);
            
            // update
            taskToUpdate.setType(businessCategory.getName());
            TaskManagerCore.update(taskToUpdate, callContext);
            
        } catch (InvalidLengthException e) {
            // The category name and the task type are assumed to allow the same length, so a
            // length failure is treated as an assertion failure rather than passed on to the
            // caller.
            FFDCFilter.processException(e, BusinessCategoryManagerCore.class.getName() + ".internalSetBusinessCategoryOnTask", "1146", businessCategory);
            // we should be able to assume CategoryName AND TaskInstance.type always to have the same length
            Assert.assertion(false, "InvalidLengthException should not occur when copying businesscategory.name to taskInstance.type");
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Helper method to sets the parent category of a business category
     * 
     * @param subBusinessCategory business category of the sub
     * business category
     * @param parentBusinessCategory business category of the parent
     * business category
     * @throws BusinessCategoryDoesNotExistException
     * @throws BusinessCategoryParentCircularException if the parent would create
     * a circular hierarchy
     */
    private static void internalSetParentBusinessCategory(BusinessCategory subBusinessCategory, 
                                                          BusinessCategory parentBusinessCategory,
                                                          CallContext callContext)
        throws BusinessCategoryDoesNotExistException, BusinessCategoryParentCircularException {
        
        // reject a parent that would create a circular hierarchy
        if (BusinessCategoryHelper.isParentBusinessCategoryCircular(subBusinessCategory, parentBusinessCategory, callContext)){    
            throw new BusinessCategoryParentCircularException
                (new Object[] {parentBusinessCategory.getBCID(),
                               subBusinessCategory.getBCID()});
        }
        subBusinessCategory.setParentBCID(parentBusinessCategory.getBCID());
    }

    /**
     * Copy business categorie's display names to the BusinessCategoryLDsc table
     * 
     * @param businessCategoryDefinition the source object that contains 
     * display names
     * @param bcid the business category instance id that shall be referenced 
     * by the newly created business category localized description object.
     * @param callContext the call context
     * @throws InvalidLengthException if a display name has an invalid length
     */
    private static void copyDisplayNames(
            BusinessCategoryDefinition businessCategoryDefinition, 
            BCID bcid,
            CallContext callContext)
        throws InvalidLengthException
    {

        // One localized-description row is fetched or created per locale that has a display name;
        // a definition with no display names writes nothing.
        final List<Locale> locales = businessCategoryDefinition.getLocalesOfDisplayNames();
        for (Locale locale : locales) {

            try {
                final BusinessCategoryLDesc businessCategoryLDesc =
                    BusinessCategoryHelper.getOrCreateBusinessCategoryLDesc(bcid, locale.toString(), true, callContext);
                businessCategoryLDesc.setDisplayName(businessCategoryDefinition.getDisplayName(locale));

            } catch (com.ibm.bpe.api.InvalidLengthException e) {
                FFDCFilter
                    .processException(e,
                                      BusinessCategoryManagerCore.class.getName() + ".copyDisplayNames",
                                      "358", businessCategoryDefinition.getDisplayName(locale));
                // Length violations from the persistence layer are mapped to the API
                // InvalidLengthException with the same message variables.
                throw new InvalidLengthException(e.getMessageVariables(), null);
            }
        }
    }

    /**
     * Copy business categorie's descriptions to the BusinessCategoryLDsc table
     * 
     * @param businessCategoryDefinition the source object that contains descriptions
     * @param bcid the business category instance id that shall be referenced 
     * by the newly created business category localized description object.
     * @param callContext the call context
     * @throws InvalidLengthException if a description has an invalid length
     */
    private static void copyDescriptions(
            BusinessCategoryDefinition businessCategoryDefinition, 
            BCID bcid, 
            CallContext callContext)
        throws InvalidLengthException
    {

        // Descriptions reuse the localized-description row that copyDisplayNames may already have
        // created for the same locale.
        final List<Locale> locales = businessCategoryDefinition.getLocalesOfDescriptions();
        for (Locale locale : locales) {

            try {
                final BusinessCategoryLDesc businessCategoryLDesc =
                    BusinessCategoryHelper.getOrCreateBusinessCategoryLDesc(bcid, locale.toString(), true, callContext);
                businessCategoryLDesc.setDescription(businessCategoryDefinition.getDescription(locale));
            } catch (com.ibm.bpe.api.InvalidLengthException e) {
                FFDCFilter
                    .processException(e,
                                      BusinessCategoryManagerCore.class.getName() + ".copyDescriptions",
                                      "374", businessCategoryDefinition.getDescription(locale));
                throw new InvalidLengthException(e.getMessageVariables(), null);
            }
        }
    }

    /**
     * Create BusinessCategory
     * 
     * @param businessCategoryDefinition information for new BC
     * @param parentBCID optional parameter
     * @param parentBCName optional parameter
     * @param callContext the call context
     * @return bcid the BC that has been created
     * @throws CreateBusinessCategoryNotAuthorizedException
     * @throws InvalidLengthException
     * @throws BusinessCategoryAlreadyExistsException
     * @throws BusinessCategoryDoesNotExistException
     * @throws CannotCreateWorkItemException
     * @throws UnexpectedFailureException
     * @throws InvalidAssignmentReasonException */
    private static BCID internalCreateBusinessCategory(
            BusinessCategoryDefinition businessCategoryDefinition, 
            final BCID parentBCID, 
            final String parentBCName, 
            final CallContext callContext)
        throws  InvalidLengthException, 
                CreateBusinessCategoryNotAuthorizedException, 
                BusinessCategoryAlreadyExistsException, 
                BusinessCategoryDoesNotExistException, 
                CannotCreateWorkItemException,
                UnexpectedFailureException,
                InvalidAssignmentReasonException, 
                InvalidPropertyValueException {

        // precondition
        if (businessCategoryDefinition == null || callContext == null) {
            Assert.precondition(businessCategoryDefinition != null, "businessCategoryDefinition is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{businessCategoryDefinition, parentBCID, parentBCName, callContext});
        }
        BCID result = null;
        try {
    
            /* -----------------------------------
             * Set up the call context
            ----------------------------------- */
            performInitialSetup(EBusinessCategoryAction.CREATEBUSINESSCATEGORY, callContext);
    
            /* -----------------------------------
             * Perform authorization check
            ----------------------------------- */
            BusinessCategoryRequestChecker.authorizeRequestForCreate(callContext);

            /* -----------------------------------
             * Do not allow concurrent creation of the
             * businesscategory
            ----------------------------------- */
            callContext.getTom().synchronizeByIdentifier(SYNCHRONIZATION_IDENTIFIER_CREATE);

            /* -----------------------------------
             * Verify if BC was already created
            ----------------------------------- */
            if (BusinessCategory.existsByName(callContext.getTom(),businessCategoryDefinition.getName())) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot create business category with a duplicate name of '" + businessCategoryDefinition.getName());
                }
                throw new BusinessCategoryAlreadyExistsException(new Object[] {businessCategoryDefinition.getName()});
            }
    
            /* -----------------------------------
             * Verify if defined parent BC is existent
            ----------------------------------- */
            BCID parentBCIDtoSet = null;
    
            // A parent BCID takes precedence over a parent name; the public overloads only ever
            // pass one of them, and when both are null the new category is created without a
            // parent.
            if (parentBCID != null) {
                // BCID is given
                if (BusinessCategory.existsByBCID(callContext.getTom(), parentBCID)) {
                    parentBCIDtoSet = parentBCID;
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Taking '" + parentBCIDtoSet + "' as parentBCIDtoSet");
                    }
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Cannot find business category with BCID '" + parentBCID + "'");
                    }
                    throw new BusinessCategoryDoesNotExistException(new Object[] {parentBCID});
                }
            } else if (parentBCName != null) {
                // Name is given
                final BusinessCategory parentBC = BusinessCategoryHelper.getBusinessCategoryByName(parentBCName, false, callContext);
                parentBCIDtoSet = parentBC.getBCID();
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Taking '" + parentBCIDtoSet + "' as parentBCIDtoSet");
                }
            }
    
            /* --------------------------------------
             * Validate BusinessCategoryDefinition!
            -------------------------------------- */
            final BusinessCategoryDefinitionImpl definitionImpl = (BusinessCategoryDefinitionImpl) businessCategoryDefinition;
            final BusinessCategoryValidation businessCategoryValidation = new BusinessCategoryValidation(definitionImpl);
            // Validation runs only after the name and parent checks, so a duplicate name or a
            // missing parent is reported before any field-level problem in the definition.
            businessCategoryValidation.validateDefinitionForCreate();

            /* -----------------------------------
             * Create BusinessCategory object
            ----------------------------------- */
            final BusinessCategory businessCategory = callContext.getTom().newBusinessCategory(true);

            businessCategory.setParentBCID(parentBCIDtoSet);

            /* -----------------------------------
             * add version which is responsible for 
             * creating the BC
            ----------------------------------- */
            businessCategory.setCreatedWithVersion(VersionHelper.getBusinessCategoryCreatedWithVersion());

            /* -----------------------------------
             * Copy from TO to OM:
            ----------------------------------- */
            try {

                // add creation timestamp
                final UTCDate utcDate = new UTCDate();
                businessCategory.setCreationTime(utcDate);
                businessCategory.setLastModificationTime(utcDate);

                businessCategory.setName(definitionImpl.getName());
                businessCategory.setJndiNameStaffProvider(definitionImpl.getJNDINameOfStaffPluginProvider());
                businessCategory.setCustomText1(definitionImpl.getCustomText1());
                businessCategory.setCustomText2(definitionImpl.getCustomText2());
                businessCategory.setCustomText3(definitionImpl.getCustomText3());
                businessCategory.setCustomText4(definitionImpl.getCustomText4());
                businessCategory.setCustomText5(definitionImpl.getCustomText5());
                businessCategory.setCustomText6(definitionImpl.getCustomText6());
                businessCategory.setCustomText7(definitionImpl.getCustomText7());
                businessCategory.setCustomText8(definitionImpl.getCustomText8());

                // support for default query parameters
                businessCategory.setDefaultQueryTable(definitionImpl.getDefaultQueryTable());
                                
                // support for priority
                businessCategory.setPriority(definitionImpl.getPriority());
                
                // support for substitution policy 
                businessCategory.setSubstitutionPolicy(definitionImpl.getSubstitutionPolicy());

            } catch (com.ibm.bpe.api.InvalidLengthException e) {
                FFDCFilter.processException(e, BusinessCategoryManagerCore.class.getName() + ".createBusinessCategory", "141", definitionImpl);
                // The low-level length exception is rewrapped as the API exception, keeping its
                // message variables.
                throw new InvalidLengthException(e.getMessageVariables());
            }
    
            /* -----------------------------------
             * Create BC's DisplayNames
            ----------------------------------- */
            copyDisplayNames(definitionImpl, businessCategory.getBCID(), callContext);
    
            /* -----------------------------------
             * Create BC's Descriptions
            ----------------------------------- */
            copyDescriptions(definitionImpl, businessCategory.getBCID(), callContext);
    
            /* -----------------------------------
             * Create BC's PeopleAssignments
            ----------------------------------- */
            final Map<Integer, PeopleAssignment> peopleAssignments = definitionImpl.getPeopleAssignments();
            // The people assignments are created first and the map is stored in the extended data
            // afterwards, so the stored map holds whatever createAssignment left in each
            // PeopleAssignment.
            internalCreatePeopleAssignments(businessCategory, peopleAssignments, callContext);
            
            // Save peopleAssignments to businessCategory
            BusinessCategoryExtendedData extendedData = new BusinessCategoryExtendedData();
            extendedData.setPeopleAssignments(peopleAssignments);
            businessCategory.setExtendedData(extendedData);
            
            result = businessCategory.getBCID();

        } catch (SQLException sqle) {
            FFDCFilter.processException(sqle, BusinessCategoryManagerCore.class.getName() + ".internalCreateBusinessCategory()", "299",
                                        BusinessCategoryManagerCore.class);
            throw new UnexpectedFailureException(null, sqle);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }
        return result;
    }

    /**
     * Create the people assignments for the given businessCategory
     * based on the definition parameter.
     * If an error occurs when creating a people assignment object, 
     * the method throws immediately with an exception. 
     * 
     * @param businessCategory the selected businessCategory
     * @param peopleAssignments a map containing peopleassignments
     * @throws CannotCreateWorkItemException
     * @throws UnexpectedFailureException
     */
    static void internalCreatePeopleAssignments(
            final BusinessCategory businessCategory, 
            final Map<Integer, PeopleAssignment> peopleAssignments, 
            final CallContext callContext)
        throws CannotCreateWorkItemException,
               UnexpectedFailureException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // The loop iterates the key set while calling put for keys that already exist; that
        // replaces values only and does not change the map's structure, so the iteration stays
        // valid.
        Set<Integer> assignmentReasons = peopleAssignments.keySet();
        
        for (Integer reason : assignmentReasons) {
            try {
                PeopleAssignment peopleAssignment = peopleAssignments.get(reason);
                // A null value for an assignment reason is skipped rather than treated as an
                // error, so a definition may leave some reasons empty.
                if (peopleAssignment == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, 
                                       "The people assignment for reason '" + 
                                       WorkItem.getReasonAsString(reason.intValue()) + "' is null. Ignoring.");
                    }
                    continue;
                }
                
                BusinessCategoryPeopleAssignment.createAssignment(
                          businessCategory, 
                          EAssignmentReason.valueOf(reason.intValue()),
                          peopleAssignment, 
                          callContext);

                // The assignment object is written back under the same key, leaving the map's
                // contents as they were after createAssignment ran.
                peopleAssignments.put(reason, peopleAssignment);

            } catch (CannotCreateWorkItemException e) {
                FFDCFilter.processException(e,
                                            BusinessCategoryManagerCore.class.getName() + ".internalCreatePeopleAssignments()",
                                            "226", businessCategory);
                // Both failures are recorded through FFDC and then rethrown unchanged, so the
                // first reason that fails stops the loop and the assignments for the remaining
                // reasons are never created.
                throw e;
            } catch (UnexpectedFailureException e) {
                FFDCFilter.processException(e,
                                            BusinessCategoryManagerCore.class.getName() + ".internalCreatePeopleAssignments()",
                                            "229", businessCategory);
                throw e;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Internal helper method to set up the call context for responding methods.
     * @param action the action to set with the call context
     * @param callContext the call context
     */
    private static void performInitialSetup(EBusinessCategoryAction action, 
                                            CallContext callContext)
    {
        
        if (action == null || callContext == null) {
            Assert.precondition(action != null, "action is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        // Trace settings are refreshed before the isTracing check, so every public entry point
        // that runs this setup picks up trace configuration changes made since the last call.
        TraceLog.refreshCachedSettings();
        if (TraceLog.isTracing) {
            TraceLog.entry(action, callContext);
        }
        
        ((CallContextImpl) callContext).setAction(action.getValue());
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
}
