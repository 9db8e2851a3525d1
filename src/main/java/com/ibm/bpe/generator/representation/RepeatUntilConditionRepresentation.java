package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.RepeatUntil;

/**
 * Represents the condition of a Repeat Until activity
 */
public class RepeatUntilConditionRepresentation extends ConditionRepresentation
{
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2008.\n\n";

	//////////////////////////////////////////////
	// Constructors 
	//////////////////////////////////////////////
	/**
	 * CTOR
	 */
	public RepeatUntilConditionRepresentation(Condition condition)
	{
		super(condition);
	}

	//////////////////////////////////////////////
	// BaseClassRelevantIF
	//////////////////////////////////////////////
	protected void addChildRepresentations()
	{
		// no children
	}
	/** 
	 * @see com.ibm.bpe.generator.representation.ConditionRepresentation#getName()
	 * @preCondition "getCondition().eContainer() instanceof RepeatUntil"
	 */
	public String getName()
	{
		// The cast relies on the precondition that the condition sits directly inside a
		// RepeatUntil; any other container throws ClassCastException here.
		RepeatUntil ru = (RepeatUntil) getCondition().eContainer(); // pre
		return ru.getName();
	}

	/* 
	 * @see com.ibm.bpe.generator.representation.BaseClassRepresentation#getBaseClassMethodName()
	 */
	public String getBaseClassMethodName()
	{
		// Same precondition as getName: the condition's container must be the RepeatUntil.
		RepeatUntil ru = (RepeatUntil) getCondition().eContainer(); // pre getCondition().eContainer()
		return NamingConvention.getRepeatUntilConditionMethodName(ru);
	}

	/**
	 * Returns the code of the super class; if that is empty, code that fails
	 * an assertion and throws an exception is returned instead.
	 * {@inheritDoc}
	 */
	public String getBaseClassMethodCode()
	{
		String javaCode = super.getBaseClassMethodCode();
		// An empty body would leave the generated method without a return value, so a failing
		// assertion and a throw are emitted to keep it compilable.
		if (javaCode.length() == 0)
		{
			// The message text mentions a while condition even though this is the repeat-until
			// variant.
			return "com.ibm.bpe.util.Assert.assertion(false, \"Wrong evaluation of Built-in while condition.\");" + NL +
			       "throw new Exception();";
		}
		return javaCode;
	}
	
	/* 
	 * @see com.ibm.bpe.generator.representation.BaseClassRepresentation#getAbstractBaseClassClassName()
	 */
	public String getAbstractBaseClassClassName()
	{
		// The class name is derived from the enclosing RepeatUntil, not from the condition itself.
		RepeatUntil ru = (RepeatUntil) getCondition().eContainer();
		return NamingConvention.getRepeatUntilConditionClassName(ru);
	}
	
	/** 
	 * @see BPELEntityRepresentation#getIdentifier()
	 */
	public String getIdentifier()
	{
		// The identifier is derived from the condition entity, so it differs from the name taken
		// from the container.
		Condition condition = (Condition)getRepresentedEntity();
		return NamingConvention.getIdForCondition(condition);		
	}
}
