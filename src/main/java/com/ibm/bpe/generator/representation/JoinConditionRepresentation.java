package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.wbit.bpel.Condition;

/**
 * Represents a join condition
 *
 */
public class JoinConditionRepresentation extends ConditionRepresentation {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2004.\n\n";

	/** Static serial UID for serializable interface */
	static final long serialVersionUID = 1L;
	
	/**
	 * Constructor for a join condition
	 * 
	 * @param joinCondition
	 */
	public JoinConditionRepresentation(Condition joinCondition) {
		super(joinCondition);
	}
	
	/**
	 * The join condition will NOT have any child representations.  
	 * This is why this method will do nothing at all.
	 * 
	 */
	protected void addChildRepresentations() {
	}

	/**
	 * Retrieves the name of the join condition, represented by this object.
	 * This name is different to the value returned by getIdentifier().
	 * 
	 * @return ... the join condition name.  
	 */
	public String getName() {
		// Depends on getActivityForCondition() returning a non-null activity; a null one throws
		// here and in the naming methods below.
		return getActivityForCondition().getName();
	}

	/**
	 * Retrieves the name of the method in the base class, which will
	 * call the condition itself.
	 * 
	 * @return The method name.
	 */
				public String getBaseClassMethodName() {
		return NamingConvention.getJoinConditionMethodName(
			getActivityForCondition());
	}

	/**
	 * Retrieves the name of the abstract base class for the join condition
	 * represented by this object.  
	 *  
	 * @return A class name.
	 */
	public String getAbstractBaseClassClassName() {
		return NamingConvention.getJoinConditionClassName(
			getActivityForCondition());
	}

	/**
	 * Retrieves the identifier of the join condition, as provided by the
	 * NamingConvention class for the activity of this condition.
	 * 
	 */
	public String getIdentifier() {
		// The identifier comes from NamingConvention and is not the activity name returned by
		// getName().
		return NamingConvention.getIdForJoinCondition(
			getActivityForCondition());
	}
}
