/*
 * Creates, updates and deletes the work items that back a work basket's people assignments, one
 * work item per assignment reason. The bulk methods walk the reasons of a PeopleAssignments object
 * or a reason set and hand each reason to the matching single-reason method. Create and update
 * first turn the assignment into a staff query through PeopleAssignmentHelper, then pass the
 * resulting QTID to BCWBAssignmentHandler. Both switch the TOM cache visibility on before the
 * query and reset it in a finally block. Update falls back to creation when the handler reports
 * that the work item is missing.
 */
package com.ibm.task.wb;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.core.BCWBAssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleAssignmentHelper;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Set;

/**
 * This class provides a few methods for creating, updating and deleting
 * the people assignments of BPE work basket objects.
 */
@SuppressWarnings("deprecation")
public class WorkBasketPeopleAssignment
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

	
	/**
	 * This method creates the work items associated with
	 * work basket people assignments.
	 */
	public static void createAssignments(WorkBasket workBasket, PeopleAssignments peopleAssignments, CallContext callContext) throws CannotCreateWorkItemException, UnexpectedFailureException
	{
		// The preconditions are only evaluated when at least one argument is null, so the normal
		// path costs just the combined comparison before tracing dereferences workBasket.
		if(workBasket == null || peopleAssignments == null || callContext == null)
		{
			Assert.precondition(workBasket != null, "workBasket is null"); //$NON-NLS-1$
			Assert.precondition(peopleAssignments != null, "peopleAssignments is null"); //$NON-NLS-1$
			Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
		}
		
		if(TraceLog.isTracing)TraceLog.entry(workBasket.getName(), peopleAssignments);
		
		// Reasons are processed in the set's iteration order, each independently; an exception for
		// one reason ends the loop and leaves work items already created for earlier reasons in
		// place.
		Set<EAssignmentReason> reasons = peopleAssignments.getReasonsAsEnums();
		for(EAssignmentReason reason: reasons)
		{
			// The assignment is looked up by the same reason just read from the set, so the reason
			// and assignment handed to createAssignment always belong together.
			PeopleAssignment assignment = peopleAssignments.getPeopleAssignment(reason);
			createAssignment(workBasket, reason, assignment, callContext);
		}
		
		if(TraceLog.isTracing)TraceLog.exit();
	}

	/**
	 * Creates the work item for a single people assignment of the work basket.
	 */
	public static void createAssignment(WorkBasket workBasket, EAssignmentReason assignmentReason, PeopleAssignment peopleAssignment, CallContext callContext) throws CannotCreateWorkItemException, UnexpectedFailureException
	{
		if(workBasket == null || assignmentReason == null || peopleAssignment == null || callContext == null)
		{
			Assert.precondition(workBasket != null, "workBasket is null"); //$NON-NLS-1$
			Assert.precondition(assignmentReason != null, "assignmentReason is null"); //$NON-NLS-1$
			Assert.precondition(peopleAssignment != null, "peopleAssignment is null"); //$NON-NLS-1$
			Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
		}
		
		if(TraceLog.isTracing)TraceLog.entry(new Object[]{workBasket.getName(), assignmentReason, peopleAssignment});
		

		//--------------------------------------------------------------
		// Set the logical visibilty in the TOM to be on to get the latest
		// information in a clustered environment.
		// Reset the visibility in the finally block.			
		//--------------------------------------------------------------
		callContext.getTom().setCacheVisibility(true);
	    
		// The try starts only after visibility is switched on, so the finally block resets it to
		// false whether query generation or work item creation succeeds or throws.
		try
		{
			// The staff query is built from the basket's WBID, staff provider JNDI name and
			// substitution policy; the QTID it returns identifies the query result that the new
			// work item is bound to.
			QTID qtid = PeopleAssignmentHelper.generateStaffQuery(workBasket.getWBID(), 10, peopleAssignment, workBasket.getJndiNameStaffProvider(), workBasket.getSubstitutionPolicy(), callContext);
			// The WorkItemResult returned here is discarded; callers of createAssignment only
			// learn of failure through the declared exceptions.
			internalCreateAssignment(workBasket, assignmentReason, qtid, callContext);
		}
		finally
		{
			callContext.getTom().setCacheVisibility(false);			
		}
		
		if(TraceLog.isTracing)TraceLog.exit();
	}
	
	/**
	 * Creates the work item for the given reason from the staff query result.
	 */
	private static BCWBAssignmentHandler.WorkItemResult internalCreateAssignment(WorkBasket workBasket, EAssignmentReason assignmentReason, QTID qtid, CallContext callContext) throws CannotCreateWorkItemException
	{
		if(TraceLog.isTracing)TraceLog.entry(new Object[]{workBasket.getName(), assignmentReason, qtid});
		
		BCWBAssignmentHandler.WorkItemResult workItem = null;
		
		// All supported reasons share one handler call, so the switch only decides whether a
		// reason may get a work item at all. A reason missing from the case list reaches the
		// default assertion, and workItem stays null if that assertion returns.
		switch(assignmentReason)
		{
			case APPENDER:
			case CUSTOMROLE1:
			case CUSTOMROLE2:
			case CUSTOMROLE3:
			case CUSTOMROLE4:
			case CUSTOMROLE5:
			case CUSTOMROLE6:
			case CUSTOMROLE7:
			case CUSTOMROLE8:
			case CUSTOMROLE9:
			case CUSTOMROLE10:
			case CUSTOMROLE11:
			case CUSTOMROLE12:
			case CUSTOMROLE13:
			case CUSTOMROLE14:
			case CUSTOMROLE15:
			case CUSTOMROLE16:
			case CUSTOMROLE17:
			case CUSTOMROLE18:
			case CUSTOMROLE19:
			case CUSTOMROLE20:			
			case DISTRIBUTOR:
			case INHERITANCE_ADMINISTRATOR:
			case INHERITANCE_EDITOR:
			case INHERITANCE_POTENTIAL_OWNER:
			case INHERITANCE_READER:
			case OPENER:
			case READER:
			case TRANSFER_INITIATOR:
				workItem = BCWBAssignmentHandler.createWorkItem(workBasket, qtid, assignmentReason, callContext);
				break;
			default:
				// Supporting a new assignment reason means adding its case above; otherwise both
				// creation and the update fallback end here.
				Assert.assertion(false, "Implement work item creation for reason " + assignmentReason ); //$NON-NLS-1$
				break;
		}
		
		if(TraceLog.isTracing)TraceLog.exit(workItem);
		// May be null only when the default branch was taken and the assertion did not throw.
		return workItem;
	}
	
	/**
	 * This method deletes people assignments of a given work basket
	 */
	public static void deleteAssignments(WorkBasket workBasket, Set<EAssignmentReason> assignmentReasons, CallContext callContext)
	{
		if(workBasket == null || assignmentReasons == null || callContext == null)
		{
			Assert.precondition(workBasket != null, "workBasket is null"); //$NON-NLS-1$
			Assert.precondition(assignmentReasons != null, "assignmentReasons is null"); //$NON-NLS-1$
			Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
		}
		
		if(TraceLog.isTracing)TraceLog.entry(workBasket.getName(), assignmentReasons);
		
		// Each reason is deleted in set order through deleteAssignment; an empty set does nothing
		// beyond tracing.
		for(EAssignmentReason reason: assignmentReasons)
		{
			deleteAssignment(workBasket, reason, callContext);
		}
		
		if(TraceLog.isTracing)TraceLog.exit();
	}

	/**
	 * Deletes the work item associated with a specific assignment reason
	 */
	public static void deleteAssignment(WorkBasket workBasket, EAssignmentReason assignmentReason, CallContext callContext)
	{
		if(workBasket == null || assignmentReason == null || callContext == null)
		{
			Assert.precondition(workBasket != null, "workBasket is null"); //$NON-NLS-1$
			Assert.precondition(assignmentReason != null, "assignmentReason is null"); //$NON-NLS-1$
			Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
		}

		if(TraceLog.isTracing)TraceLog.entry(new Object[]{workBasket.getName(), assignmentReason});
		
		// Unlike create and update, deletion needs no staff query, so the TOM cache visibility is
		// not switched on here and the handler does all the work.
		BCWBAssignmentHandler.deleteWorkItem(workBasket, assignmentReason, callContext);
		
		if(TraceLog.isTracing)TraceLog.exit();
		
	}

	/**
	 * Mirrors createAssignments but routes each reason through updateAssignment, so a reason with
	 * no existing work item still ends up with one. Reasons not present in peopleAssignments are
	 * left untouched, so removing a reason needs a separate deleteAssignments call.
	 */
	public static void updateAssignments(WorkBasket workBasket, PeopleAssignments peopleAssignments, CallContext callContext) throws CannotCreateWorkItemException, InvalidLengthException, UnexpectedFailureException, WorkItemManagerException
	{
		if(workBasket == null || peopleAssignments == null || callContext == null)
		{
			Assert.precondition(workBasket != null, "workBasket is null"); //$NON-NLS-1$
			Assert.precondition(peopleAssignments != null, "peopleAssignments is null"); //$NON-NLS-1$
			Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
		}

		if(TraceLog.isTracing)TraceLog.entry(workBasket.getName(), peopleAssignments);

		Set<EAssignmentReason> reasons = peopleAssignments.getReasonsAsEnums();
		for(EAssignmentReason reason: reasons)
		{
			PeopleAssignment assignment = peopleAssignments.getPeopleAssignment(reason);
			updateAssignment(workBasket, reason, assignment, callContext);
		}
		
		if(TraceLog.isTracing)TraceLog.exit();
	}

	/**
	 * Updates the work item of a single people assignment; creates it if it
	 * does not exist yet.
	 */
	public static void updateAssignment(WorkBasket workBasket, EAssignmentReason assignmentReason, PeopleAssignment peopleAssignment, CallContext callContext) throws CannotCreateWorkItemException,	InvalidLengthException, UnexpectedFailureException, WorkItemManagerException
	{
		
		if(workBasket == null || peopleAssignment == null || callContext == null)
		{
			Assert.precondition(workBasket != null, "workBasket is null"); //$NON-NLS-1$
			Assert.precondition(assignmentReason != null, "assignmentReason is null"); //$NON-NLS-1$
			Assert.precondition(peopleAssignment != null, "peopleAssignment is null"); //$NON-NLS-1$
			Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
		}

		if(TraceLog.isTracing)TraceLog.entry(new Object[]{workBasket.getName(), assignmentReason, peopleAssignment});

		//--------------------------------------------------------------
		// Set the logical visibilty in the TOM to be on to get the latest
		// information in a clustered environment.
		// Reset the visibility in the finally block.			
		//--------------------------------------------------------------
		callContext.getTom().setCacheVisibility(true);
	    
		try
		{
			// The query is generated once before the update attempt, so both the update and the
			// fallback creation below use the same QTID.
			QTID qtid = PeopleAssignmentHelper.generateStaffQuery(workBasket.getWBID(), 10, peopleAssignment, workBasket.getJndiNameStaffProvider(), workBasket.getSubstitutionPolicy(), callContext);
			
			try
			{
				// The handler rebinds the existing work item for this reason to the new query
				// result; it throws WorkItemDoesNotExistException when there is none.
				BCWBAssignmentHandler.updateWorkItem(workBasket, assignmentReason, qtid, callContext);
			} 
			catch (WorkItemDoesNotExistException e)
			{
				// The missing work item is recorded through FFDC and trace, then the exception is
				// swallowed, so callers of updateAssignment never see
				// WorkItemDoesNotExistException.
				FFDCFilter.processException(e, WorkBasketPeopleAssignment.class.getName() + ".updateAssignment", "333", "Reason should have existed, since this is an update.",  new Object[]{assignmentReason});							 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				if(TraceLog.isTracing)TraceLog.trace(TraceLogger.LEVEL_FINE, "The work item does not exist, when it should.  Will create one instead.");				 //$NON-NLS-1$
				// Creation reuses the QTID already generated and still runs inside the visibility
				// window, because the outer finally has not yet reset it.
				internalCreateAssignment(workBasket, assignmentReason, qtid, callContext);						
			}
			
		}
		finally
		{
			// Reset here covers the update, the fallback creation and any exception from either,
			// so visibility never stays on after the method returns.
			callContext.getTom().setCacheVisibility(false);			
		}
		
		if(TraceLog.isTracing)TraceLog.exit();
	}
}
