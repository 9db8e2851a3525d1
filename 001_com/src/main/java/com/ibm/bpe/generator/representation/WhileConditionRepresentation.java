package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.While;

public class WhileConditionRepresentation extends ConditionRepresentation
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

	public WhileConditionRepresentation(Condition condition)
	{
		super(condition);
	}

	/**
	 * We treat conditions as leaf objects in out representation hierarchy.
	 */
	protected void addChildRepresentations()
	{
		// no child constructs possible
	}

	/**
	 * We return the name of the while for the while.
	 * 
	 * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#getName()
	 */
	public String getName()
	{
		// Assumes the condition's container is a While; anything else throws ClassCastException.
		return ((While) getCondition().eContainer()).getName();
	}

	/**
	 * @see com.ibm.bpe.generator.representation.ConditionRepresentation#getBaseClassMethodCode()
	 */
	public String getBaseClassMethodCode()
	{
		// Assumes the superclass never returns null, since length() would throw.
		String baseClassMethodCode = super.getBaseClassMethodCode();
		if (baseClassMethodCode.length() == 0)
		{
			// No condition code: generate code that fails when it is evaluated.
			baseClassMethodCode =
				"com.ibm.bpe.util.Assert.assertion(false, \"Wrong evaluation of Built-in while " + //$NON-NLS-1$
					"condition." + "\");" + //$NON-NLS-1$ //$NON-NLS-2$ 
					NL + "throw new Exception();";
		}
		return baseClassMethodCode;
	} 

	/**
	 * The method name is derived from the containing WHILE activity.
	 * 
	 * @see com.ibm.bpe.generator.representation.ConditionRepresentation#getBaseClassMethodName()
	 */
	public String getBaseClassMethodName()
	{
		return NamingConvention.getWhileConditionMethodName((While) getCondition().eContainer());
	}

	/**
	 * The class name is derived from the containing WHILE activity.
	 * 
	 * @see com.ibm.bpe.generator.representation.ConditionRepresentation#getAbstractBaseClassClassName()
	 */
	public String getAbstractBaseClassClassName()
	{
		return NamingConvention.getWhileConditionClassName((While) getCondition().eContainer());
	}

	/**
	 * Return the ID that uniquely identifies the represented element
	 * 
	 * @return ID or NULL if invalid ID
	 */
	public String getIdentifier()
	{
		// Unlike getName, the ID comes from the condition itself, not the While.
		return NamingConvention.getIdForCondition((Condition) getRepresentedEntity());
	}

}
