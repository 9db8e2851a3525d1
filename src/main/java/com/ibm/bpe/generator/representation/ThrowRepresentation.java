/*
 * Represents a throw activity; addChildRepresentations only delegates, so its children are exactly
 * those the activity base class adds.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Throw;

public class ThrowRepresentation extends ActivityRepresentation
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";

	public ThrowRepresentation(Throw entity)
	{
		super((Activity) entity);
	}

	protected void addChildRepresentations()
	{
		super.addChildRepresentations();
	}
}
