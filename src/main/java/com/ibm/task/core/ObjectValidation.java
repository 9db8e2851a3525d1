/*
 * Checks task configuration input before use: a JNDI name must be non-null and non-empty, and each
 * assignment reason is vetted by the subclass's per-reason check. People assignments are walked
 * key by key, with each reason validated before its assignment is passed to
 * PeopleAssignmentHelper; the PeopleAssignments overload just unwraps to the map form.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.util.TraceLog;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ObjectValidation
{
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Subclasses decide which int values are valid; every collection and map check below funnels
   * each reason through this method.
   */
  public abstract void validateAssignmentReason(int assignmentReason) throws InvalidAssignmentReasonException;

  public void validateJNDIName(final String jndiName) throws InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(jndiName);

    // Only length is tested, so " " passes while null and "" are rejected.
    if (jndiName == null || jndiName.length() == 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "jndiNameOfStaffPluginProvider is null or empty => invalid");
      throw new InvalidPropertyValueException(new Object[] {jndiName, "jndiNameOfStaffPluginProvider"});
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }



  public void validateAssignmentReasons(final Collection<Integer> assignmentReasons) throws InvalidAssignmentReasonException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(assignmentReasons);

    // An empty collection passes; a null element throws NullPointerException when unboxed for the
    // call.
    for (Integer reason : assignmentReasons)
    {
      validateAssignmentReason(reason);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Validates a map of people assignments.
   * @throws InvalidAssignmentReasonException if an assignment reason is invalid
   */
  public void validatePeopleAssignments(final Map<Integer, PeopleAssignment> peopleAssignments)
      throws InvalidAssignmentReasonException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    final Set<Integer> assignmentReasons = peopleAssignments.keySet();

    for (Integer reason : assignmentReasons)
    {
      // The key is checked first, so an invalid reason throws before its assignment is examined.
      validateAssignmentReason(reason);
      PeopleAssignmentHelper.validatePeopleAssignment(peopleAssignments.get(reason));
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Validates the people assignment collection.
   * @throws InvalidAssignmentReasonException if an assignment reason is invalid
   */
  public void validatePeopleAssignments(final PeopleAssignments peopleAssignments) throws InvalidAssignmentReasonException
  {
    validatePeopleAssignments(peopleAssignments.map());
  }


}
