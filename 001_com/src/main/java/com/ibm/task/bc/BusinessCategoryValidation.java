package com.ibm.task.bc;

import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.WorkItem;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidBusinessCategoryAssignmentReasonException;
import com.ibm.task.api.InvalidNCNamePropertyValueException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.core.ObjectValidation;
import com.ibm.task.database.BusinessCategoryDefinitionImpl;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

/**
 * Validation of the business category definition
 *
 */
public class BusinessCategoryValidation extends ObjectValidation
{
  /** Copyright statement. */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  /** Definition which will be validated. */
  private BusinessCategoryDefinitionImpl _definition;

  /**
   * Constructor.
   * 
   * @param definition
   *          the definition
   */
  public BusinessCategoryValidation(BusinessCategoryDefinition definition)
  {
    // The cast needs an implementation instance; any other definition type fails with
    // ClassCastException.
    _definition = (BusinessCategoryDefinitionImpl) definition;
  }

  /**
   * Validates the complete definition for create.
   * 
   * @throws InvalidAssignmentReasonException
   *           if one of the assignments has an invalid reason
   * @throws InvalidPropertyValueException
   *           if value of property is invalid
   */
  public void validateDefinitionForCreate() throws InvalidAssignmentReasonException,
                                                 InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Create checks every property, while update checks only the changed ones.
    validateName(_definition.getName());

    validateJNDIName(_definition.getJNDINameOfStaffPluginProvider());

    validatePeopleAssignments(_definition.getPeopleAssignments());

    validatePriority(_definition.getPriority());

    validateSubstitutionPolicy(_definition.getSubstitutionPolicy());

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Validates an assignment reason (see <code>WorkItem.REASON</code> for possible values).
   * 
   * @param assignmentReason
   *          the assignment reason
   * @throws InvalidAssignmentReasonException
   *           if the assignment reason is not allowed for business category
   */
  @Override
  public void validateAssignmentReason(final int assignmentReason)
    throws InvalidAssignmentReasonException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(WorkItem.getReasonAsString(assignmentReason));

    try
    {
      switch (assignmentReason)
      {
      // the only assignment reason allowed for a business category
      case 3:
        break;
      default:
        throw new InvalidBusinessCategoryAssignmentReasonException(new Object[] { WorkItem.getReasonAsString(assignmentReason) });
      }
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  // ----------------------------------------------
  // general: properties of business category
  // ----------------------------------------------

  /**
   * Validate the priority attribute.
   * 
   * @param priority
   *          the priority to validate; must be >= 0 or null
   * @throws InvalidPropertyValueException
   *           when the priority is < 0
   */
  public static void validatePriority(final Integer priority) throws InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(priority);

    // Null means no priority and is accepted; zero is the lowest allowed value.
    if (priority != null && priority.intValue() < 0)
    {
      throw new InvalidPropertyValueException(new Object[] { priority, "priority" });
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Validates the substitution policy.
   * 
   * @param policy
   *          the substitution policy
   * @throws InvalidPropertyValueException
   *           if the substitution policy is not allowed
   */
  public void validateSubstitutionPolicy(final int policy) throws InvalidPropertyValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("policy '" + BusinessCategory.getSubstitutionPolicyAsString(policy) + "' (" +
        Integer.toString(policy) + ")");

    switch (policy)
    {
    // the known substitution policies
    case 0:
    case 1:
    case 2:
      if (TraceLog.isTracing)
        TraceLog.exit();
      return;
    default:
      throw new InvalidPropertyValueException(new Object[] { Integer.valueOf(policy),
        "substitution policy" });
    }
  }

  /**
   * Validates if the name of a business category matches
   * the NCNameType.
   * 
   * @param name
   *          the name of the business category
   * @throws InvalidNCNamePropertyValueException
   *           if the name does not match the NCNameType
   */
  public void validateName(String name) throws InvalidNCNamePropertyValueException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(name);
    }
    // The name must be an XML NCName; the check decides, the trace only records the value.
    if (!HTMUtils.isNCName(name))
    {
      throw new InvalidNCNamePropertyValueException(new Object[] { name, "name" });
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
}
