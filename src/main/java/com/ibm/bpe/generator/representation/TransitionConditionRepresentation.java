package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Source;

public class TransitionConditionRepresentation extends ConditionRepresentation
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";
	static final long serialVersionUID = 1L;

	public TransitionConditionRepresentation(Condition condition)
	{
		super(condition);
	}

	/**
	 * We treat transition conditions as leaf objects in out representation hierarchy.
	 */
	protected void addChildRepresentations()
	{}

	/**
	 * A transition condition does not have a name. We return the name of the link as name for this
	 * condition.
	 * 
	 * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#getName()
	 */
	public String getName()
	{
		// Stays null when there is no condition; otherwise the link's name is used because a
		// transition condition has no name of its own.
		String name = null;
		if (getCondition() != null)
		{
			Link link = getLinkForCondition();

			name = link.getName();
		}
		return name;
	}

	/**
	 * The method name is derived from the link of this transition condition.
	 * 
	 * @see com.ibm.bpe.generator.representation.ConditionRepresentation#getBaseClassMethodName()
	 */
	public String getBaseClassMethodName()
	{
		// Method and class names come from the link, so two conditions on the same link would get
		// the same names.
		return NamingConvention.getWpcTransitionConditionBaseClassMethodName(getLinkForCondition());
	}

	/**
	 * The class name is derived from the link of this transition condition.
	 * 
	 * @see com.ibm.bpe.generator.representation.ConditionRepresentation#getAbstractBaseClassClassName()
	 */
	public String getAbstractBaseClassClassName()
	{
		return NamingConvention.getTransitionConditionClassName(getLinkForCondition());
	}

	/**
	 * Return the ID that uniquely identifies the represented element
	 * 
	 * @return ID or NULL if invalid ID
	 */
	public String getIdentifier()
	{
		return NamingConvention.getIdForCondition(getCondition());
	}

	/**
	 * Assumes the condition sits directly inside a Source; any other container fails the cast with
	 * ClassCastException.
	 */
	protected Link getLinkForCondition()
	{
		Source source = (Source) getCondition().eContainer();
		return source.getLink();
	}
}
