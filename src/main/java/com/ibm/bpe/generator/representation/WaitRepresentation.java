/*
 * Adds children to a wait activity after the inherited ones. It adds a child for the wait's
 * for-duration and then one for its until-deadline. Each child is added only when its expression
 * is present and written in Java.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.Wait;

public class WaitRepresentation extends ActivityRepresentation
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";

	public WaitRepresentation(Wait entity)
	{
		super(entity);
	}

	protected void addChildRepresentations()
	{
		super.addChildRepresentations();

		Wait waitElement = (Wait) getRepresentedEntity();

		Expression forExpression = waitElement.getFor();
		if (forExpression != null)
		{
			ForRepresentation forRepresentation = new ForRepresentation(forExpression);
			// A non-Java expression gets no child, so it adds nothing to the generated Java code.
			if (forRepresentation.isJavaExpression())
				getChildRepresentations().add(forRepresentation);
		}

		Expression untilExpression = waitElement.getUntil();
		if (untilExpression != null)
		{
			UntilRepresentation untilRepresentation = new UntilRepresentation(untilExpression);
			if (untilRepresentation.isJavaExpression())
				getChildRepresentations().add(untilRepresentation);
		}
	}
}
