package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class PeopleAssignmentHelper {

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2009, 2010.\n\n";
	
	/** Calculate a <code>PeopleAssignments</code> structure which contains
	 *  brand new entries from the amended people assignments when compared with
	 *  the existing people assignments.
	 *
	 * @param existingPeopleAssignments
	 * @param amendedPeopleAssignments
	 * @return PeopleAssignments
	 */
	public static PeopleAssignments calculateNewPeopleAssignments(
			PeopleAssignments existingPeopleAssignments,
			PeopleAssignments amendedPeopleAssignments) {

		// Assert.precondition only runs when a null is seen, so the common path pays for no
		// checks; each argument is reported separately so the message names the null one.
		if(existingPeopleAssignments == null ||
		   amendedPeopleAssignments == null)
		{
			Assert.precondition(existingPeopleAssignments != null, "existingPeopleAssignments is null");
			Assert.precondition(amendedPeopleAssignments != null, "amendedPeopleAssignments is null");
		}
		
		if(TraceLog.isTracing)
			TraceLog.entry(existingPeopleAssignments, amendedPeopleAssignments);
		
		PeopleAssignments newPeopleAssignments = new PeopleAssignments();

		//Obtain a list of reason to investigate, these will be reasons where the
		//assignment reasons is in the amended people assignments and NOT the
		//existing ones.
		Set<EAssignmentReason> newReasons = new TreeSet<EAssignmentReason>(amendedPeopleAssignments.getReasonsAsEnums());
		// Set difference: only reasons present in the amended set and absent from the existing set
		// survive. A reason present in both is never treated as new, even if its assignment
		// changed.
		newReasons.removeAll(existingPeopleAssignments.getReasonsAsEnums());
		
		if(TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "New people assignment reasons: ", newReasons);

		for(EAssignmentReason reason : newReasons) {
			// The amended assignment may be null here; it is copied as is, so a new reason can
			// carry a null assignment.
			PeopleAssignment peopleAssignment = amendedPeopleAssignments.getPeopleAssignment(reason);
			newPeopleAssignments.addPeopleAssignment(reason, peopleAssignment);
		}

		if(TraceLog.isTracing)
			TraceLog.exit(newPeopleAssignments);
		return newPeopleAssignments;						
	}	

	/** Calculate the assignment reasons in the amended people assignments which
	 *  have no current (null) peopleAssignment.
	 *
	 * @param amendedPeopleAssignments
	 * @return the set of obsolete assignment reasons
	 */
	public static Set<EAssignmentReason> calculateObsoletePeopleAssignments(
			                           PeopleAssignments amendedPeopleAssignments) {

		// Assert.precondition(false, ...) fires unconditionally on this branch, so a null argument
		// is rejected the same way as in the other calculate methods.
		if (amendedPeopleAssignments == null) {
			Assert.precondition(false, "amendedPeopleAssignments is null");
		}
		

		if (TraceLog.isTracing) TraceLog.entry(amendedPeopleAssignments);
		
		Set<EAssignmentReason>  obsoleteAssignmentReasons = new TreeSet<EAssignmentReason>();		

		//Obtain a list of reason to investigate
		Set<EAssignmentReason> reasons =
			amendedPeopleAssignments.getReasonsAsEnums();
		
		for (Iterator<EAssignmentReason> iReasons = reasons.iterator(); iReasons.hasNext();) {
			EAssignmentReason reason = iReasons.next();
			// A reason registered with a null assignment marks it for removal; reasons absent from
			// the amended set are never reported as obsolete.
			PeopleAssignment peopleAssignment = amendedPeopleAssignments.getPeopleAssignment(reason);
			if (peopleAssignment == null) {				
				obsoleteAssignmentReasons.add(reason);
			} // end-if
		} // end-for		
		
		if (TraceLog.isTracing) TraceLog.exit(obsoleteAssignmentReasons);    

		return obsoleteAssignmentReasons;
	}
	
	/**
	 * Returns only reasons present in both inputs whose amended assignment is non-null and differs
	 * by equals from the existing one. Reasons whose assignments are unchanged are left out.
	 */
	public static PeopleAssignments calculateUpdatedPeopleAssignments(
			PeopleAssignments existingPeopleAssignments,
			PeopleAssignments amendedPeopleAssignments) {
		
		if(existingPeopleAssignments == null ||
		   amendedPeopleAssignments == null)
		{
			Assert.precondition(existingPeopleAssignments != null, "existingPeopleAssignments is null");
			Assert.precondition(amendedPeopleAssignments != null, "amendedPeopleAssignments is null");
		}
		
		if(TraceLog.isTracing)
			TraceLog.entry(existingPeopleAssignments, amendedPeopleAssignments);
		
		PeopleAssignments updatedPeopleAssignments = new PeopleAssignments();

		//Obtain a list of reason to investigate, these will be reasons where the
		//assignment reasons is in the amended people assignments AND the
		//existing ones.
		Set<EAssignmentReason> commonReasons = new TreeSet<EAssignmentReason>(existingPeopleAssignments.getReasonsAsEnums());
		// Intersection of the reason sets; the copy is needed because retainAll would otherwise
		// alter the existing object's live reason set.
		commonReasons.retainAll(amendedPeopleAssignments.getReasonsAsEnums());
		
		if(TraceLog.isTracing)
			TraceLog.trace(TraceLogger.LEVEL_FINE, "Common people assignment reasons: ", commonReasons);
		
		for(Iterator<EAssignmentReason> iReasons = commonReasons.iterator();
			iReasons.hasNext();)
		{
			EAssignmentReason reason = iReasons.next();
			PeopleAssignment existingPeopleAssignment = 
				existingPeopleAssignments.getPeopleAssignment(reason);
			PeopleAssignment updatedPeopleAssignment = 
				amendedPeopleAssignments.getPeopleAssignment(reason);
			
			// A null amended assignment means delete; calculateObsoletePeopleAssignments reports
			// it, so it must not also be reported as an update.
			if(updatedPeopleAssignment == null)
			{
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.LEVEL_FINE, "PeopleAssignment for '" + reason + "' is null => assume delete, not update.");
				continue;
			}
			
			// existingPeopleAssignment may itself be null if it was stored that way; it then
			// counts as different from the non-null amended assignment.
			if(existingPeopleAssignment == null || !existingPeopleAssignment.equals(updatedPeopleAssignment))
			{
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Existing and updated people assignment is different: ", existingPeopleAssignment, updatedPeopleAssignment);
				
				updatedPeopleAssignments.addPeopleAssignment(reason, updatedPeopleAssignment);
			}
		}

		if(TraceLog.isTracing)
			TraceLog.exit(updatedPeopleAssignments);
		return updatedPeopleAssignments;
	}
	
	/**
	 * Deploys the people assignment through the staff plugin with privileges, then installs it as
	 * a staff query for the given object and work item type. Deployment and install failures are
	 * wrapped in UnexpectedFailureException.
	 */
	public static QTID generateStaffQuery(
			OID oid,
			int workitemType,
			PeopleAssignment peopleAssignment,
			final String jndiNameOfStaffProvider,
			final int substitutionPolicy,
			CallContext callContext) throws UnexpectedFailureException
	{
		if(TraceLog.isTracing)
			TraceLog.entry();
		
		QTID qtid = null;

		try {
			// invoke StaffPlugin to obtain deployed StaffQuery
			
			DeployedStaffQuery deployedStaffQuery = null;
			try {
		        // Runs privileged so the plugin call uses this code's permissions rather than
		        // those of the caller's stack.
		        deployedStaffQuery =
		        	(DeployedStaffQuery) AccessController.doPrivileged(
					new PrivilegedExceptionAction() {
		                public Object run() throws TaskDeploymentException {
		                    return (StaffPluginUtil.deployPeopleAssignment(
		                    		jndiNameOfStaffProvider, peopleAssignment,
		                    		substitutionPolicy, CommonHTMEnvironment.isGroupWorkItemsEnabled()));
		                } //end run
			        });
			} catch (PrivilegedActionException e) {
			    FFDCFilter.processException(
			            e.getCause(),
			            PeopleAssignmentHelper.class.getName() + ".generateStaffQuery",
			            "240", PeopleAssignmentHelper.class);

			    // Only TaskDeploymentException is rethrown. Any other checked cause is logged and
			    // swallowed, leaving deployedStaffQuery null for the install call.
			    if(e.getException() instanceof TaskDeploymentException)
			    	throw (TaskDeploymentException) e.getException();
			}

			// staff verb used by the StaffQuery (empty)
			HashMap<?, ?> staffVerbAsHashMap = new HashMap<Object, Object>();

			// pass deployed StaffQuery and staff verb to
			// StaffQueryManager to install the StaffQuery; the
			// returned QTID identifies the StaffQuery
			qtid = StaffQueryManager.getInstance().installStaffQueryData(deployedStaffQuery, staffVerbAsHashMap, workitemType, oid, substitutionPolicy, callContext.getTom());
		} catch (TaskDeploymentException e) {
		    FFDCFilter.processException(
		            e,
		            PeopleAssignmentHelper.class.getName() + ".generateStaffQuery",
		            "249", PeopleAssignmentHelper.class);
			throw new UnexpectedFailureException((Object[]) null, e);
		} catch (WorkItemManagerException e) {
		    FFDCFilter.processException(
		            e,
		            PeopleAssignmentHelper.class.getName() + ".generateStaffQuery",
		            "252", PeopleAssignmentHelper.class);
			throw new UnexpectedFailureException((Object[]) null, e);
		}
		

		if(TraceLog.isTracing)
			TraceLog.exit(qtid);
		return qtid;
	}
	
	/**
	 * Currently performs no validation beyond trace entry and exit.
	 */
	public static void validatePeopleAssignment(PeopleAssignment peopleAssignment)
	{

		if(TraceLog.isTracing)
			TraceLog.entry(peopleAssignment);
		
		if(TraceLog.isTracing)
			TraceLog.exit();
	}

}
