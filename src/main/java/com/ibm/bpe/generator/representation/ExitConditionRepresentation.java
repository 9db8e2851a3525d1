/*
 * Represents a BPEL exit condition for code generation. It looks up the activity that owns the
 * condition and takes the name, generated method name, abstract base class name and identifier
 * from that activity through NamingConvention. The condition itself is passed to the superclass,
 * and no child representations are added.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.wbit.bpel.Condition;

public class ExitConditionRepresentation extends ConditionRepresentation {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n"; //$NON-NLS-1$

	/** Serial version UID. */
	static final long serialVersionUID = 1L;

	/**
	 * @param condition
	 *            Constructor
	 */
	public ExitConditionRepresentation(Condition condition) {
		super(condition);
	}

	/**
	 * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#addChildRepresentations()
	 */
	protected void addChildRepresentations() {
		// No Children
	}

	public String getName() {
		// Returns the owning activity's name, not a name of the condition itself, so the condition
		// is known by its activity's name.
		return this.getActivityForCondition().getName();
	}

	/**
	 * @see com.ibm.bpe.generator.representation.ConditionRepresentation#getBaseClassMethodName()
	 */
	public String getBaseClassMethodName() {
		return NamingConvention
				.getExitConditionMethodName(getActivityForCondition());
	}

	/**
	 * @see com.ibm.bpe.generator.representation.ConditionRepresentation#getAbstractBaseClassClassName()
	 */
	public String getAbstractBaseClassClassName() {
		return NamingConvention
				.getExitConditionClassName(getActivityForCondition());
	}

	/**
	 * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#getIdentifier()
	 */
	public String getIdentifier() {
		return NamingConvention
				.getIdForExitCondition(this.getActivityForCondition());
	}
}
