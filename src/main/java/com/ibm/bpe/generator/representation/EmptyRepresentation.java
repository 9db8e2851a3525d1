package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Empty;

/**
 * A Representation of empty activities.<br>
 * An empty activity has no children beyond what ActivityRepresentation adds itself.
 */
public class EmptyRepresentation extends ActivityRepresentation
{
	/**
	 * @param empty
	 *            EMF instance
	 */
	public EmptyRepresentation(Empty empty)
	{
		// An empty activity adds no children, so only the base constructor's work is needed.
		super((Activity) empty);
	}
}
