package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Terminate;

/**
 * A Representation of terminate constructs.<br>
 * <br>
 * 
 */
public class TerminateRepresentation extends ActivityRepresentation
{

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";

	/**
	 * @param terminate
	 *            EMF instance
	 */
	public TerminateRepresentation(Terminate terminate)
	{
		// A terminate has no children beyond what ActivityRepresentation adds itself.
		super((Activity) terminate);
	}
}
