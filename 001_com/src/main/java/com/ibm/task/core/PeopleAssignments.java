package com.ibm.task.core;

import com.ibm.task.api.PeopleAssignment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class is used to encapsulate people assignments performed on a task.
 * 
 * @see EAssignmentReason
 */
public class PeopleAssignments {
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

   /**
    * Map holding the different people assignments performed on a task.
    */
   private Map<Integer, PeopleAssignment> _peopleAssignments;

   /**
    * Set holding the assignment reasons for which a people assignment
    * has been performed.
    */
   private Set<EAssignmentReason> _assignmentReasons;


   /**
    * Instantiates a <code>PeopleAssignments</code> object.
    */
   public PeopleAssignments() {
      // The map is keyed by the integer work item reason code, while the set holds the matching
      // enum values; every add and remove updates both so they stay in step.
      _peopleAssignments = new HashMap<Integer, PeopleAssignment>();
      // A TreeSet keeps the reasons in enum order, so iteration and the array from
      // getReasonsAsWorkItems follow that order and not insertion order.
      _assignmentReasons = new TreeSet<EAssignmentReason>();
   }

   /**
    * Instantiates a <code>PeopleAssignments</code> object by using a
    * <code>Map</code>.
    * 
    * @param assignments the map containing the assignments, may be <code>null</code>
    */
   public PeopleAssignments(Map<Integer, PeopleAssignment> assignments) {
      // Starts from the empty map and set, so a null map gives an empty object instead of null
      // fields.
      this();
      if (assignments != null) {
         Set<Integer> reasons = assignments.keySet();
         for (Integer reason : reasons) {
            // Each key goes through the Integer overload so its enum reason is also recorded in
            // the set.
            addPeopleAssignment(reason, assignments.get(reason));
         } // for
      } // if
   }

   /**
    * Instantiates a <code>PeopleAssignments</code> object by copying the values
    * of an existing set of people assignments.
    * 
    * @param assignments the original set of assignments
    */
   public PeopleAssignments(PeopleAssignments assignments) {
      // Copies the map and the set, so later adds and removes on either object do not affect the
      // other; the PeopleAssignment values themselves are shared.
      _peopleAssignments = new HashMap<Integer, PeopleAssignment>(assignments._peopleAssignments);
      _assignmentReasons = new TreeSet<EAssignmentReason>(assignments._assignmentReasons);
   }


   /**
    * Adds a new people assignment.
    * 
    * @param reason the assignment reason for which the people assignment 
    *    has been performed
    * @param assignment the assignment which should be added to this set
    */
   public void addPeopleAssignment(EAssignmentReason reason, PeopleAssignment assignment) {
      // The enum is added to the set by the int overload as well; adding it again here leaves the
      // set unchanged.
      this.addPeopleAssignment(reason.getWorkItemReasonCode(), assignment);
      _assignmentReasons.add(reason);
   }

   /**
    * Adds a new people assignment.
    * 
    * @param reason the assignment reason for which the people assignment 
    *    has been performed
    * @param assignment the assignment which should be added to this set
    */
   public void addPeopleAssignment(int reason, PeopleAssignment assignment) {
      // A second assignment for the same reason code replaces the first one; the set never holds
      // duplicates.
      _peopleAssignments.put(reason, assignment);
      _assignmentReasons.add(EAssignmentReason.valueOf(reason));
   }

   /**
    * Adds a new people assignment.
    * 
    * @param reason the assignment reason for which the people assignment 
    *    has been performed
    * @param assignment the assignment which should be added to this set
    */
   public void addPeopleAssignment(Integer reason, PeopleAssignment assignment) {
      _peopleAssignments.put(reason, assignment);
      // Unboxes the key, so a null reason throws a NullPointerException before the set is changed,
      // but after the map already holds the null key.
      _assignmentReasons.add(EAssignmentReason.valueOf(reason.intValue()));
   }

   /**
    * Adds all the people assignments of another people assignments object.
    * 
    * @param assignments the assignments which have to be added
    */
   public void addPeopleAssignments(PeopleAssignments assignments) {
      // Iterates the other object's set, so only reasons recorded there are copied; entries with
      // the same reason in this object are overwritten.
      for (EAssignmentReason reason : assignments.getReasonsAsEnums()) {
         this.addPeopleAssignment(reason, assignments.getPeopleAssignment(reason));
      }
   }

   /**
    * Checks if there is people assignment for a certain assignment reason
    * 
    * @param reason the reason for which the existence of a people assignment
    *    should be checked
    * @return <code>true</code> if a people assignment exists for the
    *    indicated reason; <code>false</code> otherwise
    */
   public boolean exists(EAssignmentReason reason) {
      // Checks the set, not the map, so the answer depends on the two structures staying
      // consistent.
      return _assignmentReasons.contains(reason);
   }
   
   /**
    * Returns the set of assignment reasons for which people assignments
    * have been performed.
    * 
    * @return set containing the assignment reasons
    */
   public Set<EAssignmentReason> getReasonsAsEnums() {
      // Returns the live set; changes made by the caller also change this object without touching
      // the map.
      return _assignmentReasons;
   }

   /** 
    * Returns the work item reason codes for which people assignments
    * have been performed.
    *  
    * @return array containing the work item reason codes 
    */
   public int[] getReasonsAsWorkItems() {
      return EAssignmentReason.convertToReasons(_assignmentReasons);
   }

   /**
    * Returns a people assignment.
    * 
    * @param reason the reason for which the people assignment is requested
    * @return the people assignment or <code>null</code> if there is none
    */
   public PeopleAssignment getPeopleAssignment(EAssignmentReason reason) {
      return _peopleAssignments.get(reason.getWorkItemReasonCode());
   }

   /**
    * Returns a people assignment.
    * 
    * @param reason the reason for which the people assignment is requested
    * @return the people assignment or <code>null</code> if there is none
    */
   public PeopleAssignment getPeopleAssignment(Integer reason) {
      return _peopleAssignments.get(reason);
   }

   /**
    * Returns true if this set of assignments is empty
    * 
    * @return true if there are no assignments in this set
    */
   public boolean isEmpty() {
      return _peopleAssignments.isEmpty();
   }

   /**
    * Returns the map containing the people assignments
    * 
    * @return map with people assignments as values and assignment reasons as keys 
    */
   public Map<Integer, PeopleAssignment> map() {
      // Returns the live map; putting or removing entries through it bypasses the reason set and
      // breaks the map and set consistency.
      return _peopleAssignments;
   }

   /**
    * Removes a people assignment
    * 
    * @param reason the reason for which a people assignment
    * should be removed
    */
   public void removePeopleAssignment(EAssignmentReason reason) {
      _peopleAssignments.remove(reason.getWorkItemReasonCode());
      _assignmentReasons.remove(reason);
   }

   /**
    * Removes a people assignment
    * 
    * @param reason the reason for which a people assignment
    * should be removed
    */
   public void removePeopleAssignment(Integer reason) {
      // Unboxes the reason, so a null argument throws after the map entry for null has been
      // removed.
      _peopleAssignments.remove(reason);
      _assignmentReasons.remove(EAssignmentReason.valueOf(reason.intValue()));
   }

   /**
    * Removes all people assignments indicated by the reasons
    * 
    * @param reasons the people assignments which should be removed for the given
    *    <code>reasons</code>
    */
   public void removePeopleAssignments(Set<EAssignmentReason> reasons) {
      // The argument must not be the set returned by getReasonsAsEnums of this object, because
      // removing while iterating it would fail.
      for (EAssignmentReason reason : reasons) {
         removePeopleAssignment(reason);
      }
   }

   /**
    * Returns the number of people assignments available in this object
    * 
    * @return the size of people assignments
    */
   public int size() {
      return _peopleAssignments.size();
   }
   
   /** 
    * Takes over all assignments, but only for reasons where a PeopleAssignment
    * already exist.
    * 
    * @param assignments the assignments which have to be updated
    */
   public void updatePeopleAssignments(PeopleAssignments assignments) {
      for (Iterator i = assignments.getReasonsAsEnums().iterator(); i.hasNext();) {
         EAssignmentReason reason = (EAssignmentReason)i.next();
         // Reasons absent here are skipped, so this never adds new reasons and only replaces
         // existing ones.
         if (this.exists(reason)) {
            PeopleAssignment assignment = assignments.getPeopleAssignment(reason);
            // The remove before add is redundant for the data, because the add overwrites the map
            // entry and the set ignores duplicates.
            removePeopleAssignment(reason);
            addPeopleAssignment(reason, assignment);
         } // if
      } // for
   }
}
