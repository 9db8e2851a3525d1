package com.ibm.task.enums;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Business category user roles, each mapped to a work item reason code; SYSTEM_ADMINISTRATOR uses
 * -1 as a marker and has no reason code.
 */
public enum EBusinessCategoryUserRole
{

	/**
	 * The members of the reader role have the right to read business category
	 * related data.
	 */
	READER(3),

	/**
	 * Pseudo user role of the system administrator; it has no work item
	 * reason code of its own.
	 */
	SYSTEM_ADMINISTRATOR(-1);

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
	
	private final int _value;

	private EBusinessCategoryUserRole (int workItemReasonCode)
	{
		_value = workItemReasonCode;
	}

	public int getWorkItemReasonCode ()
	{
		return _value;
	}

	/**
	 * Convert a work item result to a business category role representation
	 */
	public static Set<EBusinessCategoryUserRole> convertFromReasons (int[] reasonCodes)
	{
		// An empty array is the expected way to say no reasons; null is rejected.
		if (reasonCodes == null)
			Assert.precondition (false, "reasons is null => should be empty instead");

		// TreeSet orders by declaration order and drops duplicates, so reasons {3, 3} give just
		// {READER}.
		Set<EBusinessCategoryUserRole> roles = new TreeSet<EBusinessCategoryUserRole> ();
		for (int reasonCode : reasonCodes)
		{
			// Any code other than 3, including -1, goes to the assertion in valueOf, so
			// SYSTEM_ADMINISTRATOR is never produced here.
			roles.add (valueOf (reasonCode));
		}

		return roles;
	}

	/**
	 * Convert a set of business category role to sequence of reason codes
	 * (ascending order)
	 */
	public static int[] convertToReasons (Set<EBusinessCategoryUserRole> roles)
	{
		if (roles == null)
			Assert.precondition (false, "roles is null");

		if (TraceLog.isTracing)
			TraceLog.entry (roles);
		
		// the roles should be sorted according to there natural order
		Set<EBusinessCategoryUserRole> sortedRoles = new TreeSet<EBusinessCategoryUserRole> (
				roles
		);
		// exclude the pseudo user role of system administrator
		sortedRoles.remove (SYSTEM_ADMINISTRATOR);

		int[] businessCategoryReasonCodes = new int [sortedRoles.size ()];
		int index = 0;
		for (Iterator<EBusinessCategoryUserRole> iter = sortedRoles.iterator (); iter.hasNext (); )
		{
			EBusinessCategoryUserRole businessCategoryRole = iter.next ();
			businessCategoryReasonCodes[index++] = businessCategoryRole.getWorkItemReasonCode ();
		}
		
		// sort according to the reason codes
		Arrays.sort (businessCategoryReasonCodes);

		if (TraceLog.isTracing)
			TraceLog.exit (Arrays.toString (businessCategoryReasonCodes));
		
		return businessCategoryReasonCodes;
	}

	/**
	 * Convert an integer representation of a reason code into an enumeration
	 * value
	 */
	public static EBusinessCategoryUserRole valueOf (int reason)
	{
		EBusinessCategoryUserRole role = null;

		switch (reason)
		{
			case 3 :
				role = READER;
				break;

			// Only reason code 3 is known; anything else is reported through Assert.assertion with
			// the reason rendered by WorkItem.
			default : Assert.assertion (
					false, 
					"Unsupported business category role of "+ 
					WorkItem.getReasonAsString (reason)
			);
		}

		return role;
	}

}
