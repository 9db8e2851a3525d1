package com.ibm.task.core;

import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.enums.EAssignmentReason;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 
 * This class contains the People Assignments for a Task / or instance in general.
 * Each assignment has an associated reason, this is used as the map key into the
 * assignments.
 *
 */
public class PeopleAssignments {
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2009, 2010.\n\n";
  
	/**
	 * Keyed by the work item reason code; _assignmentReasons mirrors the same keys as enums, and
	 * every mutator updates both so they stay in step.
	 */
	private Map<Integer, PeopleAssignment> _peopleAssignments;
	private Set<EAssignmentReason> _assignmentReasons;
	
	public PeopleAssignments()
	{
		_peopleAssignments = new HashMap<Integer, PeopleAssignment>();
		_assignmentReasons = new TreeSet<EAssignmentReason>();
	}
	
	/**
	 * Entries are copied one by one so later changes to the caller's map do not affect this
	 * object.
	 */
	public PeopleAssignments(Map<Integer, PeopleAssignment> peopleAssignments)
	{
		this();
		//Copy into a map we control rather than keeping the map
		//that is passed in.
		if(peopleAssignments != null)
		{
			Set<Integer> keySet = peopleAssignments.keySet();
			for(Integer reason : keySet)
				this.addPeopleAssignment(reason, peopleAssignments.get(reason));
		}
	}
	
	public PeopleAssignments(PeopleAssignments peopleAssignments)
	{
		// Copy constructor: the maps and sets are new, but the PeopleAssignment values are shared
		// with the source.
		_peopleAssignments = new HashMap<Integer, PeopleAssignment>(peopleAssignments._peopleAssignments);
		_assignmentReasons = new TreeSet<EAssignmentReason>(peopleAssignments._assignmentReasons);
	}
	
	/**
	 * Add a <code>PeopleAssignment</code> to the PeopleAssignments object
	 * 
	 * @param assignmentReason - The reason
	 * @param peopleAssignment - The people assignment
	 */
	public void addPeopleAssignment(EAssignmentReason assignmentReason,
			                        PeopleAssignment peopleAssignment)
	{
		//Use int but maintain the type info through the assignment reason array
		addPeopleAssignment(assignmentReason.getWorkItemReasonCode(), peopleAssignment);
		// Redundant with the int overload, which already adds the enum derived from the code; the
		// set ignores the duplicate.
		_assignmentReasons.add(assignmentReason);
	}
	
	public void addPeopleAssignment(int workItemValue, PeopleAssignment peopleAssignment)
	{
		_peopleAssignments.put(workItemValue, peopleAssignment);
		// valueOf must map every stored code to a reason, otherwise the reason set and map
		// diverge.
		_assignmentReasons.add(EAssignmentReason.valueOf(workItemValue));
	}
	
	public void addPeopleAssignment(Integer workItemValue, PeopleAssignment peopleAssignment)
	{
		_peopleAssignments.put(workItemValue, peopleAssignment);
		_assignmentReasons.add(EAssignmentReason.valueOf(workItemValue.intValue()));
	}
	
	public void addPeopleAssignments(PeopleAssignments newPeopleAssignments)
	{	
		//Add all people assignments so that they are referenced by us.
		Set<EAssignmentReason> assignmentReasons = newPeopleAssignments.getReasonsAsEnums();
		for(EAssignmentReason assignmentReason : assignmentReasons)
		{
			PeopleAssignment peopleAssignment = 
				newPeopleAssignments.getPeopleAssignment(assignmentReason);

			//A people assignment may be null to indicate that it should be reset;
			//null assignments are added as well
				this.addPeopleAssignment(assignmentReason, peopleAssignment);
		}
	}
	
	public boolean exists(EAssignmentReason assignmentReason)
	{
		return _assignmentReasons.contains(assignmentReason);
	}
	
	public Set<EAssignmentReason> getReasonsAsEnums()
	{
		// Returns the live internal set, not a copy; callers that modify it break the match with
		// the map.
		return _assignmentReasons;
	}
	
	public int[] getReasonsAsWorkItems()
	{
		return EAssignmentReason.convertToReasons(_assignmentReasons);
	}
	
	public PeopleAssignment getPeopleAssignment(EAssignmentReason assignmentReason)
	{
		return _peopleAssignments.get(assignmentReason.getWorkItemReasonCode());
	}
	
	public PeopleAssignment getPeopleAssignment(Integer workItemReason)
	{
		return _peopleAssignments.get(workItemReason);
	}

	/**
	 * Returns true if this object contains no people assignments
	 * 
	 */
	public boolean isEmpty() {
		// An entry with a null assignment still counts, so this is false when only resets are
		// held.
		return _peopleAssignments.isEmpty();
	}
	
	
	public Map<Integer, PeopleAssignment> map()
	{
		// Exposes the internal map directly; changes through it do not update the reason set.
		return _peopleAssignments;
	}
	
	/**
	 * Remove a PeopleAssignment by EAssignmentReason
	 * 
	 * @param assignmentReason
	 */
	public void removePeopleAssignment(EAssignmentReason assignmentReason)
	{
		_peopleAssignments.remove(Integer.valueOf(assignmentReason.getWorkItemReasonCode()));
		_assignmentReasons.remove(assignmentReason);
	}
	
	/**
	 * Remove a PeopleAssignment by integer (WorkItem assignment Reason)
	 * 
	 * @param workItemReason
	 */
	public void removePeopleAssignment(Integer workItemReason)
	{
		_peopleAssignments.remove(workItemReason);
		_assignmentReasons.remove(EAssignmentReason.valueOf(workItemReason.intValue()));
	}
	
	/**
	 * Remove the peopleAssignments for the set of reasons
	 * 
	 * @param obsoleteAssignmentReasons
	 */
	public void removePeopleAssignments(Set<EAssignmentReason> obsoleteAssignmentReasons) {
		for (EAssignmentReason assignmentReason : obsoleteAssignmentReasons) {
			removePeopleAssignment(assignmentReason);
		} // end-for
	}
	
	/**
	 * Returns the number of people assignments in this map.
	 */
	public int size() {
		// Counts reasons, including those whose assignment is null.
		return _peopleAssignments.size();
	}
	
	/**
	 * 
	 * For every assignment reason in updatedPeopleAssignments that also exists
	 * in this collection, the existing people assignment is removed and the
	 * updated people assignment is then added.
	 * 
	 * @param updatedPeopleAssignments
	 */
	public void updatePeopleAssignments(PeopleAssignments updatedPeopleAssignments)
	{
		Set<EAssignmentReason> assignmentReasons = updatedPeopleAssignments.getReasonsAsEnums();
		for(EAssignmentReason assignmentReason : assignmentReasons)
		{
			// Reasons not already present are ignored, so this never adds new reasons.
			if(this.exists(assignmentReason))
			{
				PeopleAssignment peopleAssignment = 
					updatedPeopleAssignments.getPeopleAssignment(assignmentReason);
				
				//Remove the people assignment from this collection first
				this.removePeopleAssignment(assignmentReason);
				this.addPeopleAssignment(assignmentReason, peopleAssignment);
			}
		}
	}
	
}
