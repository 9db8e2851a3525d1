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
 * Checks the properties of one business category definition before it is created; each check
 * throws on the first bad value, so later properties are not examined once one fails.
 */
public class BusinessCategoryValidation extends ObjectValidation {
    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    /**
	 * This constant holds copyright information.
	 */
	public static final String COPYRIGHT =
		"\n" +
		"\n(C) Copyright IBM Corporation 2009." +
		"\n\n";
    // ------------------------------------------------------------------------
    // Member variables
    // ------------------------------------------------------------------------

    /**
     * The {@link BusinessCategoryDefinitionImpl} that will be validated.
     */
    private BusinessCategoryDefinitionImpl _definition;

    // ------------------------------------------------------------------------
    // Construction
    // ------------------------------------------------------------------------

    public BusinessCategoryValidation(BusinessCategoryDefinition definition) {
        // The cast means a definition of any other implementation class fails here with a
        // ClassCastException, before any validation runs.
        _definition = (BusinessCategoryDefinitionImpl) definition;
    }

    // ------------------------------------------------------------------------
    // Core methods
    // ------------------------------------------------------------------------

    /**
     * Validate that the {@link BusinessCategoryDefinitionImpl} is valid or can
     * be used for create - i.e. all properties and their values are available.
     * 
     * @throws InvalidAssignmentReasonException
     *             If the assignment contains an invalid assignment reason.
     * @throws InvalidPropertyValueException 
     *             If an invalid property value is specified.
     */
    public void validateDefinitionForCreate() throws InvalidAssignmentReasonException, InvalidPropertyValueException {
        // Checks run in a fixed order (name, JNDI name, assignments, priority, substitution
        // policy), so a definition with several bad values always reports the name error first.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Validate the name
        validateName(_definition.getName());

        // Validate the jndiname of staff plugin provider
        validateJNDIName(_definition.getJNDINameOfStaffPluginProvider());

        // Validate the assignment
        validatePeopleAssignments(_definition.getPeopleAssignments());

        // Validate the priority
        validatePriority(_definition.getPriority());

        // Validate the substitution policy
        validateSubstitutionPolicy(_definition.getSubstitutionPolicy());

        // Exit is traced only when every check passed; a thrown exception skips this block.
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
	 * Validates the assignment reason for a business category.
	 * @param assignmentReason The assignment reason to be validated.
	 * @throws InvalidAssignmentReasonException If the specified assignment reason is not supported
	 * for business categories.
	 */
	@Override
	public void validateAssignmentReason(int assignmentReason) throws InvalidAssignmentReasonException 
	{
		// The reason is traced as its string form, so the same lookup runs both for tracing and
		// for the exception text.
		if (TraceLog.isTracing) {
			TraceLog.entry(WorkItem.getReasonAsString(assignmentReason));
		}
		
		// The finally block makes the exit trace run even when the reason is rejected, unlike the
		// other validators in this class.
		try 
		{
			// Only assignment reason 3 is accepted
			switch (assignmentReason)
			{
				case 3:
				    break;
				// Every value other than 3, including negative ones, is rejected with the
				// business-category specific exception.
				default:
					throw new InvalidBusinessCategoryAssignmentReasonException(new Object[] 
							{ WorkItem.getReasonAsString(assignmentReason) });
			}
		}
		finally 
		{
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
    
    /**
     * Validates the <code>priority</code> parameter provided for a
     * BusinessCategory.
     * 
     * @param priority
     *            The priority to be validated.
     * @throws InvalidPropertyValueException
     *             If the specified priority is negative.
     */
    public static void validatePriority(Integer priority) throws InvalidPropertyValueException {
        // Static, so it can be called without a definition instance.
        if (TraceLog.isTracing) {
            TraceLog.entry(priority);
        }

        // A null priority means none was set and passes; zero passes; only negative values such as
        // -1 are rejected.
        if ((priority != null) && (priority.intValue() < 0)) {
            throw new InvalidPropertyValueException(new Object[] { priority, "priority" });
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Validates the <code>SubstitutionPolicy</code> parameter provided by user 
     * for a BusinessCategory object.
     * 
     * @param policy
     *            The substitution policy to be validated.
     * @throws InvalidPropertyValueException
     *             If the specified policy is not 0, 1 or 2.
     * 
     */
    public void validateSubstitutionPolicy(int policy) throws InvalidPropertyValueException {
        // The policy value is looked up as a string for tracing before it is validated, so an
        // out-of-range value reaches that lookup too.
        if (TraceLog.isTracing) {
            TraceLog.entry("policy '" + BusinessCategory.getSubstitutionPolicyAsString(policy) + "' ("
                    + Integer.toString(policy) + ")");
        }

        // Exactly 0, 1 and 2 are accepted; any other int, such as 3 or -1, throws with the value
        // and the property label.
        switch (policy) {
        case 0:
        	break;
        case 1:
            break;
        case 2:
        	break;
        default:
            throw new InvalidPropertyValueException(new Object[] { Integer.valueOf(policy), "substitution policy" });
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
	
    /**
     * Validates the <code>name</code> parameter provided for a
     * BusinessCategory.
     * 
     * The name must be an NCName.
     * 
     * @param name
     *            The name to be validated.
     * @throws InvalidNCNamePropertyValueException
     *             If the specified name is not a valid NCName.
     */
    public void validateName(String name) throws InvalidNCNamePropertyValueException {
        if (TraceLog.isTracing) {
            TraceLog.entry(name);
        }

        // Null or empty names are handled by HTMUtils.isNCName; whatever it rejects is reported
        // with the label "name".
        if (!HTMUtils.isNCName(name)) {
            throw new InvalidNCNamePropertyValueException(new Object[] { name, "name" });
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

}
