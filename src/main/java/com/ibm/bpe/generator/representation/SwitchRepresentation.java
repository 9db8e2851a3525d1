/*
 * Builds the children of a switch activity for code generation. After the inherited children, it
 * adds one CaseRepresentation for each non-null case, in the order getCases iterates them. It then
 * adds a representation of the otherwise branch's activity, but only when that branch, its
 * activity and the created representation are all non-null.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Switch;

import java.util.Iterator;

public class SwitchRepresentation extends ActivityRepresentation
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";

	public SwitchRepresentation(Switch entity)
	{
		super(entity);
	}

	protected void addChildRepresentations()
	{
		// The base-class children come first, so case and otherwise children always follow them in
		// the list.
		super.addChildRepresentations();
		Switch switchActivity = (Switch) getRepresentedEntity();

		if (switchActivity.getCases() != null)
		{
			for (Iterator branches = switchActivity.getCases().iterator(); branches.hasNext();)
			{
				Case nextCase = (Case) branches.next();
				if (nextCase != null)
					getChildRepresentations().add(new CaseRepresentation(nextCase));
			}
		}

		if (switchActivity.getOtherwise() != null)
		{
			Activity activity = switchActivity.getOtherwise().getActivity();
			if (activity != null)
			{
				ActivityRepresentation activityRepresentation =
					ActivityRepresentation.createActivityRepresentation(activity);
				if (activityRepresentation != null)
					getChildRepresentations().add(activityRepresentation);
			}
		}
	}
}
