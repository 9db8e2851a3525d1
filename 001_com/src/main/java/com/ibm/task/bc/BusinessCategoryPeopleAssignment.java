package com.ibm.task.bc;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.core.BCWBAssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.EAssignmentReason;
import com.ibm.task.core.PeopleAssignmentHelper;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Set;

/**
 * This class is a helper class for business category people assignments.<br>
 * Work items for the people assignments of a BC are created, updated 
 * or deleted.
 */
public class BusinessCategoryPeopleAssignment {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";
    
    /**
     * Create all people assignments
     * 
     * @param bc
     * @param peopleAssignments
     * @param callContext
     * @throws CannotCreateWorkItemException
     * @throws UnexpectedFailureException
     */
    public static void createAssignments(BusinessCategory bc, PeopleAssignments peopleAssignments, CallContext callContext)
            throws CannotCreateWorkItemException, UnexpectedFailureException {
        
        if (bc == null || peopleAssignments == null || callContext == null) {
            Assert.precondition(bc != null, "businessCategory is null");
            Assert.precondition(peopleAssignments != null, "peopleAssignments is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        // for each assignment, delegate the creation
        for (EAssignmentReason reason : peopleAssignments.getReasonsAsEnums()) {
            createAssignment(bc, reason, peopleAssignments.getPeopleAssignment(reason), callContext);
        }
    }
    
    /**
     * Create one people assignment.
     * 
     * @param bc
     * @param assignmentReason
     * @param peopleAssignment
     * @param callContext 
     * @throws CannotCreateWorkItemException
     * @throws UnexpectedFailureException
     */
    public static void createAssignment(
        BusinessCategory bc,
        EAssignmentReason assignmentReason,
        PeopleAssignment peopleAssignment,
        CallContext callContext)
        throws CannotCreateWorkItemException, UnexpectedFailureException {
        
        if (bc == null || assignmentReason == null || peopleAssignment == null || callContext == null) {
            Assert.precondition(bc != null, "businessCategory is null");
            Assert.precondition(assignmentReason != null, "assignmentReason is null");
            Assert.precondition(peopleAssignment != null, "peopleAssignment is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {bc.traceString(), assignmentReason, peopleAssignment, callContext});
        }
        try {
            // Cache visibility is switched on for the staff query and work item creation and
            // always switched off again in finally.
            callContext.getTom().setCacheVisibility(true);
            
            // 11 is the entity type of a business category
            final QTID staffQueryId = PeopleAssignmentHelper.generateStaffQuery(
                bc.getBCID(),
                11,
                peopleAssignment,
                bc.getJndiNameStaffProvider(),
                bc.getSubstitutionPolicy(),
                callContext);
            final BCWBAssignmentHandler.WorkItemResult res = internalCreateAssignment(bc, assignmentReason, staffQueryId, callContext);
            
            // A work item without a QIID does not use the new staff query, so the query is
            // uninstalled to avoid leaving it orphaned.
            if (res.getWorkItem().getQIID() == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "deleting staff query objects using "
                            + staffQueryId);
                }
                BCWBAssignmentHandler.uninstallStaffQuery(staffQueryId, callContext);
            }
        }
        finally {
            callContext.getTom().setCacheVisibility(false);
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        } 
    }
    
    /**
     * Create the necessary work items and staff queries at BC level
     * according to the assignment reason.
     * 
     * @param businessCategory the task business category
     * @param assignmentReason assignment reason of the work item
     * @param qtid the qtid of the qmdl of the staff query
     * @param callContext call context
     * @return an object representing the work item result
     * @throws CannotCreateWorkItemException
     */
    private static BCWBAssignmentHandler.WorkItemResult internalCreateAssignment(
            final BusinessCategory businessCategory, 
            final EAssignmentReason assignmentReason, 
            final QTID qtid, 
            final CallContext callContext) throws CannotCreateWorkItemException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {businessCategory.getName(), assignmentReason, qtid});
        }

        BCWBAssignmentHandler.WorkItemResult result = null;
        
        // Only READER is handled; any other reason fails the assertion and, if assertions do not
        // throw, returns null, which callers then dereference.
        switch (assignmentReason) {
            case READER:
                result = BCWBAssignmentHandler.createWorkItem(businessCategory, qtid, assignmentReason, callContext);
                break;
            default:
                Assert.assertion(false, "Implement work item creation for reason " + assignmentReason);
                break;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        
        return result;
    }
    
    /**
     * Deletes all people assignments at BC level for the passed assignment reasons.
     * 
     * @param bc
     * @param assignmentReasons
     * @param callContext
     */
    public static void deleteAssignments(BusinessCategory bc, final Set<EAssignmentReason> assignmentReasons, final CallContext callContext) {
        
        if (bc == null || assignmentReasons == null || callContext == null) {
            Assert.precondition(bc != null, "businessCategory is null");
            Assert.precondition(assignmentReasons != null, "assignmentReasons is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        // for every assignment reason in the passed reason object
        for (EAssignmentReason reason : assignmentReasons) {
            deleteAssignment(bc, reason, callContext);
        }
    }
    
    /**
     * Delete the people assignment for the passed assignment reason.
     * 
     * @param bc
     * @param assignmentReason
     * @param callContext
     */
    public static void deleteAssignment(BusinessCategory bc, final EAssignmentReason assignmentReason, final CallContext callContext) {
        
        if (bc == null || assignmentReason == null || callContext == null) {
            Assert.precondition(bc != null, "businessCategory is null");
            Assert.precondition(assignmentReason != null, "assignmentReason is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {bc.traceString(), assignmentReason});
        }
        
        try {
            BCWBAssignmentHandler.deleteWorkItem(bc, assignmentReason, callContext);
        } finally { 
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Update all people assignment.
     * 
     * @param bc
     * @param peopleAssignments
     * @param callContext
     * @throws CannotCreateWorkItemException
     * @throws UnexpectedFailureException
     */
    public static void updateAssignments(
        final BusinessCategory bc,
        final PeopleAssignments peopleAssignments,
        final CallContext callContext)
        throws CannotCreateWorkItemException, UnexpectedFailureException,
            InvalidLengthException, WorkItemManagerException {
        
        if (bc == null || peopleAssignments == null || callContext == null) {
            Assert.precondition(bc != null, "businessCategory is null");
            Assert.precondition(peopleAssignments != null, "peopleAssignments is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(bc.traceString(), peopleAssignments);
        }
        
        try {
            // for each assignment, delegate the update
            for (EAssignmentReason reason : peopleAssignments.getReasonsAsEnums()) {
                updateAssignment(bc, reason, peopleAssignments.getPeopleAssignment(reason), callContext);
            }
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Update a single people assignment.
     * <p>
     * If the work item for the reason does not exist, it is created instead.
     * If the resulting work item does not use the new staff query, the staff
     * query is uninstalled.
     * </p>
     * 
     * @param bc the business category to set the assignment for
     * @param assignmentReason the reason
     * @param peopleAssignment the assignment for the reason
     * @param callContext call context
     */
    @SuppressWarnings("boxing")
    public static void updateAssignment(
            final BusinessCategory bc,
            final EAssignmentReason assignmentReason,
            final PeopleAssignment peopleAssignment,
            final CallContext callContext) throws UnexpectedFailureException,
            InvalidLengthException, WorkItemManagerException, CannotCreateWorkItemException {
        
        if (bc == null || assignmentReason == null || peopleAssignment == null || callContext == null) {
            Assert.precondition(bc != null, "businessCategory is null");
            Assert.precondition(assignmentReason != null, "assignmentReason is null");
            Assert.precondition(peopleAssignment != null, "peopleAssignment is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {bc.traceString(), assignmentReason, peopleAssignment, callContext});
        }
        
        // Switched on before the try so the finally always pairs it with a switch-off.
        callContext.getTom().setCacheVisibility(true);
        try {
            
            // 11 is the entity type of a business category
            final QTID staffQueryId = PeopleAssignmentHelper.generateStaffQuery(
                bc.getBCID(),
                11,
                peopleAssignment,
                bc.getJndiNameStaffProvider(),
                bc.getSubstitutionPolicy(),
                callContext);
            
            BCWBAssignmentHandler.WorkItemResult res = null;
            try {
                res = BCWBAssignmentHandler.updateWorkItem(bc,
                    assignmentReason,
                    staffQueryId,
                    callContext);
            }
            catch (WorkItemDoesNotExistException e) {
                FFDCFilter.processException(e, BusinessCategoryPeopleAssignment.class.getName() + ".updateAssignment",
                        "269", "Reason should have existed, since this is an update.", new Object[] {assignmentReason});
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "The work item does not exist, when it should.  Will create one instead.");
                }
                res = internalCreateAssignment(bc, assignmentReason, staffQueryId, callContext);
            }

            // uninstall the staff query if the work item does not use it
            if (res.getWorkItem().getQIID() == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "deleting staff query objects using " + staffQueryId);
                }
                BCWBAssignmentHandler.uninstallStaffQuery(staffQueryId, callContext);
            }
        }
        finally {
            callContext.getTom().setCacheVisibility(false);
        }
        
        // The exit trace is outside finally, so it is skipped when the update throws.
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
    }
    
}
