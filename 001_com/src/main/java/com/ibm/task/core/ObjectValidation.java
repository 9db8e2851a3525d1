package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.util.TraceLog;

import java.util.Collection;
import java.util.Map;

/**
 * Utility functions for validating input parameters.
 *
 */
public abstract class ObjectValidation
{
  // constants

  /** Copyright */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Checks that the JNDI name of the staff plugin provider is neither null nor empty.
   * 
   * @throws InvalidPropertyValueException If the name is null or empty
   * 
   */
  public void validateJNDIName( String jndiNameOfStaffPluginProvider ) throws InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(jndiNameOfStaffPluginProvider);
    }
    
    // Only null and zero length are rejected; a name made only of blanks passes.
    if (jndiNameOfStaffPluginProvider==null || jndiNameOfStaffPluginProvider.length()==0 )
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "jndiNameOfStaffPluginProvider is null or empty => invalid");
      }
      // The exception carries the rejected value followed by the property name.
      throw new InvalidPropertyValueException(new Object[]{jndiNameOfStaffPluginProvider, "jndiNameOfStaffPluginProvider"});
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Validate an assignment reason
   * 
   * @param reason
   * @exception InvalidAssignmentReasonException If the reason is incorrect
   */
  public abstract void validateAssignmentReason( int reason) throws InvalidAssignmentReasonException;
  
  /**
   * Validate a collection of reasons
   *
   * @param reasons
   * @exception InvalidAssignmentReasonException If at least one reason is
   * incorrect 
   */
  public void validateAssignmentReasons(Collection<Integer> reasons) throws InvalidAssignmentReasonException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(reasons);
    }
    
    // Stops at the first invalid reason; later reasons are not checked. A null element fails when
    // it is unboxed to int.
    for(Integer key : reasons)
    {
      validateAssignmentReason(key);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Validate people assignments for a task. For a given reason, there is only 
   * one people assignment. There can be one people assignment for each known 
   * reason.
   *
   * @param peopleAssignments
   * @exception InvalidAssignmentReasonException If the reason is incorrect
   */
  public void validatePeopleAssignments(Map<Integer, PeopleAssignment>peopleAssignments) throws InvalidAssignmentReasonException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    
    // Each key is validated as a reason before its value is checked; an invalid key ends the loop
    // with an exception before its assignment is looked at.
    for(Integer key : peopleAssignments.keySet())
    {
      validateAssignmentReason(key);
      // The value may be null; it is passed on as is.
      PeopleAssignmentHelper.validatePeopleAssignment(
        peopleAssignments.get(key));
    }
   
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Validate people assignments for a task. For a given reason, there is only 
   * one people assignment. There can be one people assignment for each known 
   * reason.
   *
   * @param peopleAssignments
   * @exception InvalidAssignmentReasonException If the reason is incorrect
   */
  public void validatePeopleAssignments(PeopleAssignments peopleAssignments) throws InvalidAssignmentReasonException
  {
    // Checks the map view of the wrapper, so both overloads apply the same rules.
    validatePeopleAssignments(peopleAssignments.map());
  }
}
