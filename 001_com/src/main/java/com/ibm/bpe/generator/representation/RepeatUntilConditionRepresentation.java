/*
 * Represents the condition of a repeatUntil loop and supplies the names and method body used for
 * its generated condition class. Names come from the enclosing RepeatUntil, found as the
 * condition's EMF container.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.RepeatUntil;

public class RepeatUntilConditionRepresentation extends ConditionRepresentation {


	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

	
	public RepeatUntilConditionRepresentation(Condition condition) {
		super(condition);
	}

	/**
	 * A condition has no children of its own, so nothing is added.
	 */
	protected void addChildRepresentations() {
	}

	public String getName() {
    	// The condition's container must be a RepeatUntil, or the cast throws ClassCastException;
    	// this applies to every method here that casts eContainer.
    	return ((RepeatUntil)getCondition().eContainer()).getName();
    }

	public String getBaseClassMethodName() {
		return NamingConvention.getRepeatUntilConditionMethodName((RepeatUntil)getCondition().eContainer()); 
	}    
    
	public String getBaseClassMethodCode() {
		String basicRetCode=super.getBaseClassMethodCode() ; 
		// When the inherited code is empty, the generated method asserts false and then throws,
		// joined by NL, so it never returns without a value.
		if(basicRetCode.length() == 0 ) {
			return "com.ibm.bpe.util.Assert.assertion(false, \"Wrong evaluation of Built-in while condition.\");" +
					NL + "throw new Exception();";
		} else {
			return basicRetCode;
		}
	}

	public String getAbstractBaseClassClassName()
	{
		return NamingConvention.getRepeatUntilConditionClassName((RepeatUntil)getCondition().eContainer());
	}

	public String getIdentifier() {
		return NamingConvention.getIdForCondition((Condition) getRepresentedEntity());
	}
	
}
