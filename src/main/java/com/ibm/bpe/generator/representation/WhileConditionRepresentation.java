/*
 * Supplies the generator with the name, method name, abstract base class name, identifier and
 * method body for the condition of a while loop. The names come from the While element that
 * contains the condition, so the condition must be owned by a While or the casts throw
 * ClassCastException.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.While;

/**
 * This is the representation for a while condition
 */
public class WhileConditionRepresentation extends ConditionRepresentation
{
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

	/**
	 * CTOR providing the represented entity for this representation
	 */
	public WhileConditionRepresentation(Condition condition)
	{
		super(condition);
	}

	protected void addChildRepresentations()
	{
		// no children
	}

	/* 
	 * @see com.ibm.bpe.generator.representation.ConditionRepresentation#getName()
	 * @preCondition getCondition().eContainer() instanceof While
	 */
	public String getName()
	{
		While w = (While)getCondition().eContainer();
		return w.getName();
	}
	
	/* 
	 * @see com.ibm.bpe.generator.representation.BaseClassRepresentation#getBaseClassMethodCode()
	 */
	public String getBaseClassMethodCode()
	{
		String javaCode = super.getBaseClassMethodCode();
		// An empty string from the superclass means no condition code was produced; the fallback
		// body makes the generated method fail an assertion and throw at run time instead of
		// returning a value.
		if (javaCode.length() == 0)
		{
			return "com.ibm.bpe.util.Assert.assertion(false, \"Wrong evaluation of Built-in while condition.\");" + NL +
			       "throw new Exception();";
		}
		return javaCode;
	}
	
	/* 
	 * @see com.ibm.bpe.generator.representation.BaseClassRepresentation#getBaseClassMethodName()
	 */
	public String getBaseClassMethodName()
	{
		While w = (While)getCondition().eContainer();
		return NamingConvention.getWhileConditionMethodName(w);
	}

	/* 
	 * @see com.ibm.bpe.generator.representation.BaseClassRepresentation#getAbstractBaseClassClassName()
	 */
	public String getAbstractBaseClassClassName()
	{
		While w = (While)getCondition().eContainer();
		return NamingConvention.getWhileConditionClassName(w);
	}

	/** 
	 * @see BPELEntityRepresentation#getIdentifier()
	 */
	public String getIdentifier()
	{
		Condition condition = (Condition)getRepresentedEntity();
		// The identifier comes from the condition itself, not from its While container as the
		// names above do.
		return NamingConvention.getIdForCondition(condition);		
	}

}
