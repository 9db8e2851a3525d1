package com.ibm.task.api;

import com.ibm.bpe.api.OID;

/**
 * <p>
 * Object identifier type.
 * </p>
 */
public interface ESIID extends OID
{
	/**
	 * Adds no members of its own; it only types task object IDs on top of OID.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2005.\n\n";
}
