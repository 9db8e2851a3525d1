package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.RepeatUntil;

/**
 * A Representation of repeat-until loops: the loop's condition and its body activity.
 */
public class RepeatUntilRepresentation extends ActivityRepresentation
{
	public RepeatUntilRepresentation(RepeatUntil nEntity)
	{
		super((Activity) nEntity);
	}

	/**
	 * Children keep a fixed order: the base class's children, then the condition, then the body. A
	 * missing condition or body is skipped, never added as null.
	 */
	protected void addChildRepresentations()
	{
		super.addChildRepresentations();

		RepeatUntil nRepeatUntilElement = (RepeatUntil) getRepresentedEntity();

		Condition nCondition = nRepeatUntilElement.getCondition();
		if (nCondition != null)
		{
			// The condition is added before the body activity, as for while loops.
			getChildRepresentations().add(new RepeatUntilConditionRepresentation(nCondition));
		}

		Activity nActivity = nRepeatUntilElement.getActivity();
		if (nActivity != null)
		{
			// The body is built through the factory so that its representation fits its own
			// activity kind.
			ActivityRepresentation nRepresentation = ActivityRepresentation.createActivityRepresentation(nActivity);
			getChildRepresentations().add(nRepresentation);
		}
	}
}
