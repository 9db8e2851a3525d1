/*
 * Adds two children after the inherited ones: the while's condition, then a representation of its
 * body activity. When both exist, the condition always precedes the body in the list.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.While;

public class WhileRepresentation extends ActivityRepresentation
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2005.\n\n";

	public WhileRepresentation(While nEntity)
	{
		super(nEntity);
	}

	protected void addChildRepresentations()
	{
		super.addChildRepresentations();

		While nWhileElement = (While) getRepresentedEntity();

		Condition nCondition = nWhileElement.getCondition();
		if (nCondition != null)
		{
			// This condition child takes its method, class and display names from the containing
			// while element.
			getChildRepresentations().add(new WhileConditionRepresentation(nCondition));
		}

		Activity nActivity = nWhileElement.getActivity();
		if (nActivity != null)
		{
			ActivityRepresentation nRepresentation = ActivityRepresentation.createActivityRepresentation(nActivity);
			getChildRepresentations().add(nRepresentation);
		}
	}
}
