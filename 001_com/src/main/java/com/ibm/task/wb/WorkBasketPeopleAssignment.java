package com.ibm.task.wb;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.WorkBasket;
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
 * Encapsulates all work basket people assignment management logic.
 */
public class WorkBasketPeopleAssignment {

    /** The copyright statement. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    // createAssignments()
    /**
     * Creates work items for the provided people assignments.
     * 
     * Also ensures that all necessary staff query objects are created.
     *
     * @param workBasket
     *      The work basket.
     * @param peopleAssignments
     *      The task people assignments information.
     * @param callCtx
     *      The CallContext.
     * 
     * @throws CannotCreateWorkItemException
     * @throws UnexpectedFailureException
     * 
     */
    public static void createAssignments(final WorkBasket workBasket,
                                         final PeopleAssignments peopleAssignments,
                                         final CallContext callCtx)
        throws CannotCreateWorkItemException, UnexpectedFailureException {
        
        // validate input
        if ((workBasket == null) || (peopleAssignments == null) || (callCtx == null)) {
            // The asserts run only when some argument is null, so the normal path pays only one
            // combined null test before the individual checks report which argument was missing.
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(peopleAssignments != null, "peopleAssignments is null");
            Assert.precondition(callCtx != null, "callContext is null");
        }
        
        // trace
        if (TraceLog.isTracing)
            TraceLog.entry(workBasket.getName(), peopleAssignments);
        
        /*
         * For each of the provided peopleAssignments, create a work item.
         */
        for (EAssignmentReason reason : peopleAssignments.getReasonsAsEnums()) {
            // The reason set and the per-reason assignment both come from the same
            // PeopleAssignments object, so each reason it reports is expected to map to a non-null
            // assignment; a null one trips the precondition in createAssignment.
            createAssignment(workBasket, reason, peopleAssignments.getPeopleAssignment(reason), callCtx);
        }
        
        // trace
        if (TraceLog.isTracing)
            TraceLog.exit();
    }// createAssignments
    
    // createAssignment()
    /**
     * Creates work items for the provided people assignment.
     * 
     * Also ensures that the corresponding staff query objects are created.
     *
     * @param workBasket
     *      The work basket.
     * @param assignmentReason
     *      The assignment reason.
     * @param peopleAssignment
     *      The people assignment information.
     * @param callCtx
     *      The CallContext.
     * 
     * @throws CannotCreateWorkItemException
     * @throws UnexpectedFailureException
     * 
     */
    public static void createAssignment(final WorkBasket workBasket,
                                        final EAssignmentReason assignmentReason,
                                        final PeopleAssignment peopleAssignment,
                                        final CallContext callCtx)
        throws CannotCreateWorkItemException, UnexpectedFailureException {
        
        // validate input
        if ((workBasket == null) || (assignmentReason == null) || (peopleAssignment == null) || (callCtx == null)) {
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(assignmentReason != null, "assignmentReason is null");
            Assert.precondition(peopleAssignment != null, "peopleAssignment is null");
            Assert.precondition(callCtx != null, "callContext is null");
        }
        
        // trace
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { workBasket.getName(), assignmentReason, peopleAssignment });

        // cache visibility is switched on while the staff query and the work item are created and switched off again in the 'finally' below
        callCtx.getTom().setCacheVisibility(true);
        // Everything in the try runs with cache visibility on; the finally turns it off even when
        // staff query generation or work item creation throws, so the call context is never left
        // in the switched-on state.
        try {
            // create the staff query for this work item (10 is the staff query type used for work baskets)
            final QTID qtid = PeopleAssignmentHelper.generateStaffQuery(workBasket.getWBID(), 10,
                    peopleAssignment, workBasket.getJndiNameStaffProvider(),
                    workBasket.getSubstitutionPolicy(), callCtx);            

            // create appropriate work item
            final BCWBAssignmentHandler.WorkItemResult wir = internalCreateAssignment(workBasket, assignmentReason, qtid, callCtx);
            
            // if no work item was created because users or groups were not found, then delete the staff query infrastructure
            if (wir.getWorkItem().getQIID() == null) {
                // A work item without a QIID means no user or group resolved, so the staff query
                // generated above is removed again rather than being left with nothing referring
                // to it. When a work item was created, the query stays installed and belongs to
                // that work item.
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                   "deleting staff query objects using " + qtid);
                // delete the staff query objects
                BCWBAssignmentHandler.uninstallStaffQuery(qtid, callCtx);
            }
        } finally {
            // Runs on both normal exit and exceptions; the staff query cleanup above is not
            // covered by it, so a failure while creating the work item leaves the generated query
            // in place.
            callCtx.getTom().setCacheVisibility(false);
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.exit();
    }// createAssignment

    // internalCreateAssignment()
    /**
     * Invokes the proper create request action to create the work item and returns the result.
     * 
     * @param workBasket
     *            work basket definition
     * @param assignmentReason
     *            the assignment reason
     * @param qtid
     *            the staff query type id to be associated with the given work basket work items
     * @param callCtx
     *            the call context to be used
     *
     * @exception CannotCreateWorkItemException 
     */
    private static BCWBAssignmentHandler.WorkItemResult internalCreateAssignment(final WorkBasket workBasket,
                                                                                 final EAssignmentReason assignmentReason,
                                                                                 final QTID qtid,
                                                                                 final CallContext callCtx)
        throws CannotCreateWorkItemException {
        // trace
        if (TraceLog.isTracing)
           TraceLog.entry(new Object[] {workBasket.getName(), assignmentReason, qtid});
        
        // Assigned on every switch path, which lets the compiler prove it is set before the trace
        // and return.
        final BCWBAssignmentHandler.WorkItemResult result;
        // create the actual work item record
        switch (assignmentReason) {
            // Only these reasons have a work item implementation for work baskets; every listed
            // reason takes the same creation path, and any reason added to the enum must be listed
            // here or it falls into the default branch.
            case  APPENDER :
            case  DISTRIBUTOR:
            case  OPENER:
            case  READER:
            case  TRANSFER_INITIATOR:
            case  INHERITANCE_ADMINISTRATOR:
            case  INHERITANCE_EDITOR:
            case  INHERITANCE_READER:
            case  INHERITANCE_POTENTIAL_OWNER:
            case  CUSTOMROLE1 :
            case  CUSTOMROLE2 :
            case  CUSTOMROLE3 :
            case  CUSTOMROLE4 :
            case  CUSTOMROLE5 :
            case  CUSTOMROLE6 :
            case  CUSTOMROLE7 :
            case  CUSTOMROLE8 :
            case  CUSTOMROLE9 :
            case  CUSTOMROLE10 :
            case  CUSTOMROLE11 :
            case  CUSTOMROLE12 :
            case  CUSTOMROLE13 :
            case  CUSTOMROLE14 :
            case  CUSTOMROLE15 :
            case  CUSTOMROLE16 :
            case  CUSTOMROLE17 :
            case  CUSTOMROLE18 :
            case  CUSTOMROLE19 :
            case  CUSTOMROLE20 :
                      result = BCWBAssignmentHandler.createWorkItem(workBasket,
                                                                     qtid,
                                                                     assignmentReason,
                                                                     callCtx);
                      break;
        // An unlisted reason fails the assertion; if the assertion does not throw, null is
        // returned and the caller's wir.getWorkItem() would then fail.
        default:      Assert.assertion(false, "Implement work item creation for reason " + assignmentReason);
                      result = null;
                      break;
        }
        
        // The result is passed to the trace exit so the created work item is visible in the trace.
        if (TraceLog.isTracing)
            TraceLog.exit(result);
        
        // return the result
        return result;
    }// internalCreateAssignment
    

    // deleteAssignments()
    /**
     * Deletes the work items corresponding to the provided assignment reasons.
     * 
     * @param workBasket
     *      The work basket.
     * @param assignmentReasons
     *      The assignment reasons.
     * @param callCtx
     *      The CallContext.
     * 
     */
    public static void deleteAssignments(final WorkBasket workBasket,
                                         final Set<EAssignmentReason> assignmentReasons,
                                         final CallContext callCtx) {
        
        // validate input
        if ((workBasket == null) || (assignmentReasons == null) || (callCtx == null)) {
            // Same pattern as the other entry points: the combined null test gates the individual
            // precondition messages.
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(assignmentReasons != null, "assignmentReasons is null");
            Assert.precondition(callCtx != null, "callContext is null");
        }
        
        // trace
        if (TraceLog.isTracing)
            TraceLog.entry(workBasket.getName(), assignmentReasons);

        /*
         * For each of the provided assignmentReasons, delete the corresponding work item.
         */
        for (EAssignmentReason reason : assignmentReasons) {
            // delete the assignment
            deleteAssignment(workBasket, reason, callCtx);
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.exit();
    }// deleteAssignments
    
    // deleteAssignment()
    /**
     * Deletes the work item corresponding to the provided assignment reason.
     *
     * @param workBasket
     *      The work basket.
     * @param assignmentReason
     *      The assignment reason.
     * @param callCtx
     *      The CallContext.
     * 
     */
    public static void deleteAssignment(final WorkBasket workBasket,
                                        final EAssignmentReason assignmentReason,
                                        final CallContext callCtx) {
        
        // validate input
        if ((workBasket == null) || (assignmentReason == null) || (callCtx == null)) {
            // Deletion is delegated entirely to the handler; no staff query cleanup is done here.
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(assignmentReason != null, "assignmentReason is null");
            Assert.precondition(callCtx != null, "callContext is null");
        }
        
        // trace
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {workBasket.getName(), assignmentReason});

        // delete the assignment
        BCWBAssignmentHandler.deleteWorkItem(workBasket, assignmentReason, callCtx);
        
        // trace
        if (TraceLog.isTracing)
            TraceLog.exit();
    }// deleteAssignment

    
    // updateAssignments()
    /**
     * Updates the work items for the provided work basket and people assignments.
     * 
     * @param workBasket
     *      The work basket
     * @param peopleAssignments
     *      The people assignement data that has changed.
     * @param callCtx
     *      The CallContext
     * 
     * @throws CannotCreateWorkItemException
     * @throws InvalidLengthException
     * @throws UnexpectedFailureException
     * @throws WorkItemManagerException
     */
    public static void updateAssignments(final WorkBasket workBasket,
                                         final PeopleAssignments peopleAssignments,
                                         final CallContext callCtx)
        throws CannotCreateWorkItemException, InvalidLengthException, UnexpectedFailureException, WorkItemManagerException {
        
        // validate input
        if ((workBasket == null) || (peopleAssignments == null) || (callCtx == null)) {
            // An empty reason set makes this a no-op apart from tracing.
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(peopleAssignments != null, "peopleAssignments is null");
            Assert.precondition(callCtx != null, "callContext is null");
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.entry(workBasket.getName(), peopleAssignments);

        // update each assignment
        for (EAssignmentReason reason : peopleAssignments.getReasonsAsEnums()) {
            // Each reason is updated independently; a failure on one reason stops the loop, and
            // the reasons already handled stay updated.
            updateAssignment(workBasket, reason, peopleAssignments.getPeopleAssignment(reason), callCtx);
        }
        
        // trace
        if (TraceLog.isTracing)
            TraceLog.exit();
    }// updateAssignments
    
    
    // updateAssignment()
    /**
     * Updates the work item for the provided work basket and assignment reason. If no such work item exists, one is created.
     * 
     * @param workBasket
     *      The work basket
     * @param assignmentReason
     *      The assignment reason within the people assignments object for us to use.
     * @param peopleAssignment
     *      The people assignement data that has changed.
     * @param callCtx
     *      The CallContext
     * 
     * @throws CannotCreateWorkItemException
     * @throws InvalidLengthException
     * @throws UnexpectedFailureException
     * @throws WorkItemManagerException
     */
    public static void updateAssignment(final WorkBasket workBasket,
                                        final EAssignmentReason assignmentReason,
                                        final PeopleAssignment peopleAssignment,
                                        final CallContext callCtx)
        throws CannotCreateWorkItemException, InvalidLengthException, UnexpectedFailureException, WorkItemManagerException {
        
        // validate input
        if ((workBasket == null) || (peopleAssignment == null) || (callCtx == null)) {
            // The outer test omits assignmentReason, so a null reason alone passes this guard
            // unreported and only fails later, inside the handler or the switch in
            // internalCreateAssignment.
            Assert.precondition(workBasket != null, "workBasket is null");
            Assert.precondition(assignmentReason != null, "assignmentReason is null");
            Assert.precondition(peopleAssignment != null, "peopleAssignment is null");
            Assert.precondition(callCtx != null, "callContext is null");
        }

        // trace
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { workBasket.getName(), assignmentReason, peopleAssignment });

        // cache visibility is switched on while the staff query and the work item are updated and switched off again in the 'finally' below
        callCtx.getTom().setCacheVisibility(true);
        // Cache visibility is on for the whole update and is switched off by the finally below
        // even if an exception escapes.
        try {
            // need to generate the new staff query (10 is the staff query type used for work baskets)
            final QTID qtid = PeopleAssignmentHelper.generateStaffQuery(workBasket.getWBID(), 10,
                                                                        peopleAssignment, workBasket.getJndiNameStaffProvider(),
                                                                        workBasket.getSubstitutionPolicy(), callCtx);

            // update the existing work item to use this new qtid
            BCWBAssignmentHandler.WorkItemResult wir      = null;
            // The missing-work-item exception is kept so creation can happen outside the catch,
            // still inside the visibility window.
            WorkItemDoesNotExistException  wde    = null;

            // A new staff query is always generated first; the existing work item is then pointed
            // at the new qtid, or a work item is created with it when none exists.
            try {
                // A WorkItemDoesNotExistException is logged through FFDC but is not rethrown: the
                // update turns into a create with the same qtid.
                wir = BCWBAssignmentHandler.updateWorkItem(workBasket, assignmentReason, qtid, callCtx);
            } catch (final WorkItemDoesNotExistException we) {
                // must account for the work item not existing
                wde = we;
                // FFDC
                FFDCFilter.processException(we,
                                            WorkBasketPeopleAssignment.class.getName() + ".updateAssignment",
                                            "333",
                                            "Reason should have existed, since this is an update.",
                                            new Object[] { assignmentReason });
                // tracing
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "The work item does not exist, when it should.  Will create one instead.");
            }
            
            // handle the case of there being no work item
            if (wde != null) {
                // the work basket had not created a work item with said reason, we need to create one
                wir = internalCreateAssignment(workBasket, assignmentReason, qtid, callCtx);
            }
            
            // if no work item was created because users or groups were not found, then delete the staff query infrastructure
            if (wir.getWorkItem().getQIID() == null) {
                // Same rule as in createAssignment: with no resolved users or groups, the freshly
                // generated staff query is uninstalled again.
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                   "deleting staff query objects using " + qtid);
                
                // delete the staff query objects
                BCWBAssignmentHandler.uninstallStaffQuery(qtid, callCtx);
            }
        } finally {
            // Always undoes the setCacheVisibility(true) call made before the try block.
            callCtx.getTom().setCacheVisibility(false);
        }
        
        // trace
        if (TraceLog.isTracing)
            TraceLog.exit();
    }// updateAssignment
}// WorkBasketPeopleAssignment
